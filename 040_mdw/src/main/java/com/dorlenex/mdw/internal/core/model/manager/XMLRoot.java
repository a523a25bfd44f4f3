/*
 * A recorded top-level element that remembers which plugin.xml it came from, for error messages.
 */
package com.dorlenex.mdw.internal.core.model.manager;

import java.net.URL;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

class XMLRoot extends XMLElement {

	private final URL url;

	XMLRoot(URL url, String name, Attributes attributes) {
		super(name, attributes);
		this.url = url;
	}

	URL getURL() {
		return this.url;
	}

	@Override
	void write(ContentHandler handler) throws SAXException {
		// Wrapping the element in document events lets it be fed to a handler as a whole document.
		handler.startDocument();
		super.write(handler);
		handler.endDocument();
	}
}
