/*
 * Stores properties in a HashMap and synchronizes on that map for every read and write. The typed
 * accessors come from AbstractPropertySet, so they also go through the locked getProperty.
 */
package com.dorlenex.mdw.core.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A {@link PropertySet} holding its values in a map. Setting a null value removes the property.
 */
public class DefaultPropertySet extends AbstractPropertySet {

	/**
	 * Also serves as the lock for every access to the properties.
	 */
	private final Map<String, Object> properties = new HashMap<String, Object>();

	/**
	 * Creates an empty property set.
	 */
	public DefaultPropertySet() {
		super();
	}

	@Override
	public Object getProperty(String name) {
		synchronized (properties) {
			return properties.get(name);
		}
	}

	@Override
	public void setProperty(String name, Object value) {
		synchronized (properties) {
			if (value == null) {
				// Removing the entry for a null value means getPropertyNames never lists a name
				// without a value.
				properties.remove(name);
			} else {
				properties.put(name, value);
			}
		}
	}

	@Override
	public Set<String> getPropertyNames() {
		synchronized (properties) {
			// Copies the names while holding the lock, so callers can iterate the copy while other
			// threads modify the set.
			return Collections.unmodifiableSet(new HashSet<String>(properties.keySet()));
		}
	}

	@Override
	public String toString() {
		synchronized (properties) {
			return properties.toString();
		}
	}
}
