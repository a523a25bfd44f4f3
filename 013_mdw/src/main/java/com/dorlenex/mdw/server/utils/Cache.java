/*
 * Keeps key/value pairs in a concurrent map, wrapping each value with its last access time and an
 * optional per-key expiration that overrides the cache-wide default. get and put refresh an
 * entry's access time, and clean() removes and disposes entries idle longer than their effective
 * expiration. The constructor registers the cache with the server dispose manager. dispose() then
 * force-removes every entry and unregisters, so the cache must not be used after that call.
 */
package com.dorlenex.mdw.server.utils;

import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A generic, thread safe cache that stores a map of key / value.
 * A cache object may be configured to trigger an expiration mechanism for its values.
 * @param <K> the key type
 * @param <V> the value type
 */
public class Cache<K, V> implements Disposable {

	/**
	 * Convenient value to configure the cache to never expire. 
	 */
	public static final long NO_EXPIRATION = -1L;
	
	/**
	 * Maps each key to a wrapper holding the value, its last access time and an optional
	 * expiration override.
	 */
	private final ConcurrentHashMap<K, CacheValue<V>> cache;
	/**
	 * Default idle time in milliseconds for keys without an override; any value of zero or less,
	 * not just NO_EXPIRATION, means entries never expire, because isExpired only tests values
	 * above zero.
	 */
	private long expiration;
	
	/**
	 * Create a cache instance
	 * @param expiration time in milliseconds that a specific value must remain alive. Note that cache elements expiration does not imply that they are actually disposed: an expired element is disposed (and removed from the cache) only when the cache expiration is triggered by a call to {@link #clean()}. If this expiration value is {@link #NO_EXPIRATION} then cached values will never automatically be disposed. 
	 */
	public Cache(long expiration) {
		this.expiration = expiration;
		this.cache = new ConcurrentHashMap<K, CacheValue<V>>();
		// The server dispose manager keeps a reference to this cache until dispose() removes it.
		MDWorkbenchServerImpl.INSTANCE.getDisposeManager().add(this);
	}
	
	/**
	 * @return time in milliseconds that a specific value must remain alive (the default expiration value for this cache). If this expiration value is {@link #NO_EXPIRATION} then cached values never expire. 
	 */
	public long getExpiration() {
		return this.expiration;
	}

	/**
	 * @param expiration time in milliseconds that a specific value must remain alive (the default expiration value for this cache). If this expiration value is {@link #NO_EXPIRATION} then cached values never expire. 
	 */
	public void setExpiration(long expiration) {
		this.expiration = expiration;
	}
	
	/**
	 * @param key
	 * @return time in milliseconds that the specified key must remain alive. If this expiration value is {@link #NO_EXPIRATION} then cached value never expires. 
	 */
	public long getExpiration(K key) {
		CacheValue<V> value = this.cache.get(key);
		if (value != null) {
			// A per-key override wins; without one the wrapper falls back to the cache default
			// passed in.
			return value.getExpiration(this.expiration);
		} else {
			return this.expiration;
		}
	}

	/**
	 * @param key
	 * @param expiration time in milliseconds that the specified key must remain alive. If this expiration value is {@link #NO_EXPIRATION} then cached value never expires. 
	 */
	public void setExpiration(K key, long expiration) {
		CacheValue<V> value = this.cache.get(key);
		if (value != null) {
			// Does nothing for an absent key, and the override is lost once the entry is removed.
			value.setExpiration(expiration);
		}
	}

	/**
	 * Removes key expiration, always using {@link #getExpiration()}. 
	 */
	public void removeExpiration(K key) {
		CacheValue<V> value = this.cache.get(key);
		if (value != null) {
			// A null override makes the entry follow the cache default again, including later
			// setExpiration(long) changes.
			value.setExpiration(null);
		}
	}

	/**
	 * Returns true if this cache contains an entry for the specified key.
	 * @param key
	 */
	public synchronized boolean containsKey(K key) {
		return this.cache.containsKey(key);
	}
	
	/**
	 * Returns the value associated with this specified key (or null if none) and updates the item lastAccess value.
	 * @param key
	 */
	public synchronized V get(K key) {
		CacheValue<V> value = this.cache.get(key);
		if (value != null) {
			// Refreshing lastAccess restarts the idle countdown; containsKey does not refresh it.
			value.notifyAccess();
			return value.getValue();
		}
		else {
			return null;
		}
	}
	
