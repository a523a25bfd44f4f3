package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;

/**
 * Script context whose protected self field holds a Pseudostate.
 */
public class PseudostateScriptContainer extends ScriptContainer {

    protected Pseudostate self;
}
