/*
 * Finds the span of Java identifier characters around an offset by walking left and then right
 * from it. The occurrence marking and word selection code in this package build on the region it
 * returns.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.codeassist;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;

/**
 * Finds the identifier around an offset of a text.
 */
public class WordFinder {

	/**
	 * Returns the region of the identifier that holds the offset, or ends right before it. The
	 * region has length 0 when no identifier character touches the offset, and is null when the
	 * offset lies outside the text.
	 */
	public static IRegion findWord(String text, int offset) {
		if (text == null || offset < 0 || offset > text.length()) {
			return null;
		}
		int start = offset;
		// Walks left while the character before start is an identifier part. For "ab cd" at offset
		// 5, start stops at 3 and end stays at 5, giving the region (3, 2).
		while (start > 0 && Character.isJavaIdentifierPart(text.charAt(start - 1))) {
			start--;
		}
		int end = offset;
		// An offset equal to the text length skips this loop, so the word can end right at the
		// cursor.
		while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
			end++;
		}
		return new Region(start, end - start);
	}

	private WordFinder() {
	}
}
