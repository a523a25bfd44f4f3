/*
 * Value specification whose value is a reference to another ModelElement rather than text.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface InstanceValue extends ValueSpecification {
	ModelElement getValue();

	void setValue(ModelElement value);

} // InstanceValue
