/*
 * Common part of rule, script and text template nodes: the recorded arguments of the call, and its
 * result.
 */
package com.dorlenex.mdw.core.eval.debug;

import java.util.List;

/**
 * A node for the call of a project element, with its arguments and result.
 */
public interface ProjectElementNode extends DebugNode {

	public List<DebugVariable> getArguments();

	public int getArgumentCount();

	/**
	 * Returns the result, or null if there is none.
	 */
	public DebugValue getResult();

}
