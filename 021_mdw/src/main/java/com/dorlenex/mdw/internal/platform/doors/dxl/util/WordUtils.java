package com.dorlenex.mdw.internal.platform.doors.dxl.util;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;

/**
 * Provides some utility methods to deal with words in text.
 * 
 */
public class WordUtils {

	/**
	 * Returns the word located at the specified offset in the specified
	 * document.
	 * <p>
	 * A word is a sequence of Java identifier characters.
	 * </p>
	 * 
	 * @param document the document
	 * @param offset the offset in the document
	 * @return the word, or null
	 */
	public static String getWordAtOffset(final IDocument document, final int offset) {
		// Get a region containing the word at the specified offset
		final IRegion region = findWord(document.get(), offset);
		if (region != null) { // Found a region
			try {
				// Get the word at the region offset
				final String result =  document.get(region.getOffset(), region.getLength());
				// An empty region comes back when the offset sits on a non-identifier character.
				// That case is reported as no word.
				if (result == null || result.length() == 0){
					return null;
				}
				return result;
			} catch (final BadLocationException e) {
				// invalid region: no word
			}
		}
		return null;
	}

	/**
	 * Returns the word region located at the specified offset in the specified
	 * document.
	 * <p>
	 * A word is a sequence of Java identifier characters.
	 * 
	 * @param document the document
	 * @param offset the offset in the document
	 * @return the word region, or null
	 */
	public static IRegion getWordRegionAtOffset(final IDocument document, final int offset) {
		return findWord(document.get(), offset);
	}

	/**
	 * Returns an IRegion around the specified offset in the passed string.
	 * 
	 * @param str
	 *            the text
	 * @param offset
	 *            the offset
	 * @return  The region around the specified offset, or null if there
	 *         is no word around the offset.
	 */
	private static IRegion findWord(final String str, final int offset) {

		int start = -1;
		int end = -1;

		if (str == null)
			return null;

		// An offset equal to the text length also returns null, so a caret at the very end of the
		// document finds no word.
		if (offset < 0 || offset >= str.length())
			return null;

		// Look backward for the first non identifier character
		char c;
		int i;
		// After this loop, i is the index of the first non-identifier character before the word,
		// because the loop broke there.
		for (i = offset; i >= 0; i--) {
			c = str.charAt(i);
			if (!Character.isJavaIdentifierPart(c))
				break;
		}
		start = i;
		// Look forward for the first non identifier character
		for (i = offset; i < str.length(); i++) {
			c = str.charAt(i);
			if (!Character.isJavaIdentifierPart(c))
				break;
		}
		// end is exclusive: it is the first non-identifier index after the offset, or the text
		// length.
		end = i;
		//
		if (start >= -1 && end > -1) {
			// start == offset means the character at the offset is not an identifier part. In that
			// case end == offset as well, giving an empty region.
			if (start == offset && end == offset) {
                return new Region(offset, 0);
            } else if (start == offset) {
                return new Region(start, end - start);
            } else {
                // The separator at start is skipped. For example, with "a foo()" and offset 3,
                // start is 1 and end is 5, giving Region(2, 3), which is "foo".
                return new Region(start + 1, end - start - 1);
            }
		}
		//
		return null;
	}

	/**
	 * Retrieves the region of a DXL expression in a text.
	 * 
	 * @param text
	 *            the text
	 * @param offset
	 *            the offset where to look for the expression (in the text)
	 * @param characters
	 *            the expression separators (opening character with closing
	 *            character).
	 * 
	 * @return the expression region or null.
	 */
	public static IRegion getExpressionRegion(final String text, final int offset, final char[][] characters) {

		// Find start separator before the offset
		final int start = findExpressionSeparatorStart(text, offset, characters);

		// Got start
		if (start >= 0) {
			// Get corresponding end separator
			final char endOfExpressionSeparator = getEndSeparator(characters, text.charAt(start));
			// Find end separator
			final int end =  findExpressionSeparatorEnd(text, offset, endOfExpressionSeparator);
			//
			if (end > start){
				// The region excludes both separators. For example, with "x(abc)" and offset 3,
				// the opener is found at 1 and the closer at 5, giving Region(2, 3).
				return new Region(start + 1, end - start - 1);	
			}
		}
		return null;
	}

	/**
	 * Finds the start separator of an expression opening at or before the
	 * specified offset.
	 * 
	 * @param text
	 *            the text
	 * @return an offset at or before the offset or -1
	 */
	private static int findExpressionSeparatorStart(final String text, final int offset,
			final char[][] characters) {

		// The offset is after the end of the text
		if (offset >= text.length()) {
			// A negative offset also yields -1, because the loop below then never runs.
			return -1;
		}

		// Look backward
		for (int i = offset; i >= 0; i--) {

			// Get character
			final char c = text.charAt(i);

			// Loop on separators
			for (final char[] separator : characters) {
				// Found a separator
				if (c == separator[0]) {
					// The nearest opener at or before the offset wins. Nesting and other closers
					// in between are not tracked.
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Gets the end separator.
	 * 
	 * @param characters
	 *            the separator characters
	 * @param beginCharacter
	 *            the opening character
	 * @return the closing character or zero.
	 */
	private static char getEndSeparator(final char[][] characters, final char beginCharacter) {
		// Get the closing character of the first matching separator
		for (final char[] separator : characters) {
			if (separator[0] == beginCharacter) {
				// Each separator entry must have at least two chars: the opener at index 0 and the
				// closer at index 1.
				return separator[1];
			}
		}

		// This is not reached from getExpressionRegion, because the start character was found by
		// the same separator[0] comparison.
		return 0;
	}

	/**
	 * Finds the close of an expression.
	 * 
	 * @param text
	 *            the text
	 * @param endCharacter
	 *            the closing character
	 * @return either -1 or the offset of the found expression separator (after
	 *         the passed offset)
	 */
	private static int findExpressionSeparatorEnd(final String text, final int offset,
			final char endCharacter) {

		// Compute the length of the line
		final int length = text.length();

		// Look for the closing character
		for (int i = offset + 1; i < length; i++) {
			// Get character
			final char c = text.charAt(i);
			// Does the end of search has been reached?
			if (c == endCharacter) {
				// The search starts after the offset, so a closer at the offset itself is never
				// matched.
				return i;
			}
		}

		return -1;
	}

	/**
	 * Private Constructor.
	 */
	private WordUtils() {
		super();
	}

}
