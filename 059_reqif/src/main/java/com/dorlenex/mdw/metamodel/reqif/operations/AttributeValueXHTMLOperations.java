package com.dorlenex.mdw.metamodel.reqif.operations;

import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;

import java.util.regex.Pattern;

/**
 * Class for XSD operation 'AttributeValueXHTMLOperations'.
 */
public class AttributeValueXHTMLOperations extends ElementOperations {

	// implementation of 'getValueString()' operation
	public static String getValueString(AttributeValueXHTML self) {
		// Null stays null. Each wrapper is tried once in the order html, body, div, p, so
		// "<xhtml:div><xhtml:p>x</xhtml:p></xhtml:div>" becomes "x".
		String value = self.getTheValue();
		
		// trim enclosing tags
		value = trimEnclosingTags(value, new String[] { "html", "body", "div", "p" });
		
		// replace internal tags
		if (value != null) {
			String prefix = "xhtml:";
			// Prefixes are removed only after trimming because the wrapper matching depends on
			// them. Pattern.quote makes the match literal.
			value = value.replaceAll(Pattern.quote(prefix), "");
		}

		return value;
	}
	
	private static String trimEnclosingTags(String value, String[] names) {
		for (String name : names) {
			value = trimEnclosingTags(value, name);
		}
		return value;
	}
	
	/**
	 * Only bare tags match, so a wrapper with attributes is kept. The value is trimmed on every
	 * pass.
	 */
	private static String trimEnclosingTags(String value, String name) {
		if (value == null) {
			return null;
		}
		value = value.trim();
		String startTag = "<xhtml:" + name + ">";
		String endTag = "</xhtml:" + name + ">";
		
		// remove the enclosing tag, unless the content contains another such start tag
		if (value.startsWith(startTag) && value.endsWith(endTag)) {
			String content = value.substring(startTag.length(), value.length() - endTag.length());
			// For example, "<xhtml:p>a</xhtml:p><xhtml:p>b</xhtml:p>" is kept whole, because
			// stripping it would leave unbalanced tags.
			if (!content.contains(startTag)) {
				value = content;
			}
		}
		return value;
	}

}
