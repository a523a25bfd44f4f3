/*
 * Holds a profile's parsed state: its metamodel ID and its child elements, which stay null until
 * setChildren stores them.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import java.util.Collection;
import java.util.Collections;

class ProfileInfo extends MDWPackageElementInfo {

	private String metamodelID;
	private Collection elements;

	String getMetamodelID() {
		return metamodelID;
	}

	void setMetamodelID(String metamodelID) {
		this.metamodelID = metamodelID;
	}

	@Override
	final Collection getChildren() {
		if (elements != null) {
			return elements;
		} else {
			return Collections.EMPTY_LIST;
		}
	}

	@Override
	final boolean hasChildren() {
		// Only a null field counts as having no children, so a stored collection that is empty
		// still reports true.
		if (elements == null) {
			return false;
		} else {
			return true;
		}
	}

	final void setChildren(Collection elements) {
		this.elements = createInternalCollection(elements);
	}

}
