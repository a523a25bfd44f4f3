/*
 * The list form of the script collection: besides List and the shared queries it offers list-only
 * operations, and each filtering or typing query returns another MDWList, so calls can be chained;
 * getInstances and getProfiledInstances select by type, optionally with sub types.
 */
package com.dorlenex.mdw.core.model;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A list of model values with the query operations available to scripts.
 *
 * @param <E> the type of the elements in the list
 */
public interface MDWList<E> extends List<E>, MDWCollection<E> {

	E first();

	E last();

	MDWList<E> copy();

	MDWList<E> reverse();

	/**
	 * select and reject come in the same three keyed forms as the shared queries.
	 */
	MDWList<E> select(String scriptName, Object value);

	MDWList<E> select(String scriptName, List<?> arguments, Object value);

	MDWList<E> select(EStructuralFeature feature, Object value);

	MDWList<E> reject(String scriptName, Object value);

	MDWList<E> reject(String scriptName, List<?> arguments, Object value);

	MDWList<E> reject(EStructuralFeature feature, Object value);

	/**
	 * Crosses to the set form, whose toList crosses back.
	 */
	MDWSet<E> toSet();

	<T extends E> MDWList<T> getInstances(String typeName);

	<T extends E> MDWList<T> getInstances(String typeName, boolean includeSubTypes);

	<T extends E> MDWList<T> getInstances(EClass type);

	<T extends E> MDWList<T> getInstances(EClass type, boolean includeSubTypes);

	<T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName);

	<T extends E> MDWList<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes);

	<T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName);

	<T extends E> MDWList<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes);
}
