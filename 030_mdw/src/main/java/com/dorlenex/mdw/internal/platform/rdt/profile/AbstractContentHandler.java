/*
 * Gives every profile parse callback except enterElement an empty default, so each concrete
 * handler overrides only the events it needs while enterElement must still be written in each one.
 * It also builds source ranges from the parser's current line.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.corext.profile.ProfileContentHandler;
import com.dorlenex.mdw.platform.rdt.SourceRange;

import org.xml.sax.SAXException;

abstract class AbstractContentHandler extends ProfileContentHandler {

    @Override
    public void enterProfile(String metamodelID) throws SAXException {
        // subclasses will override
    }

    @Override
    public void exitProfile() throws SAXException {
        // subclasses will override
    }

    @Override
    public void exitElement() throws SAXException {
        // subclasses will override
    }

    @Override
    public void acceptStereotype(String name) throws SAXException {
        // subclasses will override
    }

    @Override
    public void acceptParent(String name) throws SAXException {
        // subclasses will override
    }

    /**
     * The range is built from getLineNumber at call time, so it points at the line the parser is
     * on during the current callback; the other two arguments are passed as -1.
     */
    final SourceRange getSourceRange() {
        return new SourceRange(getLineNumber(), -1, -1);
    }
    
}
