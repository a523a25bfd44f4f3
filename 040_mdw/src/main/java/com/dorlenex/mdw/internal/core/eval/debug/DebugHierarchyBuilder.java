/*
 * Callback interface through which a language reports rule calls while a rule set is evaluated.
 * The enter methods take the rule name, parameter count and visibility of the called rule. The
 * accept methods attach names and values, and getDebugHierarchy hands out the hierarchy built so
 * far.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;

/**
 * Builds the debug hierarchy of an evaluation. Languages report here the rules they call inside
 * a rule set, and their arguments and results.
 */
public interface DebugHierarchyBuilder {

	/**
	 * Opens the node of a rule nested in the rule of the current node.
	 */
	public void enterSubRule(String ruleName, int parameterCount, VisibilityKind visibility);

	/**
	 * Opens the node of a rule of the rule set of the current rule node.
	 */
	public void enterInternalRule(String ruleName, int parameterCount, VisibilityKind visibility);

	/**
	 * Receives one named argument value as a plain Object.
	 */
	public void acceptArgument(String name, Object value);

	/**
	 * Receives the result value as a plain Object.
	 */
	public void acceptResult(Object value);

	public DebugHierarchy getDebugHierarchy();

}
