package com.dorlenex.mdw.core.util;

import java.util.Map;
import java.util.Set;

/**
 * A set of named properties. Besides the raw values, typed accessors convert the stored value and
 * fall back to a default when the property is not set.
 * 
 * @see DefaultPropertySet
 */
public interface PropertySet {

	/**
	 * Returns the value of a property.
	 * 
	 * @param name the name of the property
	 * @return the value, or null when not set
	 */
	Object getProperty(String name);

	/**
	 * Returns a property as a boolean. A Boolean value is used as it is and a String is parsed
	 * ("true" ignoring case); any other value gives the default.
	 * 
	 * @param name the name of the property
	 * @param defaultValue the value returned when the property is not set
	 * @return the value of the property
	 */
	boolean getProperty(String name, boolean defaultValue);

	/**
	 * Returns a property as an int. A Number is converted and a String is parsed; any other value,
	 * or a String that is not a number, gives the default.
	 * 
	 * @param name the name of the property
	 * @param defaultValue the value returned when the property is not set
	 * @return the value of the property
	 */
	int getProperty(String name, int defaultValue);

	/**
	 * Returns a property as a float. A Number is converted and a String is parsed; any other
	 * value, or a String that is not a number, gives the default.
	 * 
	 * @param name the name of the property
	 * @param defaultValue the value returned when the property is not set
	 * @return the value of the property
	 */
	float getProperty(String name, float defaultValue);

	/**
	 * Returns a property as a String: the value's toString(), or the default when not set.
	 * 
	 * @param name the name of the property
	 * @param defaultValue the value returned when the property is not set
	 * @return the value of the property
	 */
	String getProperty(String name, String defaultValue);

	/**
	 * Sets the value of a property.
	 * 
	 * @param name the name of the property
	 * @param value the new value
	 */
	void setProperty(String name, Object value);

	/**
	 * Returns the names of the properties of this set.
	 * 
	 * @return the property names
	 */
	Set<String> getPropertyNames();

	/**
	 * Returns the properties of this set as a map from their names to their values.
	 * 
	 * @return a new map of the properties
	 */
	Map<String, Object> getProperties();

	/**
	 * Sets in this set each property of another set. Properties of this set that the other set
	 * does not have are kept.
	 * 
	 * @param properties the properties to set
	 */
	void setProperties(PropertySet properties);
}
