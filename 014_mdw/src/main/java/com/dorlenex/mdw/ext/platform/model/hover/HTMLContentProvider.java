/*
 * Builds a complete HTML page for a hover by wrapping body text with the JFace HTMLPrinter page
 * prolog and epilog.
 */
package com.dorlenex.mdw.ext.platform.model.hover;

import org.eclipse.jface.internal.text.html.HTMLPrinter;

/**
 * Makes the HTML page shown by a hover from its body text.
 */
public class HTMLContentProvider {

	/**
	 * Wraps the body in an HTML page.
	 */
	public static String getHTMLContent(String body) {
		StringBuilder buffer = new StringBuilder(body);
		// The prolog is inserted at offset 0, before the body, and the epilog appended after it:
		// body "x" gives prolog, "x", epilog.
		HTMLPrinter.insertPageProlog(buffer, 0);
		HTMLPrinter.addPageEpilog(buffer);
		return buffer.toString();
	}

	private HTMLContentProvider() {
	}
}
