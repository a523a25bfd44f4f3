/*
 * Adds no methods to ScriptContainer; the Gate self field is never assigned here, so it starts
 * null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Gate;

/**
 * Script context whose protected self field holds a Gate.
 */
public class GateScriptContainer extends ScriptContainer {

    protected Gate self;
}
