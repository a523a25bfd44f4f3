/*
 * Extends ScriptContainer, adding only a protected self field typed as WriteVariableAction.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.WriteVariableAction;

public class WriteVariableActionScriptContainer extends ScriptContainer {

    protected WriteVariableAction self;
}
