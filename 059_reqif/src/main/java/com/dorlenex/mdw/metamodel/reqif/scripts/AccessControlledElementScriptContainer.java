package com.dorlenex.mdw.metamodel.reqif.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.reqif.AccessControlledElement;

/**
 * ScriptContainer variant whose self field is typed as AccessControlledElement; nothing else.
 */
public class AccessControlledElementScriptContainer extends ScriptContainer {

    /**
     * The model element to which this container is associated.
     */
    protected AccessControlledElement self;
    
}
