/*
 * Splits qualified class names at the last dot into a simple part and a package part, using plain
 * string search without loading any class.
 */
package com.dorlenex.mdw.core.util;

/**
 * Class name utilities.
 */
public final class ClassUtils {

	/**
	 * Returns the name after the last dot of a qualified name, for example "a.b.C" gives "C". A
	 * name without a dot is returned as it is.
	 * 
	 * @param qualifiedName a qualified class name
	 * @return the simple name
	 */
	public static String getSimpleName(String qualifiedName) {
		int index = qualifiedName.lastIndexOf('.');
		if (index < 0) {
			return qualifiedName;
		}
		// For "a.b." the dot is last, so the result is the empty string.
		return qualifiedName.substring(index + 1);
	}

	/**
	 * Returns the simple name of a class, taken from its qualified name: a nested class keeps its
	 * outer class name, as in "Outer$Inner".
	 * 
	 * @param c a class
	 * @return the simple name
	 */
	public static String getSimpleName(Class<?> c) {
		// Class.getName separates nested classes with '$', not a dot, so the outer name stays, as
		// in "p.Outer$Inner" giving "Outer$Inner".
		return getSimpleName(c.getName());
	}

	/**
	 * Returns the part before the last dot of a qualified name, for example "a.b.C" gives "a.b". A
	 * name without a dot gives an empty string.
	 * 
	 * @param qualifiedName a qualified class name
	 * @return the package name, never null
	 */
	public static String getPackageName(String qualifiedName) {
		int index = qualifiedName.lastIndexOf('.');
		if (index < 0) {
			// Empty rather than null, so callers can concatenate the result or compare it without
			// a null check.
			return ""; //$NON-NLS-1$
		}
		return qualifiedName.substring(0, index);
	}

	private ClassUtils() {
		// prevent instantiation
	}
}
