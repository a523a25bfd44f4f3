/*
 * Collaboration that adds an interaction constraint stored as a string.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface InteractionOperand extends Collaboration {
	String getInteractionConstraint();

	void setInteractionConstraint(String value);

} // InteractionOperand
