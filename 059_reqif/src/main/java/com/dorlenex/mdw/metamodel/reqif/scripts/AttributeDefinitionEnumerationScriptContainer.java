package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;

/**
 * ScriptContainer variant whose self field is typed as AttributeDefinitionEnumeration; declares
 * nothing else.
 */
public class AttributeDefinitionEnumerationScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AttributeDefinitionEnumeration self;
    
}
