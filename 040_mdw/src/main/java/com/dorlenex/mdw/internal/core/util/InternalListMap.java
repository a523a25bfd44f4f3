/*
 * Reads the inherited map field directly and returns whatever object is stored under the key, so
 * the caller must handle null, a single value or a List itself.
 */
package com.dorlenex.mdw.internal.core.util;

/**
 * A list map giving access to the values of a key as they are stored.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public class InternalListMap<K, V> extends AbstractListMap<K, V> {

	/**
	 * Returns the values of a key as stored, without copy: null when the key has no value, the
	 * value itself when it has one, or a List of the values when it has several.
	 * 
	 * @param key the key
	 * @return the stored values
	 */
	public Object internalGet(Object key) {
		return map.get(key);
	}
}
