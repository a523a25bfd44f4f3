/*
 * Adds only a protected ClearVariableAction self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ClearVariableAction;

/**
 * Script context whose protected self field holds a ClearVariableAction.
 */
public class ClearVariableActionScriptContainer extends ScriptContainer {

    protected ClearVariableAction self;
}
