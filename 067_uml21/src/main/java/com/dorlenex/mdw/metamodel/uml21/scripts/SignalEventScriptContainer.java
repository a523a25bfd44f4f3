package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SignalEvent;

/**
 * Script context whose protected self field holds a SignalEvent.
 */
public class SignalEventScriptContainer extends ScriptContainer {

    protected SignalEvent self;
}
