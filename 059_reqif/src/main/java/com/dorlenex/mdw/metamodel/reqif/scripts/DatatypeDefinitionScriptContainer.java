package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinition; nothing else.
 */
public class DatatypeDefinitionScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinition self;
    
}
