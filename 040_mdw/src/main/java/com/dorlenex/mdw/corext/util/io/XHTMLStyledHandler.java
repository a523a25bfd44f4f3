/*
 * Turns the inline style attribute of XHTML elements into an ordered map of CSS property names to
 * values, for subclasses that convert styled rich text; the base handler handles everything else.
 */
package com.dorlenex.mdw.corext.util.io;

import java.util.LinkedHashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Base SAX handler for converting XHTML rich text with styles: besides the formatting elements,
 * it reads the CSS declarations of the style attribute of font and span elements.
 */
public abstract class XHTMLStyledHandler extends XHTMLAbstractHandler {

	/**
	 * Reads the CSS declarations of the style attribute, such as "font-family: 'Arial'; font-size:
	 * 10 pt", as property names mapped to their values. Names and values are trimmed; a
	 * declaration without a colon is skipped.
	 * 
	 * @param attributes the attributes of the element
	 * @return the declarations, empty when there is no style attribute
	 */
	protected Map<String, String> createFontStyleMap(Attributes attributes) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		String style = attributes.getValue("style"); //$NON-NLS-1$
		if (style == null) {
			return result;
		}
		// Each piece between semicolons is one declaration, and only the first colon splits it, so
		// "a: b:c" gives a=b:c; a name repeated later replaces the earlier value but keeps its
		// first position in the map.
		for (String declaration : style.split(";")) { //$NON-NLS-1$
			int colon = declaration.indexOf(':');
			if (colon > 0) {
				String name = declaration.substring(0, colon).trim();
				String value = declaration.substring(colon + 1).trim();
				if (name.length() != 0) {
					result.put(name, value);
				}
			}
		}
		return result;
	}
}
