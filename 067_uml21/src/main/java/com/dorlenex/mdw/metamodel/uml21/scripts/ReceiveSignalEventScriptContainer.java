package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReceiveSignalEvent;

/**
 * Script context whose protected self field holds a ReceiveSignalEvent.
 */
public class ReceiveSignalEventScriptContainer extends ScriptContainer {

    protected ReceiveSignalEvent self;
}
