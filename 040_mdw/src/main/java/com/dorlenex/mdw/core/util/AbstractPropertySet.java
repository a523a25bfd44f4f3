/*
 * Implements the typed accessors and bulk operations of PropertySet on top of three primitives
 * that subclasses supply: getProperty(String), setProperty and getPropertyNames. Each typed getter
 * reads the raw value once and converts it according to its runtime type. A value it cannot
 * convert gives the default instead of an exception.
 */
package com.dorlenex.mdw.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base implementation of a {@link PropertySet}: the typed accessors are computed from
 * {@link #getProperty(String)}.
 */
public abstract class AbstractPropertySet implements PropertySet {

	@Override
	public boolean getProperty(String name, boolean defaultValue) {
		Object value = getProperty(name);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		if (value instanceof String) {
			// Boolean.valueOf yields true only for "true" ignoring case, so "yes" or "1" give
			// false rather than the default.
			return Boolean.valueOf((String) value).booleanValue();
		}
		return defaultValue;
	}

	@Override
	public int getProperty(String name, int defaultValue) {
		Object value = getProperty(name);
		if (value instanceof Number) {
			// intValue truncates and narrows, so a Double 2.9 gives 2 and a Long beyond the int
			// range wraps around.
			return ((Number) value).intValue();
		}
		if (value instanceof String) {
			try {
				// Trims first, so " 42 " parses as 42; "4.2" fails to parse and gives the default.
				return Integer.parseInt(((String) value).trim());
			} catch (NumberFormatException e) {
				return defaultValue;
			}
		}
		return defaultValue;
	}

	@Override
	public float getProperty(String name, float defaultValue) {
		Object value = getProperty(name);
		if (value instanceof Number) {
			return ((Number) value).floatValue();
		}
		if (value instanceof String) {
			try {
				// Same trimming as the int case; "1e3" parses as 1000.0, while "abc" gives the
				// default.
				return Float.parseFloat(((String) value).trim());
			} catch (NumberFormatException e) {
				return defaultValue;
			}
		}
		return defaultValue;
	}

	@Override
	public String getProperty(String name, String defaultValue) {
		Object value = getProperty(name);
		if (value == null) {
			return defaultValue;
		}
		// Any non-null value is returned as its toString, so an Integer 5 comes back as "5".
		return value.toString();
	}

	/**
	 * Collects the value of each name of {@link #getPropertyNames()}; names without value are left
	 * out.
	 */
	@Override
	public Map<String, Object> getProperties() {
		// A LinkedHashMap keeps the iteration order of getPropertyNames in the returned map.
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (String name : getPropertyNames()) {
			Object value = getProperty(name);
			if (value != null) {
				result.put(name, value);
			}
		}
		return result;
	}

	@Override
	public void setProperties(PropertySet properties) {
		for (String name : properties.getPropertyNames()) {
			// Null values from the other set are passed on as well; what setProperty does with a
			// null depends on the subclass.
			setProperty(name, properties.getProperty(name));
		}
	}
}
