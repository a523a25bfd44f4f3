/*
 * Describes a recorded value only by its string form and its class name.
 */
package com.dorlenex.mdw.core.eval.debug;

/**
 * A value recorded in a debug hierarchy: an argument, a result or a failure, kept as its text and
 * the name of its class.
 */
public interface DebugValue {

	public String getStringValue();

	public String getClassName();

}
