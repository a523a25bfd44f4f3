/*
 * Rewrites a ReqIF XHTML string in two passes. surround inspects the first xhtml: tag and wraps
 * the whole string in xhtml:p or xhtml:div, unless it already has a single suitable root.
 * tidyContent then scans every xhtml:-prefixed tag and, through tidyTag, renames the tags listed
 * in TAGS while copying everything else unchanged. Any exception in either pass makes tidy return
 * its input untouched.
 */
package com.dorlenex.mdw.metamodel.reqif.xhtml.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tidies and fixes an XHTML string that complies with the ReqIF specification.
 * It ensures that text is surrounded by <i>div</i> or <i>p</i> tags, including simple text.
 * It also converts some non ReqIF compliant tags into compliant ones.
 */
public class XHTMLTidy {
	private static final String PREFIX = "xhtml:";
	/**
	 * Top-level lists and headings get a div wrapper rather than a p.
	 */
	private static Set<String> REQUIRES_DIV_TAGS = new HashSet<String>(Arrays.asList("ul", "ol", "h1", "h2", "h3", "h4", "h5", "h6"));
	/**
	 * Keys are bare tag names without prefix or attributes, so a tag with attributes, such as "b
	 * class=x", is not found and stays as is.
	 */
	private static Map<String, Tag> TAGS = new HashMap<String, Tag>();
	static {
		// replace b by strong, that is compliant
		TAGS.put("b", new Tag("strong"));
		// replace s, strike and u by span with style, that are compliant
		TAGS.put("u", new AttributedTag("span", "style=\"text-decoration:underline\""));
		TAGS.put("s", new AttributedTag("span", "style=\"text-decoration:line-through\""));
		TAGS.put("strike", new AttributedTag("span", "style=\"text-decoration:line-through\""));
	}

	/**
	 * Tidies an XHTML string that complies with the ReqIF specification
	 * @param value an XHTML string
	 * @return the tidied string
	 */
	public static String tidy(String value) {
		try {
			return tidyContent(surround(value));
		}
		catch (Exception ignore) {
			// For example, a null input, or a string ending in "<" that makes tidyContent read
			// past the end, comes back unchanged.
			return value;
		}
	}

	private static String surround(String value) {
		// add surrounding "xhtml:div" or "xhtml:p" tags, when needed

		if (!value.startsWith("<" + PREFIX)) {
			// basic text
			return new StringBuilder("<xhtml:p>").append(value).append("</xhtml:p>").toString();
		}

		int start = ("<" + PREFIX).length();
		// If no '>' follows, end is -1 and the string falls through to the paragraph wrapper.
		int end = value.indexOf('>', start);
		if (end > 0) {
			// get the first tag name
			if (value.charAt(end - 1) == '/') {
				// For a self-closing "<xhtml:br/>" the slash is dropped, and the split strips
				// attributes, so "div class=\"x\"" gives "div".
				end--;
			}
			String tag = value.substring(start, end).split("\\s")[0];
			if ("html".equals(tag) || "body".equals(tag)) {
				// html or body root, no need to surround
				return value;
			}

			// check if there is a simple "xhtml:p" or "xhtml:div" root
			if ("p".equals(tag) || "div".equals(tag)) {
				// A p or div root is kept only if it spans the whole string.
				// "<xhtml:p>a</xhtml:p><xhtml:p>b</xhtml:p>" does not, so it gets a div.
				if (isNonMixedRoot(value, tag)) {
					// no need to surround
					return value;
				}
				else {
					// mixed content, surround it with a div tag
					return new StringBuilder("<xhtml:div>").append(value).append("</xhtml:div>").toString();
				}
			}

			// check if the tag requires a div to surround it
			if (REQUIRES_DIV_TAGS.contains(tag)) {
				return new StringBuilder("<xhtml:div>").append(value).append("</xhtml:div>").toString();
			}
		}

		// otherwise, surround it with a paragraph
		return new StringBuilder("<xhtml:p>").append(value).append("</xhtml:p>").toString();
	}

