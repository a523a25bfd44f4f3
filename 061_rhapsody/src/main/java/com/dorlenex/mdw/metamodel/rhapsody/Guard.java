/*
 * Model element holding its body as a settable string value.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Guard extends ModelElement {
	String getBody();

	void setBody(String value);

} // Guard
