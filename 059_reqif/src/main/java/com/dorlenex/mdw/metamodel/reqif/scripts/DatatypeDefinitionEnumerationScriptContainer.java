package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionEnumeration; declares
 * nothing else.
 */
public class DatatypeDefinitionEnumerationScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionEnumeration self;
    
}
