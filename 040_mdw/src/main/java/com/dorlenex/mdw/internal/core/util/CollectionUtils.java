/*
 * Static helpers that drain an Iterator or an Enumeration into a new ArrayList in the order the
 * elements are returned; the private constructor keeps the class from being instantiated.
 */
package com.dorlenex.mdw.internal.core.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Collection utilities.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public final class CollectionUtils {

	/**
	 * Collects the remaining elements of an iterator, which is consumed.
	 * 
	 * @param iterator the iterator
	 * @return a new list of the elements
	 */
	public static <E> List<E> toList(Iterator<E> iterator) {
		List<E> result = new ArrayList<E>();
		// Elements are appended in the order the iterator returns them and null elements are kept;
		// an iterator that is already exhausted gives an empty list.
		while (iterator.hasNext()) {
			result.add(iterator.next());
		}
		return result;
	}

	/**
	 * Collects the remaining elements of an enumeration, which is consumed.
	 * 
	 * @param enumeration the enumeration
	 * @return a new list of the elements
	 */
	public static <E> List<E> toList(Enumeration<E> enumeration) {
		List<E> result = new ArrayList<E>();
		while (enumeration.hasMoreElements()) {
			result.add(enumeration.nextElement());
		}
		return result;
	}

	private CollectionUtils() {
		// prevent instantiation
	}
}
