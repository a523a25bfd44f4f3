/*
 * Content handler that records where each profile type sits in the parsed source. Entering the
 * n-th element gives the n-th type from getProfileTypes a LineRange that starts at the current
 * line, and leaving the element sets its end line. It relies on elements arriving in the same
 * order as the profile's types.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.ast;

import com.dorlenex.mdw.corext.profile.ProfileContentHandler;

import java.util.Iterator;

import org.xml.sax.SAXException;

class LineNumberSynchronizer extends ProfileContentHandler {
	private final Iterator<?> profileTypes;
	private LineRange range;

	LineNumberSynchronizer(ASTProfile profile) {
		this.profileTypes = profile.getProfileTypes().iterator();
	}

	@Override
	public void enterElement(String name, String baseClassName) throws SAXException {
		// Elements beyond the last type get no range of their own.
		if (this.profileTypes.hasNext()) {
			ASTProfileType type = (ASTProfileType) this.profileTypes.next();
			this.range = new LineRange(getLineNumber());
			type.setLineRange(this.range);
		}
	}

	@Override
	public void exitElement() throws SAXException {
		if (this.range != null) {
			this.range.setEndLine(getLineNumber());
			this.range = null;
		}
	}

	@Override
	public void enterProfile(String metamodelID) throws SAXException {
		// nothing to do
	}

	@Override
	public void exitProfile() throws SAXException {
		// nothing to do
	}

	@Override
	public void acceptStereotype(String name) throws SAXException {
		// nothing to do
	}

	@Override
	public void acceptParent(String name) throws SAXException {
		// nothing to do
	}
}
