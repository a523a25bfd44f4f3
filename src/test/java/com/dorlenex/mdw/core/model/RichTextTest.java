package com.dorlenex.mdw.core.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.io.StringWriter;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class RichTextTest {

	private static final String XHTML = "<html><body><p>Hello <b>bold</b>&nbsp;world</p><ul><li>one</li><li>two</li></ul></body></html>";

	@Test
	void convertsBetweenXHTMLRTFAndPlainText() {
		RichText xhtml = RichText.valueOf(XHTML);
		assertSame(RichTextType.XHTML, xhtml.getType());

		RichText rtf = xhtml.convert(RichTextType.RTF);
		assertTrue(rtf.getValue().startsWith("{\\rtf1"), rtf.getValue());
		assertTrue(rtf.getValue().contains("Hello \\b bold\\b0"), rtf.getValue());
		assertSame(RichTextType.RTF, RichText.valueOf(rtf.getValue()).getType());

		assertEquals("<p>Hello <b>bold</b> world</p><p>\u2022\tone</p><p>\u2022\ttwo</p>", rtf.convert(RichTextType.XHTML).getValue());
		assertEquals("Hello bold world\n    - one\n    - two", xhtml.convert(RichTextType.PLAIN_TEXT).getValue());
		assertEquals("<p>a &lt; b</p><p>line2</p>", RichText.valueOf("a < b\nline2").convert(RichTextType.XHTML).getValue());
	}

	@Test
	void lineBreakBeforeAnInlineTagIsASpace() {
		assertEquals("a b\nc", RichText.valueOf("<html><body><p>a\n<b>b\n</b></p><p>c</p></body></html>").convert(RichTextType.PLAIN_TEXT).getValue());
	}

	@Test
	void xmlWriterEscapesAttributesAndText() throws Exception {
		StringWriter out = new StringWriter();
		XMLWriter writer = XMLUtils.createWriter(out, Collections.emptyMap());
		writer.startDocument();
		writer.startElement("root", writer.createAttributes("a", "x&y\""));
		writer.dataElement("c", "1 < 2");
		writer.endElement("root");
		writer.endDocument();
		assertEquals("<root a=\"x&amp;y&quot;\">\n  <c>1 &lt; 2</c>\n</root>", out.toString().substring(out.toString().indexOf("<root")).trim().replace("\r", ""));
	}

}
