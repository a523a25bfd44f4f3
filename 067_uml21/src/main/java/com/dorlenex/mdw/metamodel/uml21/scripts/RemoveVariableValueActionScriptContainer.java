package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.RemoveVariableValueAction;

/**
 * Script context whose protected self field holds a RemoveVariableValueAction.
 */
public class RemoveVariableValueActionScriptContainer extends ScriptContainer {

    protected RemoveVariableValueAction self;
}
