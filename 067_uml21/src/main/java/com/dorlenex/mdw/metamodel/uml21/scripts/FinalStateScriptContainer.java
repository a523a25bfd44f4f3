/*
 * Adds no methods to ScriptContainer; the FinalState self field is never assigned here, so it
 * starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.FinalState;

/**
 * Script context whose protected self field holds a FinalState.
 */
public class FinalStateScriptContainer extends ScriptContainer {

    protected FinalState self;
}
