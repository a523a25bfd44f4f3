/*
 * Holds a service parameter's name and its declared type, both fixed at construction.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.server.services.Parameter;

/**
 * MDWorkbench Server extension point: service parameter.
 */
class ParameterImpl extends NamedElementImpl implements Parameter {
    private final String type;

    ParameterImpl(String name, String type) {
        super(name);
        this.type = type;
    }
    @Override
    public String getType() {
        return this.type;
    }
    @Override
    public String toString() {
        // Only the name, so a list of parameters prints as [a, b].
        return getName();
    }
}
