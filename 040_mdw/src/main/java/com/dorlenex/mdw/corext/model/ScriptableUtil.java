package com.dorlenex.mdw.corext.model;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.DefaultMDWSet;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Converts the result of a script to the type asked by the caller. A null result gives the empty
 * value of the type (empty string, false, zero, empty collection); a result of another type
 * raises ClassCastException.
 */
public final class ScriptableUtil {

	private ScriptableUtil() {
	}

	public static String toString(Object value) {
		if (value == null) {
			return "";
		}
		return value.toString();
	}

	public static boolean toBoolean(Object value) {
		if (value == null) {
			return false;
		}
		if (value instanceof String) {
			// Boolean.valueOf ignores case, so "TRUE" gives true, while "yes" or "1" give false.
			return Boolean.valueOf((String) value);
		}
		// Any other type must be a Boolean, or the cast raises ClassCastException.
		return (Boolean) value;
	}

	public static int toInt(Object value) {
		// The narrowing cast keeps the low 32 bits, so 4294967297L becomes 1 without any error.
		return (int) toLong(value);
	}

	public static long toLong(Object value) {
		if (value == null) {
			return 0;
		}
		if (value instanceof Character) {
			// A character gives its code: 'A' gives 65.
			return (Character) value;
		}
		if (value instanceof String) {
			// Long.parseLong rejects text such as "1.5" or " 2" with a NumberFormatException.
			return Long.parseLong((String) value);
		}
		// A Double is truncated toward zero: 2.9 gives 2 and -2.9 gives -2.
		return ((Number) value).longValue();
	}

	public static short toShort(Object value) {
		// The cast keeps the low 16 bits, so 70000 wraps to 4464.
		return (short) toLong(value);
	}

	public static byte toByte(Object value) {
		// The cast keeps the low 8 bits, so 200 becomes -56.
		return (byte) toLong(value);
	}

	public static double toDouble(Object value) {
		if (value == null) {
			return 0;
		}
		if (value instanceof Character) {
			return (Character) value;
		}
		if (value instanceof String) {
			// A string that is not a number raises NumberFormatException.
			return Double.parseDouble((String) value);
		}
		return ((Number) value).doubleValue();
	}

	public static float toFloat(Object value) {
		return (float) toDouble(value);
	}

	/**
	 * A string gives its first character; an empty string or null gives the zero character.
	 */
	public static char toChar(Object value) {
		if (value == null) {
			return 0;
		}
		if (value instanceof String) {
			String string = (String) value;
			return string.length() != 0 ? string.charAt(0) : 0;
		}
		if (value instanceof Number) {
			// A number is truncated to an int and then cut to its low 16 bits, so 65.7 gives 'A'.
			return (char) ((Number) value).intValue();
		}
		// Anything else must be a Character, or the cast fails.
		return (Character) value;
	}

	/**
	 * A collection or an array gives its elements, any other value a set holding it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> MDWSet<T> toSet(Object value) {
		if (value instanceof MDWSet<?>) {
			// An existing MDWSet is returned unchanged, so changes made through the result reach
			// the caller's set.
			return (MDWSet<T>) value;
		}
		return new DefaultMDWSet<T>(toCollection(value));
	}

	/**
	 * A collection or an array gives its elements, any other value a list holding it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> MDWList<T> toList(Object value) {
		if (value instanceof MDWList<?>) {
			// An existing MDWList is returned unchanged, and the same sharing applies.
			return (MDWList<T>) value;
		}
		return new DefaultMDWList<T>(toCollection(value));
	}

	@SuppressWarnings("unchecked")
	private static <T> Collection<T> toCollection(Object value) {
		if (value == null) {
			// Null becomes empty, so toSet(null) and toList(null) give empty collections.
			return Collections.emptyList();
		}
		if (value instanceof Collection<?>) {
			// Element types are not checked here. A wrong element type only fails later, where an
			// element is used as T.
			return (Collection<T>) value;
		}
		if (value instanceof Object[]) {
			// Only object arrays match here. A primitive array such as int[] falls through and
			// becomes a one-element list.
			return Arrays.asList((T[]) value);
		}
		return Collections.singletonList((T) value);
	}
}
