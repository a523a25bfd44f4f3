/*
 * A multimap from keys to distinct values. A lone value is stored directly in the HashMap, and the
 * key switches to an ArrayList once it has two values. It returns to a single value when removals
 * leave one. Readers get a list view whichever form is stored.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListMap<K, V> {

	private final Map<K, Object> map = new HashMap<K, Object>();

	public boolean add(K key, V value) {
		return add(key, value, true);
	}

	/**
	 * Duplicates are refused and return false, with equality by equals. add(k,a) stores a,
	 * add(k,b) stores [a, b], and a second add(k,a) returns false.
	 */
	@SuppressWarnings("unchecked")
	private boolean add(K key, V value, boolean checkUnique) {
		Object values = this.map.get(key);
		if (values == null) {
			this.map.put(key, value);
			return true;
		} else if (values instanceof List) {
			if (checkUnique) {
				if (((List) values).contains(value)) {
					return false;
				}
			}
			return ((List) values).add(value);
		} else {
			if (!value.equals(values)) {
				List<V> list = new ArrayList<V>();
				list.add((V) values);
				list.add(value);
				this.map.put(key, list);
				return true;
			} else {
				return false;
			}
		}
	}

	public void remove(Object key) {
		this.map.remove(key);
	}

	@SuppressWarnings("unchecked")
	public void remove(Object key, Object value) {
		Object values = this.map.get(key);
		if (values != null) {
			if (values instanceof List) {
				List<V> list = (List<V>) values;
				list.remove(value);
				if (list.isEmpty()) {
					this.map.remove(key);
				}
				if (list.size() == 1) {
					this.map.put((K) key, list.get(0));
				}
			} else {
				if (values.equals(value)) {
					this.map.remove(key);
				}
			}
		}
	}

	public void clear() {
		this.map.clear();
	}

	public boolean containsKey(Object key) {
		return this.map.containsKey(key);
	}

	public Set<K> keySet() {
		return this.map.keySet();
	}

	public boolean isEmpty() {
		return this.map.isEmpty();
	}

	/**
	 * Counts keys, not values.
	 */
	public int size() {
		return this.map.size();
	}

	@SuppressWarnings("unchecked")
	public List<V> get(Object key) {
		Object values = this.map.get(key);
		if (values == null) {
			return Collections.emptyList();
		} else if (values instanceof List) {
			return Collections.unmodifiableList((List) values);
		} else {
			return Collections.singletonList((V) values);
		}
	}

	@SuppressWarnings("unchecked")
	public void getInto(Object key, Collection collection) {
		Object values = this.map.get(key);
		if (values != null) {
			if (values instanceof List) {
				collection.addAll((List) values);
			} else {
				collection.add(values);
			}
		}
	}

	@Override
	public String toString() {
		return this.map.toString();
	}
}
