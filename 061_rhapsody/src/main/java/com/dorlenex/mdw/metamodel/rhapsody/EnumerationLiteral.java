/*
 * Model element whose value is held as a settable string rather than a number.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface EnumerationLiteral extends ModelElement {
	String getValue();

	void setValue(String value);

} // EnumerationLiteral
