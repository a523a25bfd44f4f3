/*
 * Forwards the hover HTML calls to the text framework's internal HTMLPrinter, so the hovers in
 * this package depend on it in one place only.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.text.hover;

import java.io.Reader;

/**
 * Writes the HTML of the hovers, through the HTML printer of the text framework.
 */
class HTMLPrinter {

	static void startBulletList(StringBuffer buffer) {
		// Every method delegates without change, and each writes into the caller's buffer.
		org.eclipse.jface.internal.text.html.HTMLPrinter.startBulletList(buffer);
	}

	static void addBullet(StringBuffer buffer, String bullet) {
		org.eclipse.jface.internal.text.html.HTMLPrinter.addBullet(buffer, bullet);
	}

	static void endBulletList(StringBuffer buffer) {
		org.eclipse.jface.internal.text.html.HTMLPrinter.endBulletList(buffer);
	}

	static void addSmallHeader(StringBuffer buffer, String header) {
		org.eclipse.jface.internal.text.html.HTMLPrinter.addSmallHeader(buffer, header);
	}

	static void addParagraph(StringBuffer buffer, String paragraph) {
		org.eclipse.jface.internal.text.html.HTMLPrinter.addParagraph(buffer, paragraph);
	}

	static void addParagraph(StringBuffer buffer, Reader paragraphReader) {
		// Reads the paragraph text from the reader instead of from a String.
		org.eclipse.jface.internal.text.html.HTMLPrinter.addParagraph(buffer, paragraphReader);
	}

	private HTMLPrinter() {
	}
}
