/*
 * Resolves an object to a requested type, first by a direct instance check and then through
 * Eclipse's IAdaptable lookup. isAdaptable and getAdapters both build on getAdapter, so all three
 * follow the same rule.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;

public class AdapterUtils {

	public static <E> boolean isAdaptable(Object object, Class<E> adapter) {
		if (getAdapter(object, adapter) != null) {
			return true;
		}
		return false;
	}

	/**
	 * A direct instance wins over adaptation, so an object that already has the type is returned
	 * unchanged. Objects that are not adaptable, and null, yield null.
	 */
	@SuppressWarnings("unchecked")
	public static <E> E getAdapter(Object object, Class<E> adapter) {
		if (adapter.isInstance(object)) {
			return (E) object;
		}
		if ((object instanceof IAdaptable)) {
			return ((IAdaptable) object).getAdapter(adapter);
		}
		return null;
	}

	/**
	 * Elements that don't adapt are dropped. The list is only allocated on the first hit; with no
	 * hits an empty immutable list is returned.
	 */
	public static <E> List<E> getAdapters(Collection<?> objects, Class<E> adapter) {
		List<E> result = null;
		for (Object element : objects) {
			E object = getAdapter(element, adapter);
			if (object != null) {
				if (result == null) {
					result = new ArrayList<E>();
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
