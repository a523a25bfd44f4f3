/*
 * Pairs a name with a recorded value, such as one argument.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A named value of a debug node, such as an argument.
 */
public interface DebugVariable {

	public String getName();

	public DebugValue getValue();

}
