package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.State;

/**
 * Script context whose protected self field holds a State.
 */
public class StateScriptContainer extends ScriptContainer {

    protected State self;
}
