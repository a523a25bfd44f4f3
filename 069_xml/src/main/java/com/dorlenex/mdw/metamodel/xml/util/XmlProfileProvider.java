/*
 * Reports stereotype names for model objects: an XML element gets its tag name as its single
 * stereotype.
 */
package com.dorlenex.mdw.metamodel.xml.util;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.metamodel.xml.Element;

public class XmlProfileProvider implements ProfileProvider {

	@Override
	public String[] getStereotypeNames(MDWObject object) {
		if (object instanceof Element) {
			Element element = (Element) object;
			return new String[] { element.getTagName() };
		}
		// Any other object, including null, gets null rather than an empty array.
		return null;
	}

}
