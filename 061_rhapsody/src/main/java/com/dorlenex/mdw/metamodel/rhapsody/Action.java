/*
 * Model element whose body is held as a settable string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Action extends ModelElement {
	String getBody();

	void setBody(String value);

} // Action
