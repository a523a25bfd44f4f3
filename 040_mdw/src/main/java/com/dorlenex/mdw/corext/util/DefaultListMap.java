/*
 * Exposes the internal list map through a public class whose only addition is a public no-argument
 * constructor that creates an empty map.
 */
package com.dorlenex.mdw.corext.util;

import com.dorlenex.mdw.internal.core.util.InternalListMap;

/**
 * The default {@link ListMap}. Keys keep the order in which they were added.
 */
public class DefaultListMap<K, V> extends InternalListMap<K, V> {

	/**
	 * Creates an empty map.
	 */
	public DefaultListMap() {
		super();
	}
}
