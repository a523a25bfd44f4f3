/*
 * Lets the debugger page through the variables of a frame or a value. getVariableCount gives the
 * total, and the offset and length overload returns one slice of it.
 */
package com.dorlenex.mdw.corext.mdi;

import java.util.List;

/**
 * An element that holds variables: a stack frame or a value.
 */
public interface VariableContainer {

	int getVariableCount();

	List<Variable> getVariables();

	/**
	 * Returns the variables from offset, length of them.
	 */
	List<Variable> getVariables(int offset, int length);
}
