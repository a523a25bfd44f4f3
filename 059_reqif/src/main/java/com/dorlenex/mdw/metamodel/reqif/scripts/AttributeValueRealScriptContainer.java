package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueReal; nothing else.
 */
public class AttributeValueRealScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueReal self;
    
}
