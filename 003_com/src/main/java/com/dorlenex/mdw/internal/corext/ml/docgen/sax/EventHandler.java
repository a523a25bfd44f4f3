package com.dorlenex.mdw.internal.corext.ml.docgen.sax;

import org.xml.sax.ContentHandler;

/**
 * Receiver of the SAX events of a document, in a chain of filters and recorders.
 */
public interface EventHandler extends ContentHandler {
}
