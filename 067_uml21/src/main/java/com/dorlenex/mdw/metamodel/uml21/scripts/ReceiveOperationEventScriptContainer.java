package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReceiveOperationEvent;

/**
 * Script context whose protected self field holds a ReceiveOperationEvent.
 */
public class ReceiveOperationEventScriptContainer extends ScriptContainer {

    protected ReceiveOperationEvent self;
}
