/*
 * Annotation carrying a requirement ID as a string, with a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Requirement extends Annotation {
	String getRequirementID();

	void setRequirementID(String value);

} // Requirement
