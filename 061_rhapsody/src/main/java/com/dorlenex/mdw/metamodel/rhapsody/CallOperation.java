/*
 * State referring to one InterfaceItem as its operation, readable and settable.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface CallOperation extends State {
	InterfaceItem getOperation();

	void setOperation(InterfaceItem value);

} // CallOperation
