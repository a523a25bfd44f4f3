package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;

/**
 * ScriptContainer variant whose self field is typed as EmbeddedValue; nothing else.
 */
public class EmbeddedValueScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected EmbeddedValue self;
    
}
