/*
 * Adds only a protected CallAction self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CallAction;

/**
 * Script context whose protected self field holds a CallAction.
 */
public class CallActionScriptContainer extends ScriptContainer {

    protected CallAction self;
}
