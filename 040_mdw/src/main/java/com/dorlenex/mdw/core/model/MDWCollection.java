/*
 * Query operations for script-facing collections; each comes keyed by a script name, a script name
 * with an argument list, or an EMF structural feature, and detect returns one element while
 * collect and sort build new lists.
 */
package com.dorlenex.mdw.core.model;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The query operations shared by {@link MDWList} and {@link MDWSet}.
 *
 * @param <E> the type of the elements in the collection
 */
public interface MDWCollection<E> extends Collection<E> {

	String concat(String scriptName);

	String concat(String scriptName, String separator);

	String concat(String scriptName, List<?> arguments);

	String concat(String scriptName, List<?> arguments, String separator);

	String concat(EStructuralFeature feature);

	String concat(EStructuralFeature feature, String separator);

	<T extends MDWObject> T detect(String scriptName, Object value);

	<T extends MDWObject> T detect(String scriptName, List<?> arguments, Object value);

	<T extends MDWObject> T detect(EStructuralFeature feature, Object value);

	<T> MDWList<T> collect(String scriptName);

	<T> MDWList<T> collect(String scriptName, List<?> arguments);

	<T> MDWList<T> collect(EStructuralFeature feature);

	/**
	 * Returns an MDWList even when called on an MDWSet, because the result has an order.
	 */
	MDWList<E> sort(String scriptName);

	MDWList<E> sort(String scriptName, List<?> arguments);

	MDWList<E> sort(EStructuralFeature feature);
}
