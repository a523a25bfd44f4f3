/*
 * Forwards each profile parse callback one for one to a StructureRequestor to build the structure
 * tree. The profile opens a package element with null arguments and records the metamodel ID; each
 * element opens and closes a profile element at the parser's current line, and stereotypes and
 * parents go to the element that is open.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.ext.platform.rdt.lang.StructureRequestor;

import org.xml.sax.SAXException;

/**
 * Reports the profile structure to a StructureRequestor.
 */
class ParseableProfileHandler extends AbstractContentHandler {

    private final StructureRequestor requestor;

    public ParseableProfileHandler(StructureRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public void enterProfile(String metamodelID) {
        // The package element must be entered before acceptProfile, and exitProfile closes it,
        // keeping enter and exit calls balanced.
        this.requestor.enterPackageElement(null, null);
        this.requestor.acceptProfile(metamodelID);
    }
    
    @Override
    public void exitProfile() throws SAXException {
        this.requestor.exitPackageElement();
    }
    
    @Override
    public void enterElement(String name, String baseClassName) {
        this.requestor.enterProfileElement(name, baseClassName, getSourceRange());
    }

    @Override
    public void exitElement() {
        this.requestor.exitProfileElement();
    }

    @Override
    public void acceptStereotype(String name) {
        this.requestor.acceptStereotype(name);
    }
    
    @Override
    public void acceptParent(String name) {
        this.requestor.acceptParentProfileElement(name);
    }

}
