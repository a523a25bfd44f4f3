/*
 * Turns an element holding a file path into a THE-VALUE element whose text is XHTML markup. The
 * markup is a div wrapping an object whose data is the path and whose type is derived from it; an
 * element with empty or missing text is left unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.DefaultXMLWriter;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.io.StringWriter;

import org.xml.sax.SAXException;

class PathToFileRefactoring extends XMLDocumentRefactorBuilder.Refactoring {

	@Override
	public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
		// replace the file path by an XHTML object referencing that file
		String path = element.getText();
		if (path != null && path.length() != 0) {
			element.setName("THE-VALUE"); 
			element.setText(createXhtmlFileRerence(path));
			return true;
		}
		return true;
	}

	/**
	 * Writes the markup into a string through DefaultXMLWriter, passing application/octet-stream
	 * as the default to XHTMLUtils.getMimeType. A SAXException from the writer is rethrown
	 * unchecked.
	 */
	private String createXhtmlFileRerence(String path) {
		try {
			StringWriter sw = new StringWriter();
			DefaultXMLWriter writer = new DefaultXMLWriter(sw, false);
			writer.startElement("xhtml:div");
			writer.startElement("xhtml:object", new String[] { "data", path, "type", XHTMLUtils.getMimeType(path, "application/octet-stream") });
			writer.endElement("xhtml:object");
			writer.endElement("xhtml:div");
			writer.endDocument();
			return sw.toString();
		} catch (SAXException e) {
			throw new RuntimeException(e);
		}
	}
}
