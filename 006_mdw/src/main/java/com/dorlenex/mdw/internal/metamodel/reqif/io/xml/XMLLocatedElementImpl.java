/*
 * An element that keeps the line it started on and serves as its own Locator, with column 0 and
 * the document URI as system id.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.xml;

import org.xml.sax.Locator;

class XMLLocatedElementImpl extends XMLElementImpl implements Locator {

    private final int line;

    XMLLocatedElementImpl(XMLDocumentImpl document, XMLElementImpl parent, String name, Locator locator) {
        super(document, parent, name);
        // Only the line is copied, because a SAX Locator changes as parsing moves on.
        line = locator.getLineNumber();
    }

    @Override
    public Locator getLocator() {
        return this;
    }

    @Override
    public int getLineNumber() {
        return line;
    }

    @Override
    public int getColumnNumber() {
        return 0;
    }

    @Override
    public String getSystemId() {
        return getDocument().getURI().toString();
    }

    @Override
    public String getPublicId() {
        return null;
    }

}
