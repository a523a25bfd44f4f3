/*
 * A sequence of recorded events that replays them, in order, to a document writer.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;

import org.xml.sax.SAXException;

/**
 * Recorded events, written in order to a document writer.
 */
public interface EventList {

	void write(DocWriter writer) throws SAXException;
}
