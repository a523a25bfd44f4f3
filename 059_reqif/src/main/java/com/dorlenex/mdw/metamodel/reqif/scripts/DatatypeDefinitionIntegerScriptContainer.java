package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionInteger; nothing else.
 */
public class DatatypeDefinitionIntegerScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionInteger self;
    
}
