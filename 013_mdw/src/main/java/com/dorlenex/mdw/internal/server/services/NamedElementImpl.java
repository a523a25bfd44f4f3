/*
 * Holds a fixed name plus an optional set of string properties for configured service elements.
 * The property map is only allocated by the first addProperty call, so elements without properties
 * keep it null and the readers fall back to an empty list or null.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.server.services.NamedElement;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * MDWorkbench Server extension point: named element.
 */
abstract class NamedElementImpl implements NamedElement {

    private final String name;
    /**
     * Insertion order is kept, so property names come back in configuration order; a repeated name
     * replaces the value without moving it.
     */
    private LinkedHashMap<String,String> properties;

    NamedElementImpl(String name) {
        this.name = name;
    }
    @Override
    public final String getName() {
        return name;
    }
    @Override
    public final Collection<String> getPropertyNames() {
        if (properties != null) {
            return Collections.unmodifiableCollection(properties.keySet());
        }
        else {
            return Collections.emptyList();
        }
    }
    @Override
    public final String getPropertyValue(String name) {
        if (properties != null) {
            return properties.get(name);
        }
        else {
            return null;
        }
    }
    final void addProperty(String name, String value) {
        if (properties == null) {
            properties = new LinkedHashMap<String,String>();
        }
        properties.put(name, value);
    }
}
