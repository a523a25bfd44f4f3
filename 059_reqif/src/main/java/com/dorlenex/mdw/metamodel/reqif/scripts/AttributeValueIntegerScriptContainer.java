package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueInteger; nothing else.
 */
public class AttributeValueIntegerScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueInteger self;
    
}
