/*
 * A string argument of a launch, whose value can be replaced.
 */
package com.dorlenex.mdw.core.eval.launch;

/**
 * A string argument of a launch entry point.
 */
public interface LaunchStringArgument {

	public String getValue();

	public void setValue(String value);

}
