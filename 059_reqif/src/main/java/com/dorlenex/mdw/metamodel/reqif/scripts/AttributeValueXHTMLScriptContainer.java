package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueXHTML; nothing else.
 */
public class AttributeValueXHTMLScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueXHTML self;
    
}
