/*
 * Stores several values per key in one insertion-ordered map, keeping a lone value unwrapped and
 * switching to an ArrayList when a second arrives. add, and remove with a value, convert between
 * the two forms, so a key maps to a List only while it holds two or more values. The reading
 * methods unwrap either form. size, isEmpty and keySet count keys, not values.
 */
package com.dorlenex.mdw.internal.core.util;

import com.dorlenex.mdw.corext.util.ListMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base implementation of a {@link ListMap}. To save memory, a key holding one value stores the
 * value itself in {@link #map}, and a key holding several stores a List of them.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public abstract class AbstractListMap<K, V> implements ListMap<K, V> {

	/**
	 * The values of each key: the value itself, or a List of two or more values.
	 */
	protected final Map<K, Object> map = new LinkedHashMap<K, Object>();

	@Override
	public boolean add(K key, V value) {
		return add(key, value, true);
	}

	/**
	 * Adds a value for a key.
	 * 
	 * @param key the key
	 * @param value the value to add
	 * @param checkExisting whether to look for an equal value first; false when the caller knows
	 *          the value is not there yet
	 * @return true if the value was added
	 */
	@SuppressWarnings("unchecked")
	protected boolean add(K key, V value, boolean checkExisting) {
		// For example, add("k", a) stores a; add("k", b) replaces it with [a, b]; adding a again
		// returns false, unless checkExisting is false, which allows the duplicate.
		Object values = map.get(key);
		if (values == null) {
			map.put(key, value);
			return true;
		} else if (values instanceof List<?>) {
			List<V> list = (List<V>) values;
			if (checkExisting && list.contains(value)) {
				return false;
			}
			return list.add(value);
		} else {
			if (checkExisting && values.equals(value)) {
				return false;
			}
			List<V> list = new ArrayList<V>();
			list.add((V) values);
			list.add(value);
			map.put(key, list);
			return true;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<V> get(Object key) {
		Object values = map.get(key);
		if (values == null) {
			return Collections.emptyList();
		} else if (values instanceof List<?>) {
			// A read-only view of the live list: later adds to this key show through it, until a
			// removal collapses the key back to one value.
			return Collections.unmodifiableList((List<V>) values);
		} else {
			// A one-value snapshot; later adds to the key do not show through it.
			return Collections.singletonList((V) values);
		}
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void getInto(Object key, Collection collection) {
		Object values = map.get(key);
		if (values == null) {
			return;
		} else if (values instanceof List<?>) {
			// Adds the values unwrapped; a key without values leaves the collection untouched.
			collection.addAll((List<?>) values);
		} else {
			collection.add(values);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<V> values() {
		// Flattened in key insertion order, each key's values in the order they were added.
		List<V> result = new ArrayList<V>();
		for (Object values : map.values()) {
			if (values instanceof List<?>) {
				result.addAll((List<V>) values);
			} else {
				result.add((V) values);
			}
		}
		return result;
	}

	@Override
	public void remove(Object key) {
		map.remove(key);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void remove(Object key, Object value) {
		Object values = map.get(key);
		if (values == null) {
			return;
		} else if (values instanceof List<?>) {
			List<V> list = (List<V>) values;
			// Removes the first equal value only: [a, b] minus a leaves b stored unwrapped.
			list.remove(value);
			// back to a single value, or no value at all
			if (list.isEmpty()) {
				map.remove(key);
			} else if (list.size() == 1) {
				map.put((K) key, list.get(0));
			}
		} else if (values.equals(value)) {
			map.remove(key);
		}
	}

	@Override
	public boolean containsKey(Object key) {
		return map.containsKey(key);
	}

	@Override
	public Set<K> keySet() {
		// The map's live key set; removing a key from it drops all of that key's values.
		return map.keySet();
	}

	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	@Override
	public int size() {
		// Number of keys, not values: one key with three values gives 1.
		return map.size();
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
