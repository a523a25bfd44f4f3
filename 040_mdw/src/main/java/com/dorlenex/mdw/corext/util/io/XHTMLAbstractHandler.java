/*
 * Turns the SAX events of XHTML rich text into calls on one overridable hook per kind of
 * formatting. The four-argument SAX callbacks reduce each element name to its lower case local
 * name and pass it to the one-argument startElement or endElement. These map known tags onto the
 * start and end hooks and count nesting inside head, title, style and script, so subclasses can
 * ask whether text is to be rendered. getOrderedListStart helps subclasses number ordered lists.
 */
package com.dorlenex.mdw.corext.util.io;

import com.dorlenex.mdw.core.util.io.XHTMLDefaultHandler;

import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base SAX handler for converting XHTML rich text. Each start and end tag goes through
 * {@link #startElement(String, Attributes)} and {@link #endElement(String)}, which call the method
 * of the formatting it stands for (paragraph, bold, italic, lists...). Those methods do nothing;
 * subclasses override the ones they render.
 * <p>
 * Text in the head of a document (and in style and script elements) is not part of the rich text:
 * {@link #isHandlingCharacters()} tells whether the current text is.
 */
public abstract class XHTMLAbstractHandler extends XHTMLDefaultHandler {

	/**
	 * The depth of the current position inside elements whose text is not rendered.
	 */
	private int ignoredDepth;

	/**
	 * Tells whether the current text belongs to the rich text.
	 * 
	 * @return true unless inside the head, a title, a style or a script element
	 */
	protected boolean isHandlingCharacters() {
		// Zero means no ignored element is open; characters inside ignored tags arrive while the
		// depth is positive.
		return ignoredDepth == 0;
	}

	/**
	 * Names arrive here already lower case and without a prefix, so plain equals is enough.
	 */
	private static boolean isIgnored(String name) {
		return name.equals("head") || name.equals("title") || name.equals("style") || name.equals("script"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Returns the number of the first item of an ordered list: its start attribute, or 1.
	 * 
	 * @param attributes the attributes of the ol element
	 * @return the number of the first item
	 */
	protected int getOrderedListStart(Attributes attributes) {
		String start = attributes.getValue("start"); //$NON-NLS-1$
		if (start != null) {
			try {
				// Surrounding spaces are allowed, and any int is accepted, zero or negative
				// included: a start of " 3 " gives 3, while "a" falls back to 1.
				return Integer.parseInt(start.trim());
			} catch (NumberFormatException e) {
				// not a number: the list starts at 1
			}
		}
		return 1;
	}

	private static String getName(String localName, String qName) {
		// A namespace-aware parser fills localName; otherwise it is empty and the qualified name
		// is used.
		String name = (localName != null && localName.length() != 0) ? localName : qName;
		int colon = name.indexOf(':');
		// Any prefix is dropped, so html:LI and LI both become li.
		if (colon >= 0) {
			name = name.substring(colon + 1);
		}
		// A fixed locale keeps case conversion independent of the user's locale; under rules such
		// as the Turkish dotless i, LI would otherwise lower-case to a different string.
		return name.toLowerCase(Locale.ENGLISH);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Both overloads funnel into the two-argument forms, so overrides there see every tag with
		// its normalized name.
		startElement(getName(localName, qName), attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		endElement(getName(localName, qName));
	}

	/**
	 * Handles a start tag, by its lower case name without prefix, and calls the start method of
	 * its formatting.
	 * 
	 * @param name the name of the element
	 * @param attributes the attributes of the element
	 * @throws SAXException if the handling fails
	 */
	protected void startElement(String name, Attributes attributes) throws SAXException {
		if (isIgnored(name)) {
			// Counted rather than flagged so that nested ignored elements work: in a head holding
			// a title the depth reaches 2, and text is handled again only after both close.
			ignoredDepth++;
		} else if (name.equals("b") || name.equals("strong")) { //$NON-NLS-1$ //$NON-NLS-2$
			startBold(name, attributes);
		} else if (name.equals("i") || name.equals("em")) { //$NON-NLS-1$ //$NON-NLS-2$
			startItalic(name, attributes);
		} else if (name.equals("u") || name.equals("ins")) { //$NON-NLS-1$ //$NON-NLS-2$
			startUnderline(name, attributes);
		} else if (name.equals("s") || name.equals("strike") || name.equals("del")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			startStrikethrough(name, attributes);
		} else if (name.equals("sup")) { //$NON-NLS-1$
			startSuper(name, attributes);
		} else if (name.equals("sub")) { //$NON-NLS-1$
			startSub(name, attributes);
		} else if (name.equals("font") || name.equals("span")) { //$NON-NLS-1$ //$NON-NLS-2$
			startFont(name, attributes);
		} else if (name.equals("blockquote")) { //$NON-NLS-1$
			startBlockquote(name, attributes);
		} else if (name.equals("ul")) { //$NON-NLS-1$
			startUnorderedList(name, attributes);
		} else if (name.equals("ol")) { //$NON-NLS-1$
			startOrderedList(name, attributes);
		} else if (name.equals("li")) { //$NON-NLS-1$
			// Other elements, such as p, div or br, match no branch and call nothing.
			startListItem(name, attributes);
		}
	}

	/**
	 * Handles an end tag, by its lower case name without prefix, and calls the end method of its
	 * formatting.
	 * 
	 * @param name the name of the element
	 * @throws SAXException if the handling fails
	 */
	protected void endElement(String name) throws SAXException {
		if (isIgnored(name)) {
			// Uses the same isIgnored test as startElement, so each ignored end tag closes exactly
			// the level its start tag opened.
			ignoredDepth--;
		} else if (name.equals("b") || name.equals("strong")) { //$NON-NLS-1$ //$NON-NLS-2$
			endBold(name);
		} else if (name.equals("i") || name.equals("em")) { //$NON-NLS-1$ //$NON-NLS-2$
			endItalic(name);
		} else if (name.equals("u") || name.equals("ins")) { //$NON-NLS-1$ //$NON-NLS-2$
			endUnderline(name);
		} else if (name.equals("s") || name.equals("strike") || name.equals("del")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			endStrikethrough(name);
		} else if (name.equals("sup")) { //$NON-NLS-1$
			endSuper(name);
		} else if (name.equals("sub")) { //$NON-NLS-1$
			endSub(name);
		} else if (name.equals("font") || name.equals("span")) { //$NON-NLS-1$ //$NON-NLS-2$
			endFont(name);
		} else if (name.equals("blockquote")) { //$NON-NLS-1$
			endBlockquote(name);
		} else if (name.equals("ul")) { //$NON-NLS-1$
			endUnorderedList(name);
		} else if (name.equals("ol")) { //$NON-NLS-1$
			endOrderedList(name);
		} else if (name.equals("li")) { //$NON-NLS-1$
			endListItem(name);
		}
	}

	/**
	 * Called for both b and strong; the name parameter tells them apart.
	 */
	protected void startBold(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endBold(String name) throws SAXException {
		// nothing by default
	}

	protected void startItalic(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endItalic(String name) throws SAXException {
		// nothing by default
	}

	/**
	 * Called for both u and ins.
	 */
	protected void startUnderline(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endUnderline(String name) throws SAXException {
		// nothing by default
	}

	/**
	 * Called for s, strike and del.
	 */
	protected void startStrikethrough(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endStrikethrough(String name) throws SAXException {
		// nothing by default
	}

	protected void startSuper(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endSuper(String name) throws SAXException {
		// nothing by default
	}

	protected void startSub(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endSub(String name) throws SAXException {
		// nothing by default
	}

	/**
	 * Receives both font and span, so an override that treats them differently checks the name.
	 */
	protected void startFont(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endFont(String name) throws SAXException {
		// nothing by default
	}

	protected void startBlockquote(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endBlockquote(String name) throws SAXException {
		// nothing by default
	}

	protected void startUnorderedList(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endUnorderedList(String name) throws SAXException {
		// nothing by default
	}

	/**
	 * Subclasses can pass these attributes to getOrderedListStart to find the number of the first
	 * item.
	 */
	protected void startOrderedList(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endOrderedList(String name) throws SAXException {
		// nothing by default
	}

	/**
	 * Called for every li, whether inside ul or ol; a subclass that needs to know which list is
	 * open tracks it itself.
	 */
	protected void startListItem(String name, Attributes attributes) throws SAXException {
		// nothing by default
	}

	protected void endListItem(String name) throws SAXException {
		// nothing by default
	}
}
