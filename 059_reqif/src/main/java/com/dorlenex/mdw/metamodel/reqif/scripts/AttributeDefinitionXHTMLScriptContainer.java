package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionXHTML; nothing else.
 */
public class AttributeDefinitionXHTMLScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionXHTML self;
    
}
