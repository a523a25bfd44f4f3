package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueSimple; nothing else.
 */
public class AttributeValueSimpleScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueSimple self;
    
}
