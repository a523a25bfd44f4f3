package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;

/**
 * ScriptContainer variant whose self field is typed as DatatypeDefinitionBoolean; nothing else.
 */
public class DatatypeDefinitionBooleanScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected DatatypeDefinitionBoolean self;
    
}
