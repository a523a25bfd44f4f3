/*
 * Extends ScriptContainer, adding only a protected self field typed as VariableAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.VariableAction;

public class VariableActionScriptContainer extends ScriptContainer {

    protected VariableAction self;
}
