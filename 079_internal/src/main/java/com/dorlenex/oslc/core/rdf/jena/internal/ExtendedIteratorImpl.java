/*
 * Adapts a Jena iterator over values of type T into a neutral iterator over E. Each element is
 * converted through JenaObjects.of as it is read, so Jena resources, statements and literals come
 * out as their wrapper types, and other values pass through unchanged.
 */
package com.dorlenex.oslc.core.rdf.jena.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.jena.util.iterator.ExtendedIterator;

class ExtendedIteratorImpl<E, T> extends JenaObject<ExtendedIterator<T>> implements com.dorlenex.oslc.core.rdf.ExtendedIterator<E> {

    public ExtendedIteratorImpl(ExtendedIterator<T> iterator) {
        super(iterator);
    }

    @Override
    public boolean hasNext() {
        return getJenaObject().hasNext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        // The cast to E is unchecked, so if the wrapper type does not match E, the
        // ClassCastException appears later at the caller.
        return (E) JenaObjects.of(getJenaObject().next());
    }

    @Override
    public void remove() {
        getJenaObject().remove();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<E> toList() {
        List<E> result = new ArrayList<>();
        // Builds the whole list eagerly and consumes the underlying iterator in doing so.
        for (T jenaItem : getJenaObject().toList()) {
            result.add((E) JenaObjects.of(jenaItem));
        }
        return result;
    }

    @Override
    public <U> com.dorlenex.oslc.core.rdf.ExtendedIterator<U> mapWith(Function<E, U> function) {
        // Mapping stays lazy: each Jena element is wrapped only when the mapped iterator reaches
        // it, and is then passed to the caller's function.
        ExtendedIterator<U> jenaIterator = getJenaObject().mapWith(new Function<T, U>() {

            @Override
            public U apply(T jenaObject) {
                @SuppressWarnings("unchecked")
                E object = (E) JenaObjects.of(jenaObject);
                return function.apply(object);
            }

        });
        return new ExtendedIteratorImpl<>(jenaIterator);
    }

}
