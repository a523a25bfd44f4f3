package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ReadVariableAction;

/**
 * Script context whose protected self field holds a ReadVariableAction.
 */
public class ReadVariableActionScriptContainer extends ScriptContainer {

    protected ReadVariableAction self;
}