	/**
	 * Puts the value associated with the specified key, unless a value is already associated with it. If the value implements Disposable, items are disposed when removed from the cache.
	 * @param key
	 * @param object
	 */
	public synchronized void put(K key, V object) {
		// A null value acts as a removal, which also keeps nulls out of the ConcurrentHashMap.
		if (object == null) {
			this.remove(key);
			return;
		}
		CacheValue<V> newValue = new CacheValue<V>(object);
		// An existing entry is kept and the new object is dropped without being disposed, but the
		// kept entry's access time is still refreshed; put(k, a) then put(k, b) leaves get(k)
		// returning a.
		CacheValue<V> oldValue = this.cache.putIfAbsent(key, newValue);
		CacheValue<V> value = (oldValue != null ? oldValue : newValue);
		value.notifyAccess();
	}
	
	/**
	 * Removes the value associated with the specified key. If the value implements Disposable, items are disposed when removed from the cache.
	 * @param key
	 */
	public synchronized void remove(K key) {		
		CacheValue<V> value = this.cache.get(key);
		if (value != null) {
			// The value is disposed before the key is removed from the map.
			dispose(value.getValue());
			this.cache.remove(key);
		}
	}
	
	/**
	 * Triggers the cache expiration mechanism
	 */
	public void clean() {
		clean(false);
	}

	/**
	 * Triggers the cache expiration mechanism
	 * @param forced true to trigger the cache expiration mechanism whatever is each element {@link #getExpiration(Object)}, false to trigger the cache expiration mechanism only for elements actually expired 
	 */
	private void clean(boolean forced) {
		// Iterates over a copy of the entries, so removals during the loop do not affect which
		// entries are examined.
		for (Map.Entry<K, CacheValue<V>> entry : new HashSet<Map.Entry<K,CacheValue<V>>>(this.cache.entrySet())) {
			// Example: with a default of 60000 and an entry last accessed 70000 ms ago, 70000 >
			// 60000 so it is removed; with a default of -1 it is kept unless forced.
			if (forced || entry.getValue().isExpired(this.expiration)) {
				this.cache.remove(entry.getKey());
				dispose(entry.getValue().getValue());
			}
		}
	}

	@Override
	public void dispose() {
		clean(true);
		// this cache must not be used anymore at this point, so it is removed from the server dispose pool
		MDWorkbenchServerImpl.INSTANCE.getDisposeManager().remove(this);
	}

	/**
	 * Values that are not Disposable are simply dropped from the map.
	 */
	private void dispose(V value) {
		if (value instanceof Disposable) {
			((Disposable)value).dispose();
		}
	}
	
	/**
	 * @return the Cache content copy as an unmodifiable map
	 */
	public Map<K, V> toMap() {
		Map<K, V> map = new HashMap<K, V>();
		// Reads a snapshot of the map without touching access times, so calling toMap never delays
		// expiration.
		for (Map.Entry<K, CacheValue<V>> entry : new HashMap<K,CacheValue<V>>(this.cache).entrySet()) {
			map.put(entry.getKey(), entry.getValue().value);
		}
		return Collections.unmodifiableMap(map);
	}

	private static class CacheValue<V> {
		
		private final V value;
		/**
		 * Zero until notifyAccess; put always sets it before an entry can be read.
		 */
		private long lastAccess;
		/**
		 * Null means no override, so the cache-wide default applies.
		 */
		private Long expiration;
		
		private CacheValue(V value) {
			this.value = value;
		}
		
		private V getValue() {
			return this.value;
		}
		
		private void notifyAccess() {
			this.lastAccess = System.currentTimeMillis();
		}
		
		private boolean isExpired(long defaultExpiration) {
			long expiration = getExpiration(defaultExpiration);
			// An effective expiration of zero or less never expires.
			if (expiration > 0) {
				// The comparison is strict: an entry idle for exactly the expiration time is not
				// yet expired.
				if (System.currentTimeMillis() - this.lastAccess > expiration) {
					return true;
				}
			}
			return false;
		}
		
		private long getExpiration(long defaultExpiration) {
			return this.expiration != null ? this.expiration.longValue() : defaultExpiration;
		}
		
		private void setExpiration(Long expiration) {
			this.expiration = expiration;
		}
		
	}
	
}
