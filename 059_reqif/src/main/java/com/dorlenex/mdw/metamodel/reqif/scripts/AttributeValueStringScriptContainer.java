package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueString; nothing else.
 */
public class AttributeValueStringScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueString self;
    
}
