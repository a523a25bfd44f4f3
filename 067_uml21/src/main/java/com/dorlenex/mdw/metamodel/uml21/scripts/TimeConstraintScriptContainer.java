/*
 * Extends ScriptContainer, adding only a protected self field typed as TimeConstraint.
 */
package com.dorlenex.mdw.metamodel.uml21.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.uml21.TimeConstraint;

public class TimeConstraintScriptContainer extends ScriptContainer {

    protected TimeConstraint self;
}
