/*
 * Turns console pattern matches into source links. It acts only while connected to a console that
 * adapts to an IFile. The matched text is taken without its first and last character and split at
 * the last colon into a location and a positive line number. A FileConsoleHyperlink is then added
 * over that inner text, and the location "Line" marks the base file itself.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.console;

import com.dorlenex.mdw.internal.platform.doors.dxl.util.AdapterUtils;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.ui.console.IPatternMatchListenerDelegate;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

/**
 * A pattern match listener that links to source code for DXL console.
 */
public class DXLPatternMatchListenerDelegate implements IPatternMatchListenerDelegate {
	
	private TextConsole console;

	/**
	 * {@inheritDoc}
	 */
	public void connect(TextConsole console) {
		this.console = console;
	}

	/**
	 * {@inheritDoc}
	 */
	public void disconnect() {
		this.console = null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void matchFound(PatternMatchEvent event) {
		if (console != null) {
			IResource baseResource = AdapterUtils.getAdapter(console, IResource.class);
			if (baseResource instanceof IFile) {
				// Drops the enclosing characters of the match; for example, a 10-character match
				// at offset 40 becomes offset 41 with length 8.
				int offset = event.getOffset() + 1;
				int length = event.getLength() - 2;
				// A match of 2 characters or fewer has nothing inside it and gets no link.
				if (length > 0) {
					try {
						FileHyperlinkLocation location = parseLocation(offset, length);
						if (location != null) {
							FileConsoleHyperlink hyperlink = new FileConsoleHyperlink(baseResource, location);
							console.addHyperlink(hyperlink, offset, length);
						}
					} catch (BadLocationException e) {
						// ignore
					}
				}
			}
		}
	}

	private FileHyperlinkLocation parseLocation(int offset, int length) {
		if (console != null) {
			try {
				String text = console.getDocument().get(offset, length);
				int index = text.lastIndexOf(':');
				if (index <= 0 || index >= text.length() - 1) {
					return null;
				}
				int line = Integer.parseInt(text.substring(index + 1));
				if (line <= 0) {
					return null;
				}
				String location = text.substring(0, index);
				if (location.length() == 0) {
					return null;
				}
				boolean isLocal = location.equals("Line");
				return new FileHyperlinkLocation(location, line, isLocal);
			} catch (BadLocationException e) {
				// Any failure to read or parse the text means no link is added.
				return null;
			} catch (NumberFormatException e) {
				return null;
			}
		} else {
			return null;
		}
	}
}
