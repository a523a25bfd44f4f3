/*
 * Adds only a protected CallOperationAction self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;

/**
 * Script context whose protected self field holds a CallOperationAction.
 */
public class CallOperationActionScriptContainer extends ScriptContainer {

    protected CallOperationAction self;
}
