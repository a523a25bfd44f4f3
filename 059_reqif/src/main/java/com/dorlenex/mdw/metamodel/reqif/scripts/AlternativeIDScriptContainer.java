package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;

/**
 * ScriptContainer variant whose self field is typed as AlternativeID; nothing else.
 */
public class AlternativeIDScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AlternativeID self;
    
}
