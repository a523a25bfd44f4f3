/*
 * Model element pairing an argument value string with a Classifier type, both settable.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface TemplateInstantiationParameter extends ModelElement {
	String getArgValue();

	void setArgValue(String value);

	Classifier getType();

	void setType(Classifier value);

} // TemplateInstantiationParameter
