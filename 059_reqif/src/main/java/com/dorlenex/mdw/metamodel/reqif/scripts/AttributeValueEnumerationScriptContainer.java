package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;

/**
 * ScriptContainer variant whose self field is typed as AttributeValueEnumeration; nothing else.
 */
public class AttributeValueEnumerationScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeValueEnumeration self;
    
}
