/*
 * Converts an XHTML fragment to plain text. formatInput wraps the fragment into a full document
 * when it lacks a prolog, the result is encoded with XMLUtils.DEFAULT_ENCODING and SAX-parsed with
 * a pooled parser into an XHTML2PlainTextHandler that writes to a StringWriter. Any failure,
 * including errors, is passed to wrap and thrown.
 */
package com.dorlenex.mdw.internal.core.model.richtext;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.util.Map;

import org.xml.sax.InputSource;

class XHTML2PlainTextConverter extends RichTextConverter {

	@Override
	public String convert(String xhtml, Map<String, ?> options) {
		try {
			InputSource input = new InputSource(new ByteArrayInputStream(formatInput(xhtml, options).getBytes(XMLUtils.DEFAULT_ENCODING)));
			StringWriter writer = new StringWriter();
			XHTML2PlainTextHandler handler = new XHTML2PlainTextHandler(writer, options);
			SAXParserPool.getInstance().parse(input, handler);
			return writer.toString();
		} catch (Throwable e) {
			throw wrap(e);
		}
	}

	private String formatInput(String input, Map<String, ?> options) {
		StringBuffer buffer = new StringBuffer();

		boolean needsProlog = !XHTMLUtils.containsPrologDeclaration(input);
		if (needsProlog) {
			buffer.append(XHTMLUtils.getPrologDeclaration());
			buffer.append(XHTMLUtils.getDocTypeDeclaration(options));
		}

		// Wrapping in html/body happens only when the prolog was missing and the input does not
		// start with "<html". For example, "<p>a</p>" becomes prolog + doctype + "<html
		// ...><body><p>a</p></body></html>", while input that already has a prolog is parsed
		// unchanged.
		boolean needsBody = needsProlog && !input.startsWith("<html");
		if (needsBody) {
			buffer.append("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>");
		}

		buffer.append(input);

		if (needsBody) {
			buffer.append("</body></html>");
		}

		return buffer.toString();
	}

}
