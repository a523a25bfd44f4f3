/*
 * Keyed cache whose lookups return null on a miss; put stores or replaces a value that may later
 * be evicted.
 */
package com.dorlenex.oslc.core.cache;

/**
 * A named key-value cache whose entries may be evicted.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public interface Cache<K, V> {

    /**
     * Returns the value cached for the key, or null.
     */
    V getIfPresent(K key);

    void put(K key, V value);
}
