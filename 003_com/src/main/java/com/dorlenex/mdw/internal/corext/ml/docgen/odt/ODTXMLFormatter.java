/*
 * Counts how many paragraph or heading elements are currently open, and a writer may add line
 * breaks and indentation only when that count is zero. Callers must report every start and end tag
 * in document order.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.corext.util.io.XMLFormatter;

/**
 * Formats the structure of an ODT content.xml but not the inside of paragraphs and headings,
 * where line breaks and indentation would become spaces of the text.
 */
class ODTXMLFormatter implements XMLFormatter {

	private int textDepth;

	private static boolean isText(String name) {
		return ODTConstants.TAG_DOC_P.getName().equals(name) || ODTConstants.TAG_DOC_H.getName().equals(name);
	}

	public boolean isFormatting() {
		return this.textDepth == 0;
	}

	public void startElement(String name) {
		if (isText(name)) {
			this.textDepth++;
		}
	}

	public void endElement(String name) {
		// The check keeps an unmatched end tag from pushing the depth below zero.
		if (isText(name) && this.textDepth > 0) {
			this.textDepth--;
		}
	}
}
