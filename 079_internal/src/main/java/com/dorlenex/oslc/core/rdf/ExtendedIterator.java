/*
 * Iterator over RDF results that can be mapped to another element type or collected into a list.
 */
package com.dorlenex.oslc.core.rdf;

import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * An iterator over RDF objects that can be mapped or collected into a list.
 *
 * @param <E> the type of the elements
 */
public interface ExtendedIterator<E> extends Iterator<E> {

    List<E> toList();

    <U> ExtendedIterator<U> mapWith(Function<E, U> function);
}
