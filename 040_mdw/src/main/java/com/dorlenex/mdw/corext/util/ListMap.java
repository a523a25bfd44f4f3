package com.dorlenex.mdw.corext.util;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * A map from keys to lists of values.
 * 
 * @see DefaultListMap
 */
public interface ListMap<K, V> {

	/**
	 * Adds a value for a key, unless the key already holds an equal value.
	 * 
	 * @param key the key
	 * @param value the value to add
	 * @return true if the value was added
	 */
	boolean add(K key, V value);

	/**
	 * Returns the values of a key, in the order they were added.
	 * 
	 * @param key the key
	 * @return an unmodifiable list of the values, empty when the key has none
	 */
	List<V> get(Object key);

	/**
	 * Adds the values of a key to a collection, which may be typed with a subtype of the values
	 * known to be held by this key.
	 * 
	 * @param key the key
	 * @param collection the collection receiving the values
	 */
	@SuppressWarnings("rawtypes")
	void getInto(Object key, Collection collection);

	/**
	 * Returns all the values, key after key.
	 * 
	 * @return a new list of all the values
	 */
	List<V> values();

	/**
	 * Removes a key with all its values.
	 * 
	 * @param key the key
	 */
	void remove(Object key);

	/**
	 * Removes one value of a key. A key left without values is removed.
	 * 
	 * @param key the key
	 * @param value the value to remove
	 */
	void remove(Object key, Object value);

	/**
	 * Tells whether a key holds at least one value.
	 * 
	 * @param key the key
	 * @return true if the key has values
	 */
	boolean containsKey(Object key);

	/**
	 * Returns the keys holding values.
	 * 
	 * @return the keys
	 */
	Set<K> keySet();

	/**
	 * Tells whether no key holds a value.
	 * 
	 * @return true if the map is empty
	 */
	boolean isEmpty();

	/**
	 * Returns the number of keys.
	 * 
	 * @return the number of keys
	 */
	int size();

	/**
	 * Removes all the keys.
	 */
	void clear();
}
