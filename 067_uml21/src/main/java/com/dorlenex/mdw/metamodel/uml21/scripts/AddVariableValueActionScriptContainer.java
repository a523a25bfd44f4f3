/*
 * Adds only a protected AddVariableValueAction self field to ScriptContainer; nothing here assigns
 * it, so it defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.AddVariableValueAction;

/**
 * Script context whose protected self field holds a AddVariableValueAction.
 */
public class AddVariableValueActionScriptContainer extends ScriptContainer {

    protected AddVariableValueAction self;
}
