/*
 * The target of a launch and its ordered arguments, to which string and model arguments are
 * appended.
 */
package com.dorlenex.mdw.core.eval.launch;

import java.util.List;

/**
 * What a launch configuration evaluates, with its arguments. The arguments are
 * {@link LaunchStringArgument}s and {@link LaunchModelArgument}s, in their order.
 */
public interface LaunchEntryPoint {

	/**
	 * Returns the qualified name of the text template, or of the rule set for a rule.
	 */
	public String getQualifiedName();

	public List<Object> getArguments();

	/**
	 * Appends a string argument and returns the new argument for further editing.
	 */
	public LaunchStringArgument addArgument(String value);

	public LaunchModelArgument addArgument(String connectorName, String uri);

}
