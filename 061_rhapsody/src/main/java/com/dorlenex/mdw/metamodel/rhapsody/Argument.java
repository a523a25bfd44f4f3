/*
 * Variable that adds an argument direction held as a string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Argument extends Variable {
	String getArgumentDirection();

	void setArgumentDirection(String value);

} // Argument
