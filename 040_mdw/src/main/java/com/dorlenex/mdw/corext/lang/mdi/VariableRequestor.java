package com.dorlenex.mdw.corext.lang.mdi;

/**
 * Receives the variables of a stack frame.
 */
public interface VariableRequestor {

	/**
	 * Accepts one variable: its name, the name of its declared type, its visibility and its value.
	 */
	void acceptVariable(String name, String typeName, int visibility, Object value);

}
