package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;

/**
 * Script context whose protected self field holds a StateMachine.
 */
public class StateMachineScriptContainer extends ScriptContainer {

    protected StateMachine self;
}
