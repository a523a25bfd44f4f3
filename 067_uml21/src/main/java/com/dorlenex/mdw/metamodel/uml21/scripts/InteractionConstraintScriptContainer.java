/*
 * Adds no methods to ScriptContainer; the InteractionConstraint self field is never assigned here,
 * so it starts null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.InteractionConstraint;

/**
 * Script context whose protected self field holds a InteractionConstraint.
 */
public class InteractionConstraintScriptContainer extends ScriptContainer {

    protected InteractionConstraint self;
}
