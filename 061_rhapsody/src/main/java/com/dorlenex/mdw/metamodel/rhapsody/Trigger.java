/*
 * Model element holding a trigger body string, operation and timeout flags, and a reference to one
 * InterfaceItem operation.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Trigger extends ModelElement {
	String getBody();

	void setBody(String value);

	boolean isOperationTrigger();

	void setIsOperationTrigger(boolean value);

	boolean isTimeout();

	void setIsTimeout(boolean value);

	InterfaceItem getOperation();

	void setOperation(InterfaceItem value);

} // Trigger
