/*
 * Passes SAX events on to a delegate handler only while inside the filePart element whose name
 * attribute matches the configured part name, and drops everything else. The matching filePart
 * start and end tags are never forwarded themselves, so the delegate sees just the content of the
 * part. The first filePart end tag met inside the part ends forwarding.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class FilePartFilterHandler extends DefaultHandler {

	private static final String NAME = "name";

	public static final String FILE_PART = "filePart";

	private final String filePartName;
	private final ContentHandler delegate;
	private boolean inFilePart;

	FilePartFilterHandler(String filePartName, ContentHandler delegate) {
		this.filePartName = filePartName;
		this.delegate = delegate;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (inFilePart) {
			delegate.startElement(uri, localName, qName, attributes);
		} else {
			if (qName.equals(FILE_PART) && filePartName.equals(attributes.getValue(NAME))) {
				inFilePart = true;
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (inFilePart) {
			if (qName.equals(FILE_PART)) {
				inFilePart = false;
			} else {
				delegate.endElement(uri, localName, qName);
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (inFilePart) {
			delegate.characters(ch, start, length);
		}
	}

}
