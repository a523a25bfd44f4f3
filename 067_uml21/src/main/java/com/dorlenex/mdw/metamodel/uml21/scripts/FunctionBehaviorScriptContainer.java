/*
 * Adds no methods to ScriptContainer; the FunctionBehavior self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.FunctionBehavior;

/**
 * Script context whose protected self field holds a FunctionBehavior.
 */
public class FunctionBehaviorScriptContainer extends ScriptContainer {

    protected FunctionBehavior self;
}
