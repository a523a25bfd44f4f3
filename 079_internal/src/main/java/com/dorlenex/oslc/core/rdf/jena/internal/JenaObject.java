package com.dorlenex.oslc.core.rdf.jena.internal;

import java.util.Objects;

/**
 * Base class of the wrappers of Jena objects. Two wrappers are equal when they wrap equal Jena
 * objects.
 *
 * @param <T> the type of the wrapped Jena object
 */
abstract class JenaObject<T> {

    private final T jenaObject;

    JenaObject(T jenaObject) {
        this.jenaObject = jenaObject;
    }

    T getJenaObject() {
        return jenaObject;
    }

    /**
     * Returns the Jena object wrapped by the given wrapper, or null for a null wrapper.
     */
    static <U> U getJenaObject(JenaObject<U> wrapper) {
        return wrapper == null ? null : wrapper.getJenaObject();
    }

    @Override
    public boolean equals(Object object) {
        return (object instanceof JenaObject) && Objects.equals(jenaObject, ((JenaObject<?>) object).jenaObject);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(jenaObject);
    }

    @Override
    public String toString() {
        return String.valueOf(jenaObject);
    }
}
