/*
 * Extends ScriptContainer, adding only a protected self field typed as Variable.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Variable;

public class VariableScriptContainer extends ScriptContainer {

    protected Variable self;
}
