/*
 * Id-keyed map of element stores, where lookup creates and inserts a missing entry through the
 * subclass's create. Equality and hashing delegate to the map, so two sets are equal when they map
 * the same ids to equal elements.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.ElementStore;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

abstract class ElementStoreSet<E extends ElementStore> {

    private final Map<String, E> map;

    ElementStoreSet() {
        this.map = new HashMap<>();
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ElementStoreSet) {
            return this.map.equals(((ElementStoreSet) obj).map);
        }
        return false;
    }

    abstract E create(String id);

    boolean isEmpty() {
        return this.map.isEmpty();
    }

    void clear() {
        this.map.clear();
    }

    boolean contains(String id) {
        return this.map.containsKey(id);
    }

    void remove(String id) {
        this.map.remove(id);
    }

    /**
     * Lookup inserts an entry for an unknown id, so callers use contains to test for an entry
     * without changing the set.
     */
    E get(String id) {
        E element = this.map.get(id);
        if (element == null) {
            element = create(id);
            put(id, element);
        }
        return element;
    }

    void put(String id, E element) {
        this.map.put(id, element);
    }

    /**
     * Returns the live values view, so removing from it deletes entries from the map.
     */
    Collection<E> values() {
        return this.map.values();
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
