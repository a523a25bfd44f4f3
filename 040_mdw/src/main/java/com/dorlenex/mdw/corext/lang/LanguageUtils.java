/*
 * Static string helpers used by the language implementations.
 */
package com.dorlenex.mdw.corext.lang;

/**
 * Helpers shared by the languages.
 */
public class LanguageUtils {

	/**
	 * Returns the text after the last dot of the last path segment, without the dot, e.g. "tgt" for
	 * "a/b/Report.tgt". Returns <code>null</code> when that segment has no dot.
	 */
	public static String getFileExtension(String name) {
		int slashIndex = name.lastIndexOf('/');
		int dotIndex = name.lastIndexOf('.');
		// A dot that comes before the last slash belongs to a folder name. For "a.b/Report" the
		// dot is at 1 and the slash at 3, so the result is null.
		if (dotIndex < 0 || dotIndex < slashIndex) {
			return null;
		}
		return name.substring(dotIndex + 1);
	}

	// Prevents instantiation of this class, as only static methods are provided
	private LanguageUtils() {
	}

}
