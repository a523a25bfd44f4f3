/*
 * Value specification whose value is held as a plain settable string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface LiteralSpecification extends ValueSpecification {
	String getValue();

	void setValue(String value);

} // LiteralSpecification
