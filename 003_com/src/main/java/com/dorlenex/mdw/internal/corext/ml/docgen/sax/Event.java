/*
 * One recorded SAX call that can be replayed on a document writer, passing on any SAXException the
 * writer throws.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.SAXException;

/**
 * A recorded SAX event, written again to a document writer.
 */
public interface Event {

	void write(DocWriter writer) throws SAXException;
}
