package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueBoolean; nothing else.
 */
public class AttributeValueBooleanScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueBoolean self;
    
}
