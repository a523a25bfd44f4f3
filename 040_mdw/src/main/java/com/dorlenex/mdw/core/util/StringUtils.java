/*
 * Offers null-tolerant string helpers; capitalize relies on isEmpty to return null and ""
 * unchanged.
 */
package com.dorlenex.mdw.core.util;

/**
 * String utilities.
 */
public final class StringUtils {

	/**
	 * Tells whether a string is null or has no characters. Blank strings are not empty.
	 * 
	 * @param str the string to test, may be null
	 * @return true if the string is null or of length zero
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Returns the string with its first character in upper case, for example "name" gives "Name".
	 * A null or empty string is returned as it is.
	 * 
	 * @param str the string to capitalize, may be null
	 * @return the capitalized string
	 */
	public static String capitalize(String str) {
		if (isEmpty(str)) {
			return str;
		}
		// Only the first character changes: "nAME" gives "NAME".
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	private StringUtils() {
		// prevent instantiation
	}
}
