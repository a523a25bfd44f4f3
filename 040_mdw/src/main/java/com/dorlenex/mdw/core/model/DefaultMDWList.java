/*
 * A concrete, serializable MDWList for general use; all behaviour comes from the internal abstract
 * base, and each constructor passes its argument unchanged to the matching base constructor.
 */
package com.dorlenex.mdw.core.model;

import com.dorlenex.mdw.internal.core.model.AbstractMDWList;

import java.util.Collection;

/**
 * Default implementation of {@link MDWList}, backed by an array list.
 *
 * @param <E> the type of the elements in the list
 */
public class DefaultMDWList<E> extends AbstractMDWList<E> {

	private static final long serialVersionUID = 1L;

	public DefaultMDWList() {
		super();
	}

	public DefaultMDWList(int initialCapacity) {
		super(initialCapacity);
	}

	public DefaultMDWList(Collection<E> c) {
		super(c);
	}
}
