package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;

/**
 * ScriptContainer variant whose self field is typed as AttributeValue; nothing else.
 */
public class AttributeValueScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValue self;
    
}
