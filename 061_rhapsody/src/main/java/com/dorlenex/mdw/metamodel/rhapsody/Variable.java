/*
 * Model element with declaration and default value strings and a Classifier reference as its type.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Variable extends ModelElement {
	String getDeclaration();

	void setDeclaration(String value);

	String getDefaultValue();

	void setDefaultValue(String value);

	Classifier getType();

	void setType(Classifier value);

} // Variable
