package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;

/**
 * ScriptContainer variant whose self field is typed as Identifiable; nothing else.
 */
public class IdentifiableScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected Identifiable self;
    
}
