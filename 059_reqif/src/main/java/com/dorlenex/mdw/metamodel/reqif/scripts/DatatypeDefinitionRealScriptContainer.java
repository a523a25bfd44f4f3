package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionReal; nothing else.
 */
public class DatatypeDefinitionRealScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionReal self;
    
}
