/*
 * Holds a document URI and one root element, created at construction, so getRootElement never
 * returns null. Writing and toString both delegate to the root.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import org.eclipse.emf.common.util.URI;
import org.xml.sax.SAXException;

class XMLDocumentImpl implements XMLDocument {

	private final URI uri;
	private final XMLElementImpl root;

	XMLDocumentImpl(URI uri, String rootName) {
		this.uri = uri;
		this.root = new XMLElementImpl(this, null, rootName);
	}

	@Override
	public URI getURI() {
		return uri;
	}

	@Override
	public XMLElement getRootElement() {
		return root;
	}

	@Override
	public void write(DefaultXMLWriter writer) throws SAXException {
		// startDocument must come first because it writes the XML declaration and resets writer
		// state. endDocument flushes the output.
		writer.startDocument();
		root.write(writer);
		writer.endDocument();
	}

	@Override
	public String toString() {
		return root.toString();
	}

}
