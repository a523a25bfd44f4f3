package com.dorlenex.mdw.core.model.emf;

import com.dorlenex.mdw.core.model.MDWList;

import org.eclipse.emf.common.util.EList;

/**
 * An EMF list with the MDW query operations; the type of the many-valued features of models.
 *
 * @param <E> the type of the elements in the list
 */
public interface MDWEList<E> extends MDWList<E>, EList<E> {
}
