/*
 * Callback type for profile content. ProfileFactory.readProfile drives it in document order,
 * calling enter and exit around the profile and each element and accept for stereotypes and
 * parents; createProfileWriter implements it to write those calls back out as XML.
 */
package com.dorlenex.mdw.corext.profile;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Receives the content of a profile: the profile of a metamodel, its elements (a name and the base
 * class they specialize) and, inside each element, its stereotypes and parent elements.
 */
public abstract class ProfileContentHandler {

	private Locator locator;

	public abstract void enterProfile(String metamodelID) throws SAXException;

	public abstract void exitProfile() throws SAXException;

	public abstract void enterElement(String name, String baseClassName) throws SAXException;

	public abstract void exitElement() throws SAXException;

	public abstract void acceptStereotype(String name) throws SAXException;

	public abstract void acceptParent(String name) throws SAXException;

	/**
	 * Package-private, so only the reader in this package sets it; a handler driven any other way
	 * keeps a null locator.
	 */
	void setLocator(Locator locator) {
		this.locator = locator;
	}

	/**
	 * The line of the profile source being read, or -1 when the content does not come from a
	 * source.
	 */
	protected int getLineNumber() {
		return locator == null ? -1 : locator.getLineNumber();
	}

}
