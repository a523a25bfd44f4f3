/*
 * Adds only a protected BroadcastSignalAction self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.BroadcastSignalAction;

/**
 * Script context whose protected self field holds a BroadcastSignalAction.
 */
public class BroadcastSignalActionScriptContainer extends ScriptContainer {

    protected BroadcastSignalAction self;
}
