/*
 * Set counterpart of the list helpers: the same query, feature, filter and type operations,
 * applied to a Set. Sets have no indexes, so every operation calls the iterator variant of
 * MDWCollectionUtil. select, reject and getInstances return new MDWSet results. collect, sort and
 * toList return MDWList, because their output is ordered or may hold values that are not elements
 * of the set.
 */
package com.dorlenex.mdw.internal.core.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.DefaultMDWSet;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.MDWSet;

import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MDWSetUtil {

	/**
	 * Private so the class is only used through its static methods.
	 */
	private MDWSetUtil() {
	}

	public static <E> MDWSet<E> copy(MDWSet<E> set) {
		return new DefaultMDWSet<E>(set);
	}

	public static String concat(Set<?> set, String query, List<?> variables, String separator) {
		// Elements are joined in the set's own iteration order, so the result string is only as
		// stable as that order.
		return MDWCollectionUtil.iteratorConcat(set, query, variables, separator);
	}

	public static String concat(Set<?> set, EStructuralFeature property, String separator) {
		return MDWCollectionUtil.iteratorConcat(set, property, separator);
	}

	public static <E> MDWSet<E> select(Set<E> set, String query, List<?> variables, Object value) {
		// The result set is created empty here and filled by the util; an empty input yields an
		// empty set.
		MDWSet<E> result = new DefaultMDWSet<E>();
		MDWCollectionUtil.iteratorSelect(set, query, variables, value, result);
		return result;
	}

	public static <E> MDWSet<E> select(Set<E> set, EStructuralFeature property, Object value) {
		MDWSet<E> result = new DefaultMDWSet<E>();
		MDWCollectionUtil.iteratorSelect(set, property, value, result);
		return result;
	}

	public static <E> MDWSet<E> reject(Set<E> set, String query, List<?> variables, Object value) {
		// The result is filled with the elements the matching select would leave out.
		MDWSet<E> result = new DefaultMDWSet<E>();
		MDWCollectionUtil.iteratorReject(set, query, variables, value, result);
		return result;
	}

	public static <E> MDWSet<E> reject(Set<E> set, EStructuralFeature property, Object value) {
		MDWSet<E> result = new DefaultMDWSet<E>();
		MDWCollectionUtil.iteratorReject(set, property, value, result);
		return result;
	}

	/**
	 * Unchecked cast to the caller-chosen T; a wrong T fails at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	public static <E, T extends MDWObject> T detect(Set<E> set, String query, List<?> variables, Object value) {
		return (T) MDWCollectionUtil.iteratorDetect(set, query, variables, value);
	}

	@SuppressWarnings("unchecked")
	public static <E, T extends MDWObject> T detect(Set<E> set, EStructuralFeature property, Object value) {
		return (T) MDWCollectionUtil.iteratorDetect(set, property, value);
	}

	public static <T> MDWList<T> collect(Set<?> set, String query, List<?> variables) {
		// The result is an MDWList even though the input is a set, because it holds collected
		// values rather than the set's elements.
		MDWList<T> result = new DefaultMDWList<T>();
		MDWCollectionUtil.iteratorCollect(set, query, variables, result);
		return result;
	}

	public static <T> MDWList<T> collect(Set<?> set, EStructuralFeature property) {
		MDWList<T> result = new DefaultMDWList<T>();
		MDWCollectionUtil.iteratorCollect(set, property, result);
		return result;
	}

	public static <E> MDWList<E> sort(Set<E> set, String orderBy, List<?> variables) {
		// Returns a list, since a sorted order can only be kept in a list.
		return MDWCollectionUtil.sort(set, orderBy, variables);
	}

	public static <E> MDWList<E> sort(Set<E> set, EStructuralFeature property) {
		return MDWCollectionUtil.sort(set, property);
	}

	public static <E> MDWList<E> toList(Set<E> set) {
		// Builds a new DefaultMDWList from the set, in the set's iteration order.
		return new DefaultMDWList<E>(set);
	}

	public static <E, T extends E> MDWSet<T> getInstances(Set<E> set, String type, boolean transitive) {
		// The transitive flag is passed through unchanged to MDWCollectionUtil.
		MDWSet<T> result = new DefaultMDWSet<T>();
		MDWCollectionUtil.iteratorGetInstances(set, type, transitive, result);
		return result;
	}

	public static <E, T extends E> MDWSet<T> getInstances(Set<E> set, EClass type, boolean transitive) {
		MDWSet<T> result = new DefaultMDWSet<T>();
		MDWCollectionUtil.iteratorGetInstances(set, type, transitive, result);
		return result;
	}

	public static <E, T extends E> MDWSet<T> getProfiledInstances(Set<E> set, String type, String profileName, boolean transitive) {
		MDWSet<T> result = new DefaultMDWSet<T>();
		// getInstances first narrows to the type into an intermediate MDWSet; only that set is
		// then filtered by profileName into result.
		MDWCollectionUtil.iteratorGetProfiledInstances(getInstances(set, type, transitive), profileName, transitive, result);
		return result;
	}

	public static <E, T extends E> MDWSet<T> getProfiledInstances(Set<E> set, EClass type, String profileName, boolean transitive) {
		MDWSet<T> result = new DefaultMDWSet<T>();
		// Same two-stage filtering as the string overload, with the type given as an EClass.
		MDWCollectionUtil.iteratorGetProfiledInstances(getInstances(set, type, transitive), profileName, transitive, result);
		return result;
	}

}
