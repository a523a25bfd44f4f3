/*
 * Adds no methods to ScriptContainer; the IntervalConstraint self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.IntervalConstraint;

/**
 * Script context whose protected self field holds a IntervalConstraint.
 */
public class IntervalConstraintScriptContainer extends ScriptContainer {

    protected IntervalConstraint self;
}
