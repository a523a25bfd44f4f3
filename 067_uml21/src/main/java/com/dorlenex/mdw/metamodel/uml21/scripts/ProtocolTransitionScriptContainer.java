package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.ProtocolTransition;

/**
 * Script context whose protected self field holds a ProtocolTransition.
 */
public class ProtocolTransitionScriptContainer extends ScriptContainer {

    protected ProtocolTransition self;
}
