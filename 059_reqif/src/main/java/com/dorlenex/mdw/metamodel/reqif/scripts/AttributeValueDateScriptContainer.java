package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueDate; nothing else.
 */
public class AttributeValueDateScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueDate self;
    
}
