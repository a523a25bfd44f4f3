/*
 * Finds the external files referenced by xhtml:img src and xhtml:object data attributes in an
 * XHTML fragment. collectAttachments first skips strings that cannot contain such tags. It then
 * SAX-parses the fragment under a synthetic root, while a handler keeps a stack of XHTMLElement
 * wrappers linked by parent. Each element learns about its text and children as they arrive, and
 * decides at its end tag whether it yields an attachment. Results go into the caller's collection,
 * and the caller's path set drops paths already collected, so one set can span many calls.
 */
package com.dorlenex.mdw.metamodel.reqif.xhtml.impl;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.util.io.SAXParserPool;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;

import java.io.StringReader;
import java.util.Collection;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class AttachmentParser {
	public static void collectAttachments(String xhtml, Collection<Attachment> result, Set<String> knownPaths) {
		if (containsAttachments(xhtml)) {
			try {
				// The wrapper gives one document element and binds the xhtml prefix, so fragments
				// with several top-level tags can parse. Matching below uses qName, so the
				// namespace value is never checked.
				String source = new StringBuilder("<root xmlns:xhtml=\"xhtml\">").append(xhtml).append("</root>").toString();
				// Attachments are added during parsing, so those found before a parse failure stay
				// in result even though the failure is swallowed.
				SAXParserPool.getInstance().parse(new InputSource(new StringReader(source)), new DefaultHandler() {
					// Tracks the current element. It starts as a parentless sentinel that becomes
					// the parent of the synthetic root, so getParent is never null inside a
					// callback.
					private XHTMLElement element = new XHTMLIgnorableElement(null);

					@Override
					public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
						element = createElement(element, qName, attributes);
						// Telling the parent about a new child is how an xhtml:object learns that
						// it has nested elements.
						element.getParent().addElement(element);
					}

					private XHTMLElement createElement(XHTMLElement parent, String name, Attributes attributes) {
						if ("xhtml:object".equals(name)) {
							return new XHTMLObject(parent, attributes);
						}
						else if ("xhtml:img".equals(name)) {
							return new XHTMLImage(parent, attributes);
						}
						else {
							return new XHTMLIgnorableElement(parent);
						}
					}

					@Override
					public void endElement(String uri, String localName, String qName) throws SAXException {
						// This runs at the end tag, after all of the element's text and children
						// were seen, so an object's embedded-data check is final. Set.add returns
						// false for a known path, which keeps duplicates out.
						Attachment attachment = element.createAttachment();
						if ((attachment != null) && knownPaths.add(attachment.getPath())) {
							result.add(attachment);
						}
						element = element.getParent();
					}

					@Override
					public void characters(char[] ch, int start, int length) throws SAXException {
						// Text inside a nested element goes only to that element, so an object's
						// hasText reflects its direct text alone.
						element.characters(ch, start, length);
					}
				});
			}
			catch (CoreException ignore) {
				// the data cannot be parsed as a document, it is ignored
			}
		}
	}

	/**
	 * Acts as a cheap prefilter that avoids parsing. Null, or a string without the literal
	 * "<xhtml:object" or "<xhtml:img", gives false.
	 */
	private static boolean containsAttachments(String xhtml) {
		// return true, if we can potentially find attachments of interest
		return (xhtml != null) && (xhtml.contains("<xhtml:object") || xhtml.contains("<xhtml:img"));
	}

	/**
	 * Each node of the element stack keeps its parent link, which is how endElement pops back.
	 */
	private static abstract class XHTMLElement {
		private final XHTMLElement parent;

		XHTMLElement(XHTMLElement parent) {
			this.parent = parent;
		}

		final XHTMLElement getParent() {
			return parent;
		}

		abstract void addElement(XHTMLElement element);

		abstract void characters(char ch[], int start, int length);

		abstract Attachment createAttachment();
	}

	private static class XHTMLIgnorableElement extends XHTMLElement {
		private XHTMLIgnorableElement(XHTMLElement parent) {
			super(parent);
		}

		@Override
		void addElement(XHTMLElement element) {
			// nothing to do
		}

		@Override
		void characters(char[] ch, int start, int length) {
			// nothing to do
		}

		@Override
		Attachment createAttachment() {
			// no attachment to create from this element
			return null;
		}
	}

	/**
	 * Holds the path and type read from attributes; createAttachment yields null for any element
	 * that is not external.
	 */
	private static abstract class XHTMLAttachmentElement extends XHTMLElement {
		private final String path;
		private final String type;

		XHTMLAttachmentElement(XHTMLElement parent, String path, String type) {
			super(parent);
			this.path = path;
			this.type = type;
		}

		/**
		 * Only the data: and http: prefixes are excluded here; every other non-null path, relative
		 * or absolute, counts as external.
		 */
		boolean isExternalAttachment() {
			// by default, only support paths that do not refer to embedded data or http resources
			return (path != null) && !path.startsWith("data:") && !path.startsWith("http:");
		}

		@Override
		final Attachment createAttachment() {
			if ((path != null) && isExternalAttachment()) {
				return new AttachmentImpl(path, type);
			}
			else {
				return null;
			}
		}
	}

	private static class XHTMLImage extends XHTMLAttachmentElement {
		private XHTMLImage(XHTMLElement parent, Attributes attributes) {
			// Images carry no type attribute here, so their attachment type is null.
			super(parent, attributes.getValue("src"), null);
		}

		@Override
		void characters(char[] ch, int start, int length) {
			// nothing to do
		}

		@Override
		void addElement(XHTMLElement element) {
			// nothing to do
		}
	}

	private static class XHTMLObject extends XHTMLAttachmentElement {
		/**
		 * Both flags only go from false to true while the element is open.
		 */
		private boolean hasText;
		private boolean hasElements;

		private XHTMLObject(XHTMLElement parent, Attributes attributes) {
			super(parent, attributes.getValue("data"), attributes.getValue("type"));
		}

		@Override
		boolean isExternalAttachment() {
			// text without nested elements is considered as embedded data
			boolean embeddedData = hasText && !hasElements;
			// For example, <xhtml:object data="a.ole">xyz</xhtml:object> has text and no children,
			// so it yields no attachment. Adding a nested xhtml:img child makes the object
			// external again, and the image is reported as well.
			return !embeddedData && super.isExternalAttachment();
		}

		@Override
		void addElement(XHTMLElement element) {
			hasElements = true;
		}

		@Override
		void characters(char[] ch, int start, int length) {
			// SAX may split text over several calls, so the flag accumulates across them; once a
			// non-space character is seen, later chunks are skipped.
			if (!hasText) {
				// search for any non-white space character
				for (int i = 0; i < length; i++) {
					hasText = !Character.isWhitespace(ch[start + i]);
					if (hasText) {
						break;
					}
				}
			}
		}
	}
}
