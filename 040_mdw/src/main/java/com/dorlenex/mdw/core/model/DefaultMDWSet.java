/*
 * A concrete, serializable MDWSet for general use; all behaviour comes from the internal abstract
 * base, and each constructor passes its argument unchanged to the matching base constructor.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.internal.core.model.AbstractMDWSet;

import java.util.Collection;

/**
 * Default implementation of {@link MDWSet}, backed by a hash set.
 *
 * @param <E> the type of the elements in the set
 */
public class DefaultMDWSet<E> extends AbstractMDWSet<E> {

	private static final long serialVersionUID = 1L;

	public DefaultMDWSet() {
		super();
	}

	public DefaultMDWSet(int initialCapacity) {
		super(initialCapacity);
	}

	public DefaultMDWSet(Collection<E> c) {
		super(c);
	}
}
