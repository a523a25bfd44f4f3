/*
 * Declares an XML document tree with a URI and a root element that can write itself to a
 * DefaultXMLWriter. The nested Factory creates empty documents and, for parsing, builds a new
 * XMLDocumentParser from the given properties on each call.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.reqif.io.ReqIFResourceVersion;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXException;

public interface XMLDocument {

	URI getURI();

	XMLElement getRootElement();

	void write(DefaultXMLWriter writer) throws SAXException;

	class Factory {

		public static XMLDocument create(String name) {
			// The document has no URI, and its root gets the given name.
			return new XMLDocumentImpl(null, name);
		}

		public static ReqIFResourceVersion parseVersion(URI uri, InputStream is, PropertySet properties, Logger logger) throws CoreException, IOException, SAXException {
			return new XMLDocumentParser(properties).parseVersion(uri, is, logger);
		}

		public static XMLDocument parse(ReqIFResourceVersion version, URI uri, InputStream is, PropertySet properties, Logger logger) throws IOException, SAXException {
			return new XMLDocumentParser(properties).parse(version, uri, is, logger);
		}

		public static SAXParser newParser(PropertySet properties) throws SAXException {
			return new XMLDocumentParser(properties).newParser();
		}

	}

}
