/*
 * Adds only a protected CallEvent self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CallEvent;

/**
 * Script context whose protected self field holds a CallEvent.
 */
public class CallEventScriptContainer extends ScriptContainer {

    protected CallEvent self;
}
