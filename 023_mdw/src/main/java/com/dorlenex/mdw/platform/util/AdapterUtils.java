package com.dorlenex.mdw.platform.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Utility class to handle adaptation
 */
public class AdapterUtils {

	/**
	 * Check if an object is an adapter of the provided class (or can be adapted to)
	 */
	public static boolean isAdaptable(Object object, Class<?> adapter) {
		if (getAdapter(object, adapter) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Get an adapter object from the input object or null if no adapter can be found (the input object doesn't extend from the adapter or cannot be adapted to)
	 */
	public static <T> T getAdapter(Object object, Class<?> adapter) {
		// A direct instance takes precedence over IAdaptable adaptation. A null object is neither,
		// so it yields null.
		if (adapter.isInstance(object)) {
			return (T) object;
		}

		if (object instanceof IAdaptable) {
			// The cast is unchecked, so a T that does not match adapter fails only at the caller's
			// assignment.
			return (T) ((IAdaptable) object).getAdapter(adapter);
		}

		return null;
	}

	public static <T> List<T> getAdapters(Collection<?> objects, Class<?> adapter) {
		// Objects that cannot be adapted are dropped. When none adapt, the shared immutable empty
		// list is returned instead of a new one.
		List<T> result = null;
		for (Object element : objects) {
			T object = getAdapter(element, adapter);
			if (object != null) {
				if (result == null) {
					// lazily initialize
					result = new ArrayList<T>();
				}
				result.add(object);
			}
		}
		if (result != null) {
			return result;
		}
		return Collections.emptyList();
	}

	private AdapterUtils() {
	}

}
