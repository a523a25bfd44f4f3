/*
 * Fills an ASTProfile from profile-reading callbacks. The profile start sets the metamodel ID, and
 * each element start appends a new profile type with its name, base class and starting line.
 * Stereotype and parent callbacks then add names to that type, and the element end closes its line
 * range. The callbacks must nest in that order, because stereotype, parent and exit calls act on
 * the type opened by the last enterElement.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import com.dorlenex.mdw.corext.profile.ProfileContentHandler;

import org.xml.sax.SAXException;

/**
 * Profile parsing to built an {@link ASTProfile} instance.
 */
class ASTContentHandler extends ProfileContentHandler {

    private final ASTProfile profile;
    private ASTProfileType currentElement;

    ASTContentHandler(ASTProfile profile) {
        this.profile = profile;
    }

    @Override
    public void enterProfile(String metamodelID) throws SAXException {
        profile.setMetamodelID(metamodelID);
    }

    @Override
    public void exitProfile() throws SAXException {
    }

    @Override
    public void enterElement(String name, String baseClassName) throws SAXException {
        currentElement = profile.addProfileType();
        currentElement.setName(name);
        currentElement.setBaseClassName(baseClassName);
        // The range starts at the reader's current line; exitElement later sets its end line.
        currentElement.setLineRange(new LineRange(getLineNumber()));
    }

    @Override
    public void exitElement() throws SAXException {
        currentElement.getLineRange().setEndLine(getLineNumber());
        currentElement = null;
    }

    @Override
    public void acceptStereotype(String name) throws SAXException {
        currentElement.getStereotypeNames().add(name);
    }

    @Override
    public void acceptParent(String name) throws SAXException {
        currentElement.getParentNames().add(name);
    }

}
