/*
 * Static helpers that run queries over a List and return new MDWList or MDWSet results. Most
 * operations come in two overloads: one takes a query string with a list of variables, the other
 * an EMF structural feature. Each overload checks whether the list supports cheap indexed access
 * and then calls the matching indexed or iterator variant in MDWCollectionUtil. For select,
 * reject, collect and getInstances, a fresh DefaultMDWList is created here and passed in to be
 * filled, so the caller always gets a new list and never the argument itself.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.DefaultMDWSet;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;

import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MDWListUtil {

	/**
	 * Private so the class is only used through its static methods.
	 */
	private MDWListUtil() {
	}

	/**
	 * Returns element 0, or null when the list is empty; a list whose first element is null gives
	 * the same result as an empty one. A null list fails with a NullPointerException at isEmpty.
	 */
	public static <E> E first(List<E> list) {
		if (!list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * The last index is size - 1: a list of 3 elements returns the element at index 2, and an
	 * empty list returns null instead of calling get(-1).
	 */
	public static <E> E last(List<E> list) {
		if (!list.isEmpty()) {
			return list.get(list.size() - 1);
		}
		return null;
	}

	public static <E> MDWList<E> copy(MDWList<E> list) {
		// The result is a new DefaultMDWList built from the argument, not the argument itself.
		return new DefaultMDWList<E>(list);
	}

	public static <E> MDWList<E> reverse(MDWList<E> list) {
		MDWList<E> result = new DefaultMDWList<E>(list);
		// Collections.reverse is applied to the newly built DefaultMDWList, never to the argument
		// list.
		Collections.reverse(result);
		return result;
	}

	// order preserving algorithms

	public static String concat(List<?> list, String query, List<?> variables, String separator) {
		// RandomAccess lists and every BasicEList go to the indexed variant. Other lists, such as
		// a LinkedList whose get(i) walks from an end, go to the iterator variant so each element
		// is reached in constant time.
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			return MDWCollectionUtil.indexedConcat(list, query, variables, separator);
		} else { // sequential access
			return MDWCollectionUtil.iteratorConcat(list, query, variables, separator);
		}
	}

	/**
	 * Same dispatch as the query overload, but each element's value is read through the given EMF
	 * feature instead of an evaluated query.
	 */
	public static String concat(List<?> list, EStructuralFeature property, String separator) {
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			return MDWCollectionUtil.indexedConcat(list, property, separator);
		} else { // sequential access
			return MDWCollectionUtil.iteratorConcat(list, property, separator);
		}
	}

	public static <E> MDWList<E> select(List<E> list, String query, List<?> variables, Object value) {
		// An empty result is created before dispatch and filled by MDWCollectionUtil, so an empty
		// input gives back an empty list rather than null.
		MDWList<E> result = new DefaultMDWList<E>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedSelect(list, query, variables, value, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorSelect(list, query, variables, value, result);
		}
		return result;
	}
	
	public static <E> MDWList<E> select(List<E> list, EStructuralFeature property, Object value) {
		MDWList<E> result = new DefaultMDWList<E>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedSelect(list, property, value, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorSelect(list, property, value, result);
		}
		return result;
	}
	
	public static <E> MDWList<E> reject(List<E> list, String query, List<?> variables, Object value) {
		// Same shape as select, but the util fills the result with the elements that select would
		// leave out.
		MDWList<E> result = new DefaultMDWList<E>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedReject(list, query, variables, value, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorReject(list, query, variables, value, result);
		}
		return result;
	}
	
	public static <E> MDWList<E> reject(List<E> list, EStructuralFeature property, Object value) {
		MDWList<E> result = new DefaultMDWList<E>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedReject(list, property, value, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorReject(list, property, value, result);
		}
		return result;
	}
		
	/**
	 * The cast to T is unchecked: T is whatever type the caller assigns the result to. A mismatch
	 * surfaces as a ClassCastException at the caller, not inside this method.
	 */
	@SuppressWarnings("unchecked")
	public static <E, T extends MDWObject> T detect(List<E> list, String query, List<?> variables, Object value) {
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			return (T) MDWCollectionUtil.indexedDetect(list, query, variables, value);
		} else { // sequential access
			return (T) MDWCollectionUtil.iteratorDetect(list, query, variables, value);
		}
	}
	
	/**
	 * Same unchecked cast as the query overload; only the way each element is tested differs.
	 */
	@SuppressWarnings("unchecked")
	public static <E, T extends MDWObject> T detect(List<E> list, EStructuralFeature property, Object value) {
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			return (T) MDWCollectionUtil.indexedDetect(list, property, value);
		} else { // sequential access
			return (T) MDWCollectionUtil.iteratorDetect(list, property, value);
		}
	}
	
	/**
	 * T is not tied to the input's element type, because the collected values come from the query
	 * rather than from the elements themselves.
	 */
	public static <T> MDWList<T> collect(List<?> list, String query, List<?> variables) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedCollect(list, query, variables, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorCollect(list, query, variables, result);
		}
		return result;
	}
	
	public static <T> MDWList<T> collect(List<?> list, EStructuralFeature property) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedCollect(list, property, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorCollect(list, property, result);
		}
		return result;
	}
	
	public static <E> MDWList<E> sort(List<E> list, String orderBy, List<?> variables) {
		// Sorting needs no dispatch here; MDWCollectionUtil builds and returns the result list
		// itself.
		return MDWCollectionUtil.sort(list, orderBy, variables);
	}
	
	public static <E> MDWList<E> sort(List<E> list, EStructuralFeature property) {
		return MDWCollectionUtil.sort(list, property);
	}
	
	public static <E> MDWSet<E> toSet(List<E> list) {
		// Wraps the list in a new DefaultMDWSet; the argument list is not changed.
		return new DefaultMDWSet<E>(list);
	}
	
	@SuppressWarnings("unchecked")
	public static <E, T extends E> MDWList<T> getInstances(List<E> list, String type, boolean transitive) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedGetInstances(list, type, transitive, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorGetInstances(list, type, transitive, result);
		}
		return result;
	}
	
	public static <E, T extends E> MDWList<T> getInstances(List<E> list, EClass type, boolean transitive) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedGetInstances(list, type, transitive, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorGetInstances(list, type, transitive, result);
		}
		return result;
	}
	
	/**
	 * Works in two stages: getInstances first narrows the list to the given type into an
	 * intermediate list, and only those elements are then filtered by profileName into result. The
	 * branch is chosen by testing the original list, while the list handed to the util is the
	 * intermediate one.
	 */
	public static <E, T extends E> MDWList<T> getProfiledInstances(List<E> list, String type, String profileName, boolean transitive) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedGetProfiledInstances(getInstances(list, type, transitive), profileName, transitive, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorGetProfiledInstances(getInstances(list, type, transitive), profileName, transitive, result);
		}
		return result;
	}
	
	/**
	 * Same two-stage filtering as the string overload, with the type given as an EClass.
	 */
	public static <E, T extends E> MDWList<T> getProfiledInstances(List<E> list, EClass type, String profileName, boolean transitive) {
		MDWList<T> result = new DefaultMDWList<T>();
		if (list instanceof RandomAccess || list instanceof BasicEList<?>) { // random access
			MDWCollectionUtil.indexedGetProfiledInstances(getInstances(list, type, transitive), profileName, transitive, result);
		} else { // sequential access
			MDWCollectionUtil.iteratorGetProfiledInstances(getInstances(list, type, transitive), profileName, transitive, result);
		}
		return result;
	}
	
}
