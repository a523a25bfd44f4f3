package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

/**
 * A recorded SAX event, which can be replayed to a handler or written to a document writer.
 */
public interface Event {

	void write(ContentHandler handler) throws SAXException;

	void write(DocWriter writer) throws SAXException;
}
