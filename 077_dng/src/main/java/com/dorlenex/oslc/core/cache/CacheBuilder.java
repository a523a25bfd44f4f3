/*
 * Sets up one Guava cache builder through chained calls and wraps the Guava cache it builds behind
 * the Cache interface, naming the cache for toString. All settings go to that single builder, so
 * they must be set before build is called.
 */
package com.dorlenex.oslc.core.cache;

import java.util.concurrent.TimeUnit;

/**
 * Builds caches held in this JVM; the eviction is done by Guava's cache.
 */
public final class CacheBuilder {

    private final com.google.common.cache.CacheBuilder<Object, Object> builder = com.google.common.cache.CacheBuilder.newBuilder();

    /**
     * Returns a builder of a cache held in this JVM.
     */
    public static CacheBuilder local() {
        return new CacheBuilder();
    }

    public CacheBuilder maximumSize(long size) {
        builder.maximumSize(size);
        return this;
    }

    public CacheBuilder expireAfterWrite(long duration, TimeUnit unit) {
        builder.expireAfterWrite(duration, unit);
        return this;
    }

    /**
     * The name only feeds toString; it does not identify or share caches, so two builds with the
     * same name give two separate caches.
     */
    public <K, V> Cache<K, V> build(String name) {
        com.google.common.cache.Cache<K, V> cache = builder.build();
        return new Cache<K, V>() {

            @Override
            public V getIfPresent(K key) {
                return cache.getIfPresent(key);
            }

            @Override
            public void put(K key, V value) {
                cache.put(key, value);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    private CacheBuilder() {
    }
}
