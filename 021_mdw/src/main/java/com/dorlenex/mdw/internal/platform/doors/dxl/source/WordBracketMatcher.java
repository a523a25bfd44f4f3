/*
 * Finds either the identifier around a caret or the bracket block next to it and hands the region
 * to the subclass through updateViewerSelection. detectWordAt tries the word first and falls back
 * to selectBracketBlock, which relies on findMatch to walk the document while counting nesting
 * depth. Round, square and curly brackets are paired by their position in OPENING and CLOSING, so
 * the two strings must stay in the same order.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Detects the word or the bracket block at an offset of a document and reports it through
 * {@link #updateViewerSelection(int, int)}.
 */
public abstract class WordBracketMatcher {

	private static final String OPENING = "([{"; //$NON-NLS-1$
	private static final String CLOSING = ")]}"; //$NON-NLS-1$

	/**
	 * Called with the region detected.
	 */
	protected abstract void updateViewerSelection(int offset, int length);

	/**
	 * Detects the word around the offset (identifier characters before and after it) and reports
	 * it. When there is no word, the bracket block before the offset, if any, is reported instead.
	 * 
	 * @return the word, or null when there is none
	 */
	protected String detectWordAt(IDocument document, int offset) {
		try {
			int length = document.getLength();
			int start = offset;
			// The word grows both ways over Java identifier characters. For example, in "foo.bar"
			// with offset 5 it becomes start 4, end 7, giving "bar". An offset directly after a
			// word still matches it.
			while (start > 0 && Character.isJavaIdentifierPart(document.getChar(start - 1))) {
				start--;
			}
			int end = offset;
			while (end < length && Character.isJavaIdentifierPart(document.getChar(end))) {
				end++;
			}
			if (end > start) {
				updateViewerSelection(start, end - start);
				return document.get(start, end - start);
			}
		} catch (BadLocationException e) {
			// A bad offset ends detection without trying the bracket fallback.
			return null;
		}
		selectBracketBlock(document, offset);
		return null;
	}

	/**
	 * Detects the bracket block of the bracket just before the offset. After an opening bracket,
	 * the text up to the matching closing bracket is reported; after a closing bracket, the block
	 * from the matching opening bracket to it.
	 * 
	 * @return whether a block was detected
	 */
	protected boolean selectBracketBlock(IDocument document, int offset) {
		try {
			if (offset <= 0 || offset > document.getLength()) {
				return false;
			}
			char bracket = document.getChar(offset - 1);
			int open = OPENING.indexOf(bracket);
			if (open >= 0) {
				// After an opening bracket the search starts at the caret. The reported region
				// runs from the caret up to, but not including, the matching closing bracket, so
				// only the inner text is covered.
				int end = findMatch(document, offset, bracket, CLOSING.charAt(open), 1);
				if (end >= 0) {
					updateViewerSelection(offset, end - offset);
					return true;
				}
				return false;
			}
			int close = CLOSING.indexOf(bracket);
			if (close >= 0) {
				// For a closing bracket the search starts one character before it and goes
				// backward, and the region spans from the opening bracket through the closing one.
				// For example, "(a(b))" with offset 6 matches at 0 and reports offset 0 with
				// length 6.
				int start = findMatch(document, offset - 2, bracket, OPENING.charAt(close), -1);
				if (start >= 0) {
					updateViewerSelection(start, offset - start);
					return true;
				}
			}
		} catch (BadLocationException e) {
			// no block
		}
		return false;
	}

	/**
	 * Searches the bracket matching the given one from the offset, forward (step 1) or backward
	 * (step -1), skipping nested pairs.
	 */
	private static int findMatch(IDocument document, int offset, char bracket, char match, int step) throws BadLocationException {
		// Depth starts at 1 for the bracket already passed. Another copy of that bracket deepens
		// the nesting, and a match is returned only once depth falls to 0. Running off either end
		// of the document gives -1.
		int depth = 1;
		for (int i = offset; i >= 0 && i < document.getLength(); i += step) {
			char c = document.getChar(i);
			if (c == bracket) {
				depth++;
			} else if (c == match) {
				depth--;
				if (depth == 0) {
					return i;
				}
			}
		}
		return -1;
	}
}
