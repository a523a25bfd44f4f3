/*
 * Adds only a protected Constraint self field to ScriptContainer; nothing here assigns it, so it
 * defaults to null.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.Constraint;

/**
 * Script context whose protected self field holds a Constraint.
 */
public class ConstraintScriptContainer extends ScriptContainer {

    protected Constraint self;
}
