/*
 * Turns XHTML-like SAX events into ODT text markup written through a DocWriter, flattening
 * formatting into text:span elements whose styles are registered in a StyleManager. The bold,
 * italic, underline, strikethrough and font callbacks only toggle values on a mutable current
 * style. The characters method compares that style with the one last written and, when it differs,
 * closes the open span and opens one for a newly registered copy. Paragraphs and list items become
 * line breaks, lists become tabs plus a prefix, and endDocument restores the span state of the
 * surrounding document.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.odt;

import com.dorlenex.mdw.corext.util.io.XHTMLStyledHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.handler.DocWriter;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.DefaultEventList;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.ElementEvent;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.Event;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventList;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.StartElementEvent;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.XMLTag;

import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class ODTXHTMLWriter extends XHTMLStyledHandler {

	/**
	 * Unordered items are prefixed with "- "; ordered items get their number followed by
	 * OL_STRING, so the third item reads "3. ".
	 */
	private static final String UL_STRING = "- ";
	private static final String OL_STRING = ". ";

	private final DocWriter writer;
	private final StyleManager styleManager;
	/**
	 * The style last used to open a span, compared with currentStyle to detect changes; it is null
	 * before any span is written and after a span is closed in characters.
	 */
	private StyleDescriptor previousStyle;
	/**
	 * The style that the formatting callbacks edit; once it is registered it is swapped for a
	 * copy, so the registered instance is left unchanged.
	 */
	private StyleDescriptor.Mutable currentStyle;
	/**
	 * The span state at the insertion point in the surrounding document, which endDocument returns
	 * to.
	 */
	private final StyleInfo initialStyleInfo;
	private StyleInfo currentStyleInfo;
	/**
	 * The first paragraph or list item gets no leading line break; every later one does.
	 */
	private boolean firstParagraph = true;
	/**
	 * Holds one entry per open list, innermost on top: the element name for an unordered list, or
	 * an Integer holding the next number for an ordered list; it is created lazily.
	 */
	private Stack bulletStack;

	ODTXHTMLWriter(DocWriter writer, StyleManager styleManager, EventList initialList) {
		this.writer = writer;
		this.styleManager = styleManager;
		// The starting style inherits from the style found in the preceding events, so formatting
		// toggles build on top of it.
		this.initialStyleInfo = findInitialStyleInfo(initialList);
		this.currentStyle = this.initialStyleInfo.createStyle(styleManager);
		this.currentStyleInfo = this.initialStyleInfo;
	}

	/**
	 * Scans the events already emitted from last to first for the innermost text:p or text:span.
	 * If a span start is met first, output begins inside that span, so isSpan is true. If a span
	 * end is met first, that span is closed, and span lookup stops. A paragraph event gives a
	 * non-span StyleInfo with the paragraph's style name, or null for an end event. If neither is
	 * found, an empty StyleInfo results, which later becomes a Root style. initialList must be a
	 * DefaultEventList.
	 */
	private static StyleInfo findInitialStyleInfo(EventList initialList) {
		// Find a paragraph XML tag
		// If a span style is found before the paragraph, use that style

		boolean lookupSpan = true;

		List<Event> events = ((DefaultEventList) initialList).getEvents();
		for (int i = events.size() - 1; i >= 0; i--) {
			Event event = events.get(i);

			if (event instanceof ElementEvent) {
				XMLTag tag = ((ElementEvent) event).getTag();
				if (tag.equals(ODTConstants.TAG_DOC_P)) {
					// If we find a paragraph without applied style default to root style
					String styleName = event instanceof StartElementEvent
							? ((StartElementEvent) event).getAttribute("text:style-name") : null;
					return new StyleInfo(styleName, false);
				} else if (lookupSpan && tag.equals(ODTConstants.TAG_DOC_SPAN)) {
					if (event instanceof StartElementEvent) {
						String styleName = ((StartElementEvent) event).getAttribute("text:style-name");
						return new StyleInfo(styleName, true);
					} else {
						lookupSpan = false;
					}
				}
			}
		}

		return new StyleInfo();
	}

	@Override
	protected void startElement(String name, Attributes attributes) throws SAXException {
		// super.startElement is called for p and br as well as for every other name.
		if (name.equals("p")) {
			startParagraph(name, attributes);
		} else if (name.equals("br")) {
			addLineBreak();
		}
		super.startElement(name, attributes);
	}

	@Override
	protected void endElement(String name) throws SAXException {
		if (name.equals("p")) {
			endParagraph(name);
		}
		super.endElement(name);
	}

	/**
	 * All paragraphs are merged into one ODT paragraph, with a text:line-break written before each
	 * one after the first.
	 */
	protected void startParagraph(String name, Attributes attributes) throws SAXException {
		if (firstParagraph) {
			firstParagraph = false;
		} else {
			addLineBreak();
		}
	}

	protected void endParagraph(String name) throws SAXException {
	}

	/**
	 * Formatting callbacks only change flags; the matching span is written lazily by the next
	 * characters call, so a tag with no text inside produces no output.
	 */
	protected void startBold(String name, Attributes attributes) throws SAXException {
		currentStyle.setBold(true);
	}

	protected void endBold(String name) throws SAXException {
		currentStyle.setBold(false);
	}

	protected void startItalic(String name, Attributes attributes) throws SAXException {
		currentStyle.setItalic(true);
	}

	protected void endItalic(String name) throws SAXException {
		currentStyle.setItalic(false);
	}

	protected void startUnderline(String name, Attributes attributes) throws SAXException {
		currentStyle.setUnderline(true);
	}

	protected void endUnderline(String name) throws SAXException {
		currentStyle.setUnderline(false);
	}

	protected void startStrikethrough(String name, Attributes attributes) throws SAXException {
		currentStyle.setStrikethrough(true);
	}

	protected void endStrikethrough(String name) throws SAXException {
		currentStyle.setStrikethrough(false);

	}

	/**
	 * Superscript and subscript leave the output style unchanged.
	 */
	protected void startSuper(String name, Attributes attributes) throws SAXException {
	}

	protected void endSuper(String name) throws SAXException {
	}

	protected void startSub(String name, Attributes attributes) throws SAXException {
	}

	protected void endSub(String name) throws SAXException {
	}

	/**
	 * The foreground color comes from the color attribute and the background color from the
	 * background-color entry built by createFontStyleMap; a missing or empty value keeps the
	 * current setting.
	 */
	protected void startFont(String name, Attributes attributes) throws SAXException {
		String foregroundColor = attributes.getValue("color");
		if (foregroundColor != null && foregroundColor.length() != 0) {
			currentStyle.setForegroundColor(foregroundColor);
		}
		Map styles = createFontStyleMap(attributes);
		String backGroundColor = (String) styles.get("background-color");
		if (backGroundColor != null && backGroundColor.length() != 0) {
			currentStyle.setBackgroundColor(backGroundColor);
		}

	}

	/**
	 * Both colors are cleared at the end, whichever of them the start tag set.
	 */
	protected void endFont(String name) throws SAXException {
		currentStyle.setForegroundColor(null);
		currentStyle.setBackgroundColor(null);
	}

	private void addIndentation() throws SAXException {
		preserveStyle(new SAXRunnable() {
			@Override
			public void run() throws SAXException {
				writer.startElement(ODTConstants.TAG_DOC_TAB, EventFactory.EMPTY_ATTRIBUTES);
				writer.endElement(ODTConstants.TAG_DOC_TAB);
			}
		});
	}

	/**
	 * Closes the open span, runs the action outside it, then reopens a span with the same style
	 * name, so tabs and list prefixes carry no character style while the text that follows stays
	 * in its span.
	 */
	private void preserveStyle(SAXRunnable runnable) throws SAXException {
		if (this.currentStyleInfo.isSpan) {
			closeSpan();
		}

		runnable.run();

		if (this.currentStyleInfo.isSpan) {
			startSpan(this.currentStyleInfo.styleName);
		}
	}

	/**
	 * A blockquote is rendered as a single tab at its start; nothing is written at its end.
	 */
	protected void startBlockquote(String name, Attributes attributes) throws SAXException {
		addIndentation();
	}

	protected void endBlockquote(String name) throws SAXException {
	}

	private Stack getBulletStack() {
		if (bulletStack == null) {
			bulletStack = new Stack();
		}
		return bulletStack;
	}

	protected void startUnorderedList(String name, Attributes attributes) throws SAXException {
		getBulletStack().push(name);
	}

	protected void endUnorderedList(String name) throws SAXException {
		getBulletStack().pop();
	}

	/**
	 * Pushes the start number from getOrderedListStart; startListItem replaces it with the next
	 * value after each item.
	 */
	protected void startOrderedList(String name, Attributes attributes) throws SAXException {
		getBulletStack().push(new Integer(getOrderedListStart(attributes)));
	}

	protected void endOrderedList(String name) throws SAXException {
		getBulletStack().pop();
	}

	/**
	 * Each item starts on a new line unless it is the first output, then gets one tab per open
	 * list (two tabs for an item in a list nested inside another), then its prefix. The item must
	 * sit inside a list, because peek on an empty Stack throws EmptyStackException.
	 */
	protected void startListItem(String name, Attributes attributes) throws SAXException {
		if (firstParagraph) {
			firstParagraph = false;
		} else {
			addLineBreak();
		}

		if (bulletStack != null) {
			for (Object element : bulletStack) {
				addIndentation();
			}
		}

		Object bulletKind = getBulletStack().peek();
		if (bulletKind instanceof Integer) {
			// The counter on top is replaced: with a start of 1, the first item writes "1. " and
			// leaves 2 on the stack.
			getBulletStack().pop();
			final int actualValue = ((Integer) bulletKind).intValue();
			preserveStyle(new SAXRunnable() {
				@Override
				public void run() throws SAXException {
					writer.characters(actualValue + OL_STRING);
				}
			});
			getBulletStack().push(new Integer(actualValue + 1));
		} else {
			preserveStyle(new SAXRunnable() {
				@Override
				public void run() throws SAXException {
					writer.characters(UL_STRING);
				}
			});
		}
	}

	protected void endListItem(String name) throws SAXException {
	}

	/**
	 * Text is written inside a span only when its style differs from the last one written, so runs
	 * of text in the same style share one span.
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		if (!isHandlingCharacters()) {
			return;
		}
		if (isStyleChanged()) {
			// If the style changes we have to close the span
			if (currentStyleInfo.isSpan) {
				closeSpan();
				// After the span is closed the state is reset to no span, so an unstyled current
				// style leaves the text outside any span.
				currentStyleInfo = new StyleInfo();
				previousStyle = null;
			}

			if (!currentStyle.isUnstyled()) {
				// The registered style is kept as previousStyle and editing continues on a copy,
				// so later toggles show up when the two are compared.
				previousStyle = currentStyle;
				currentStyle = currentStyle.copy();
				String styleName = styleManager.registerStyle(currentStyle);
				currentStyleInfo = new StyleInfo(styleName, true);
				startSpan(styleName);
			}
		}
		writer.characters(ch, start, length);
	}

	/**
	 * Once the superclass finishes, the initial span state is restored: the initial span is
	 * reopened if none is open, a different open span is swapped for it, and with no initial span
	 * any open span is closed.
	 */
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();

		if (initialStyleInfo.isSpan) {
			if (!currentStyleInfo.isSpan) {
				startSpan(initialStyleInfo.styleName);
			} else {
				if (!currentStyleInfo.styleName.equals(initialStyleInfo.styleName)) {
					closeSpan();
					startSpan(initialStyleInfo.styleName);
				}
			}
		} else {
			if (currentStyleInfo.isSpan) {
				closeSpan();
			}
		}
	}

	private void startSpan(String styleName) throws SAXException {
		writer.startElement(ODTConstants.TAG_DOC_SPAN, writer.createAttributes("text:style-name", styleName));
	}

	private void closeSpan() throws SAXException {
		writer.endElement(ODTConstants.TAG_DOC_SPAN);
	}

	private boolean isStyleChanged() {
		// Before any span is written, any style other than unstyled counts as a change; after
		// that, equality with the last written style decides.
		if (previousStyle == null) {
			return !currentStyle.isUnstyled();
		} else {
			return !previousStyle.equals(currentStyle);
		}
	}

	private void addLineBreak() throws SAXException {
		writer.startElement(ODTConstants.TAG_DOC_LINE_BREAK, EventFactory.EMPTY_ATTRIBUTES);
		writer.endElement(ODTConstants.TAG_DOC_LINE_BREAK);
	}

	/**
	 * Holds a style name and whether it belongs to an open span (true) or to the enclosing
	 * paragraph (false); the no-argument form means no style and no span.
	 */
	private static class StyleInfo {
		private String styleName;
		private boolean isSpan;

		private StyleInfo(String styleName, boolean isSpan) {
			this.styleName = styleName;
			this.isSpan = isSpan;
		}

		private StyleInfo() {
		}

		/**
		 * Builds an editable style that inherits from the named registered style, falling back to
		 * a Root style when the name is null or unknown to the manager.
		 */
		private StyleDescriptor.Mutable createStyle(StyleManager styleManager) {
			if (styleName != null) {
				StyleDescriptor root = styleManager.getStyle(styleName);
				if (root != null) {
					return new StyleDescriptor.Inherited(root);
				}
			}
			return new StyleDescriptor.Root();
		}
	}

	private interface SAXRunnable {
		public void run() throws SAXException;
	}
}
