package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.SendSignalEvent;

/**
 * Script context whose protected self field holds a SendSignalEvent.
 */
public class SendSignalEventScriptContainer extends ScriptContainer {

    protected SendSignalEvent self;
}
