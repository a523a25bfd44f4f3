package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.StateInvariant;

/**
 * Script context whose protected self field holds a StateInvariant.
 */
public class StateInvariantScriptContainer extends ScriptContainer {

    protected StateInvariant self;
}
