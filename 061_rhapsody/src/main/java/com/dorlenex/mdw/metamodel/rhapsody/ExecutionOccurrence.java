/*
 * Model element linked to one Message, readable and replaceable through the setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ExecutionOccurrence extends ModelElement {
	Message getMessage();

	void setMessage(Message value);

} // ExecutionOccurrence
