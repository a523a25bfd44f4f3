/*
 * Extracts the fragment part of an href attribute.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import org.xml.sax.Attributes;

class MDXMLUtils {

	/**
	 * For example, "m.xmi#id1" gives "id1", while "#id1" or "m.xmi#" gives null.
	 */
	static String getHrefFragment(Attributes attributes) {
		String href = attributes.getValue("href");
		if (href != null) {
			int index = href.lastIndexOf('#');
			if (index > 0 && index + 1 < href.length()) {
				return href.substring(index + 1);
			}
		}
		return null;
	}

}