	private static boolean isNonMixedRoot(String value, String tag) {
		// check if it is like "<div/>"
		if (value.equals(new StringBuilder("<").append(PREFIX).append(tag).append("/>").toString())) {
			return true;
		}

		// check if it is like "<div>...</div>"
		String startTag = new StringBuilder("<").append(PREFIX).append(tag).append(">").toString();
		String endTag = new StringBuilder("</").append(PREFIX).append(tag).append(">").toString();
		// The start tag must be exactly "<xhtml:div>" or "<xhtml:p>" with no attributes; otherwise
		// this returns false and the caller adds a div.
		if (value.startsWith(startTag) && value.endsWith(endTag)) {

			// check if child is not containing nested tags
			String content = value.substring(startTag.length(), value.length() - endTag.length());
			// The check is textual, so a nested block start tag that carries attributes is not
			// detected.
			return !content.contains("<xhtml:p>") && !content.contains("<xhtml:div>") && !content.contains("<xhtml:ul>") && !content.contains("<xhtml:ol>");
		}

		// unsure if it is mixed
		return false;
	}

	private static String tidyContent(String value) {
		int start = 0;
		int index = 0;
		StringBuilder buffer = new StringBuilder();
		// start is both the search position and the copy position: text before it is already in
		// buffer, and text from it onward is not.
		while ((index = value.indexOf('<', start)) >= 0) {
			if (value.regionMatches(index + 1, PREFIX, 0, PREFIX.length())) {
				// start tag found
				start = tidyTag(value, start, index + 1 + PREFIX.length(), true, buffer);
			}
			else if ((value.charAt(index + 1) == '/') && value.regionMatches(index + 2, PREFIX, 0, PREFIX.length())) {
				// end tag found
				start = tidyTag(value, start, index + 2 + PREFIX.length(), false, buffer);
			}
			else {
				// nothing to do
				start = index + 1;
			}
		}
		// Copies the tail after the last handled tag.
		if (start < value.length()) {
			// remaining text or tags
			buffer.append(value.substring(start));
		}
		return buffer.toString();
	}

	private static int tidyTag(String value, int previousIndex, int index, boolean startTag, StringBuilder buffer) {
		// append the part before the tag
		if (previousIndex != index) {
			// Copies the pending text up to the tag name, including the "<xhtml:" or "</xhtml:"
			// before it.
			buffer.append(value.substring(previousIndex, index));
		}

		// append the result of the processed tag
		int end = value.indexOf('>', index + 1);
		if (end > 0) {
			// get the first tag name
			if (value.charAt(end - 1) == '/') {
				end--;
			}

			// The lookup uses the whole text up to '>' or "/>", so only tags without attributes
			// match.
			Tag tag = TAGS.get(value.substring(index, end));
			if (tag != null) {
				if (startTag) {
					tag.start(buffer);
				}
				else {
					tag.end(buffer);
				}
				// Returning the position of '>' (or of '/' when self-closing) leaves that
				// delimiter to be copied with the next chunk. For example, "<xhtml:u>x</xhtml:u>"
				// becomes "<xhtml:span style=\"text-decoration:underline\">x</xhtml:span>".
				return end;
			}
		}

		// no change for this tag
		return index;
	}

	private static class Tag {
		private final String name;

		private Tag(String name) {
			this.name = name;
		}

		void start(StringBuilder buffer) {
			buffer.append(name);
		}

		/**
		 * End tags get the name only, so attributes appear only in the start tag.
		 */
		void end(StringBuilder buffer) {
			buffer.append(name);
		}
	}

	private static class AttributedTag extends Tag {
		private final String attributes;

		private AttributedTag(String name, String attributes) {
			super(name);
			this.attributes = attributes;
		}

		@Override
		void start(StringBuilder buffer) {
			super.start(buffer);
			// A space separates the name from the attribute text, which is copied verbatim, quotes
			// included.
			buffer.append(' ').append(this.attributes);
		}
	}

	private XHTMLTidy() {
		// no access
	}
}
