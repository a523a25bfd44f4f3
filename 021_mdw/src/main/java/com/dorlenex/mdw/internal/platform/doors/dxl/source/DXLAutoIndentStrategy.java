/*
 * Adjusts typed text in the DXL editor. For a line break, the default strategy first copies the
 * previous line's indentation, and one more tab is added when the last non-blank character before
 * the caret on that line is an opening brace. A closing brace typed after only whitespace is
 * widened to replace one indentation level. Every other command goes to the default strategy
 * unchanged.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.source;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DefaultIndentLineAutoEditStrategy;
import org.eclipse.jface.text.DocumentCommand;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.TextUtilities;

/**
 * Keeps the indentation of the previous line on a new line, one level more after an opening
 * brace, and one level less when a closing brace is typed at the start of a line.
 */
class DXLAutoIndentStrategy extends DefaultIndentLineAutoEditStrategy {

	private static final String INDENT = "\t"; //$NON-NLS-1$

	@Override
	public void customizeDocumentCommand(IDocument document, DocumentCommand command) {
		// A newline is recognised as a pure insertion (length 0) whose text ends with one of the
		// document's legal delimiters; TextUtilities.endsWith gives -1 when none matches.
		if (command.length == 0 && command.text != null && TextUtilities.endsWith(document.getLegalLineDelimiters(), command.text) != -1) {
			super.customizeDocumentCommand(document, command);
			try {
				if (command.offset > 0 && lastCodeChar(document, command.offset) == '{') {
					command.text += INDENT;
				}
			} catch (BadLocationException e) {
				// keep the default indentation
			}
		} else if ("}".equals(command.text)) { //$NON-NLS-1$
			try {
				IRegion line = document.getLineInformationOfOffset(command.offset);
				String before = document.get(line.getOffset(), command.offset - line.getOffset());
				if (before.trim().length() == 0 && before.length() > 0) {
					// One level is a single trailing tab, or else up to four characters of spaces;
					// for example, eight spaces before the brace lose four, leaving the brace at
					// column four. Moving offset left while growing length by the same amount
					// makes the command replace that whitespace together with inserting the brace.
					int remove = before.endsWith(INDENT) ? 1 : Math.min(before.length(), 4);
					command.offset -= remove;
					command.length += remove;
				}
			} catch (BadLocationException e) {
				// no change
			}
		} else {
			super.customizeDocumentCommand(document, command);
		}
	}

	/**
	 * Scans backward from just before offset over whitespace and returns the first other
	 * character. It returns '\0' when a line break or the document start comes first, so only the
	 * caret's own line is examined.
	 */
	private static char lastCodeChar(IDocument document, int offset) throws BadLocationException {
		for (int i = offset - 1; i >= 0; i--) {
			char c = document.getChar(i);
			if (c == '\n' || c == '\r') {
				return '\0';
			}
			if (!Character.isWhitespace(c)) {
				return c;
			}
		}
		return '\0';
	}
}
