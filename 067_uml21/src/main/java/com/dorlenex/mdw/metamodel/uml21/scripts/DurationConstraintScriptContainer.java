/*
 * Adds no methods to ScriptContainer; the DurationConstraint self field is never assigned here, so
 * it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.DurationConstraint;

/**
 * Script context whose protected self field holds a DurationConstraint.
 */
public class DurationConstraintScriptContainer extends ScriptContainer {

    protected DurationConstraint self;
}
