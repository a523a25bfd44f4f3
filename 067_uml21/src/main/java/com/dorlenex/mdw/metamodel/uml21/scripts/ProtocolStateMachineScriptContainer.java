package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ProtocolStateMachine;

/**
 * Script context whose protected self field holds a ProtocolStateMachine.
 */
public class ProtocolStateMachineScriptContainer extends ScriptContainer {

    protected ProtocolStateMachine self;
}
