/*
 * The set form of the script collection: copies, filters and typing queries return MDWSet, so
 * results stay sets, while toList and the inherited sort give lists.
 */
package com.dorlenex.mdw.core.model;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A set of model values with the query operations available to scripts.
 *
 * @param <E> the type of the elements in the set
 */
public interface MDWSet<E> extends Set<E>, MDWCollection<E> {

	/**
	 * The copy is itself an MDWSet and can be queried further.
	 */
	MDWSet<E> copy();

	MDWSet<E> select(String scriptName, Object value);

	MDWSet<E> select(String scriptName, List<?> arguments, Object value);

	MDWSet<E> select(EStructuralFeature feature, Object value);

	MDWSet<E> reject(String scriptName, Object value);

	MDWSet<E> reject(String scriptName, List<?> arguments, Object value);

	MDWSet<E> reject(EStructuralFeature feature, Object value);

	/**
	 * Crosses to the list form, whose toSet crosses back.
	 */
	MDWList<E> toList();

	<T extends E> MDWSet<T> getInstances(String typeName);

	<T extends E> MDWSet<T> getInstances(String typeName, boolean includeSubTypes);

	<T extends E> MDWSet<T> getInstances(EClass type);

	<T extends E> MDWSet<T> getInstances(EClass type, boolean includeSubTypes);

	<T extends E> MDWSet<T> getProfiledInstances(String typeName, String profileName);

	<T extends E> MDWSet<T> getProfiledInstances(String typeName, String profileName, boolean includeSubTypes);

	<T extends E> MDWSet<T> getProfiledInstances(EClass type, String profileName);

	<T extends E> MDWSet<T> getProfiledInstances(EClass type, String profileName, boolean includeSubTypes);
}
