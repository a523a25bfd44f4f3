/*
 * Declares the sink that an ObjectLogBuilder fills with an element's title, its type and type
 * category, and name-value properties.
 */
package com.dorlenex.mdw.core.operations.log;

/**
 * Receives the description of an element in the log: title, type, type category and properties.
 */
public interface ObjectLogRequestor {

	void setTitle(String title);

	void setType(String name);

	void setTypeCategory(String name);

	/**
	 * Takes values already as strings, so the builder decides how each property value is rendered.
	 */
	void addProperty(String propertyName, String propertyValue);

}
