/*
 * Reads a document template through SAX in two phases. During parsing every event is only
 * recorded. At the end of the document, the events are flattened into one text with a mark for
 * each non-text event, and that text is scanned for the template, file and diagram tags. The
 * result is rebuilt into a list in which each tag becomes its processor's element and everything
 * else stays an event. That list goes to the part parser, whose result reaches the subclass
 * through the Context.
 */
package com.dorlenex.mdw.internal.corext.ml.docgen.handler;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.CharactersEvent;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.Event;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventFactory;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventHandler;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.EventRecorder;

import freemarker.core.DocDiagramElement;
import freemarker.core.DocDiagramInsertKind;
import freemarker.core.DocTemplatePartParser;
import freemarker.core.ParseException;
import freemarker.core.TemplateElement;
import freemarker.core.TextTemplateDeclaration;
import freemarker.template.DocTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a document template: records the events of the document, reads the template tags found
 * in its text (the declaration of the template, the file and the diagrams), and gives the rest,
 * TGL text between the document's markup, to the part parser. The element parsed from the whole
 * document is handed to {@link #completed(TemplateElement)}.
 */
abstract class DocTemplateHandler extends DefaultHandler {

	/**
	 * Stands, in the text scanned for tags, for an event that is not text.
	 */
	private static final char MARK = '\uE000';

	/**
	 * Matches one diagram option. Group 1 is the key, preceded by the start of the text or by
	 * whitespace. The value is group 2 in straight or typographic double quotes, group 3 in single
	 * quotes, or group 4 as a run without whitespace. In "d1 maxWidth = '400'" it matches maxWidth
	 * with group 3 "400", and removing every match leaves the expression "d1".
	 */
	private static final Pattern OPTION = Pattern.compile("(?:^|\\s)(" + DocConstants.OPTION_INSERT + '|' + DocConstants.OPTION_MAX_WIDTH + '|' //$NON-NLS-1$
			+ DocConstants.OPTION_MAX_HEIGHT + '|' + DocConstants.OPTION_OPTIONS + '|' + DocConstants.OPTION_FORMAT + '|' + DocConstants.OPTION_WRITER_OPTIONS
			+ ")\\s*=\\s*(?:[\"\u201C\u201D]([^\"\u201C\u201D]*)[\"\u201C\u201D]|'([^']*)'|(\\S+))"); //$NON-NLS-1$

	private final Context context;
	/**
	 * Holds every recorded event in document order; it is read only once the document ends.
	 */
	private final List<Event> events = new ArrayList<Event>();
	private final EventHandler recorder;
	/**
	 * Holds the processors by tag name; a name not found here is left as text for the part parser.
	 */
	private final Map<String, TemplateObjectProcessor> processors = new HashMap<String, TemplateObjectProcessor>();
	/**
	 * Set by the SAX parser, and used both for error positions and by the part parser.
	 */
	private Locator locator;

	DocTemplateHandler(DocTemplate template, DocTemplatePartParser parser) {
		this.context = new Context(template, parser);
		this.recorder = this.context.createEventRecorder(this.events);
		addProcessor(new TemplateProcessor());
		addProcessor(new FileProcessor());
		addProcessor(new DiagramProcessor());
	}

	private void addProcessor(TemplateObjectProcessor processor) {
		this.processors.put(processor.getName(), processor);
	}

	final DocContext getContext() {
		return this.context;
	}

	/**
	 * Receives the element parsed from the whole document.
	 */
	abstract void completedDocument(TemplateElement rootNode) throws SAXException;

	/**
	 * Call once the document is parsed: fails when the document lacks a mandatory tag.
	 */
	public void completed() throws SAXException {
		this.context.completed();
	}

	@Override
	public void setDocumentLocator(Locator locator) {
		this.locator = locator;
	}

	/**
	 * Content events are only recorded, since a tag can span several characters events and markup;
	 * nothing is read until the whole document is known.
	 */
	@Override
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		this.recorder.startPrefixMapping(prefix, uri);
	}

	@Override
	public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
		this.recorder.startElement(uri, localName, name, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String name) throws SAXException {
		this.recorder.endElement(uri, localName, name);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		this.recorder.characters(ch, start, length);
	}

	@Override
	public void endDocument() throws SAXException {
		this.recorder.endDocument();
		List<Object> parts = readTags(this.events);
		TemplateElement rootNode;
		try {
			// The parts are text events, markup events and tag elements, in document order.
			rootNode = this.context.getParser().parse(parts, this.locator);
		} catch (ParseException e) {
			// An error in the whole document has no tag to name, so its message is passed on
			// unchanged.
			throw this.context.createSAXException(null, e);
		}
		this.context.completed(rootNode);
	}

	/**
	 * Replaces the template tags by the elements read from them, and splits the text around them.
	 * The markup found inside a start or end tag is kept after the element, so that the document's
	 * markup stays balanced.
	 */
	private List<Object> readTags(List<Event> documentEvents) throws SAXException {
		// Joining the characters events finds a tag split over several events, and lets markup sit
		// inside its parameters or contents; marked keeps the other events in the order of their
		// marks.
		StringBuilder flat = new StringBuilder();
		List<Event> marked = new ArrayList<Event>();
		for (Event event : documentEvents) {
			if (event instanceof CharactersEvent) {
				flat.append(((CharactersEvent) event).getText());
			} else {
				flat.append(MARK);
				marked.add(event);
			}
		}
		List<Object> parts = new ArrayList<Object>();
		StringBuilder text = new StringBuilder();
		// mark[0] indexes the next unread marked event. It is an array so that readTag and toText
		// advance the same cursor, which stays aligned because every mark is consumed in order.
		int[] mark = new int[1];
		int i = 0;
		while (i < flat.length()) {
			char c = flat.charAt(i);
			if (c == MARK) {
				flushText(text, parts);
				parts.add(marked.get(mark[0]++));
				i++;
				continue;
			}
			// The name is the run of letters and digits after the opener: in "[#file]" it is
			// "file". An unknown name, such as "if" in "[#if x]", falls through and its text is
			// kept.
			boolean endTag = startsWith(flat, DocConstants.DIRECTIVE_END_START, i);
			if (endTag || startsWith(flat, DocConstants.DIRECTIVE_START, i)) {
				int nameStart = i + (endTag ? DocConstants.DIRECTIVE_END_START.length() : DocConstants.DIRECTIVE_START.length());
				int nameEnd = nameStart;
				while (nameEnd < flat.length() && Character.isLetterOrDigit(flat.charAt(nameEnd))) {
					nameEnd++;
				}
				TemplateObjectProcessor processor = this.processors.get(flat.substring(nameStart, nameEnd));
				if (processor != null) {
					flushText(text, parts);
					// readTag consumes the tag, plus its contents and end tag when it has them,
					// and returns where scanning resumes.
					i = readTag(processor, endTag, flat, nameEnd, marked, mark, parts);
					continue;
				}
			}
			text.append(c);
			i++;
		}
		flushText(text, parts);
		return parts;
	}

	/**
	 * @return the index following the tag, and its contents and end tag when it has some
	 */
	private int readTag(TemplateObjectProcessor processor, boolean endTag, CharSequence flat, int index, List<Event> marked, int[] mark, List<Object> parts)
			throws SAXException {
		String name = processor.getName();
		int close = findClose(flat, index);
		// Without a closing "]", the error names the opener and tag, such as "[#file".
		if (close < 0) {
			throw this.context.createSAXException(Messages.unclosedMarkup((endTag ? DocConstants.DIRECTIVE_END_START : DocConstants.DIRECTIVE_START) + name));
		}
		List<Event> tagEvents = new ArrayList<Event>();
		// The parameters are the text between the name and the "]". Markup inside the tag is kept
		// in tagEvents, while its text is dropped because it is already in the parameters.
		String parameters = toText(flat, index, close, marked, mark, tagEvents).trim();
		for (Iterator<Event> i = tagEvents.iterator(); i.hasNext();) {
			if (i.next() instanceof CharactersEvent) {
				i.remove();
			}
		}
		int next = close + 1;
		// Only the template end tag is accepted here. File and diagram end tags are consumed with
		// their start tag's contents when there are any, so meeting one here is an error. The
		// template end tag leaves only its markup.
		if (endTag) {
			if (!processor.getName().equals(DocConstants.ELEMENT_TEMPLATE)) {
				throw this.context.createSAXException(Messages.unexpectedEndTag(name));
			}
			parts.addAll(tagEvents);
			return next;
		}
		// A trailing "/" marks a self-closing tag, which never reads contents: "[#diagram d1 /]"
		// leaves the parameters "d1".
		boolean selfClosing = parameters.endsWith("/"); //$NON-NLS-1$
		if (selfClosing) {
			parameters = parameters.substring(0, parameters.length() - 1).trim();
		}
		List<Event> contents = null;
		if (!selfClosing && processor.hasContents(parameters)) {
			// The end tag is found by a plain search from after the start tag, so it must be
			// written without markup inside it, and the first one found closes the tag. For
			// "[#file]out/a.odt[/#file]", the contents are one characters event "out/a.odt" and
			// scanning resumes after the end tag.
			String end = DocConstants.DIRECTIVE_END_START + name + ']';
			int endIndex = flat.toString().indexOf(end, next);
			if (endIndex < 0) {
				throw this.context.createSAXException(Messages.unclosedTag(name));
			}
			contents = new ArrayList<Event>();
			toText(flat, next, endIndex, marked, mark, contents);
			next = endIndex + end.length();
		}
		TemplateElement element;
		try {
			element = processor.process(this.context, parameters, contents, this.locator);
		} catch (ParseException e) {
			throw this.context.createSAXException(processor, e);
		}
		if (element != null) {
			parts.add(element);
		}
		parts.addAll(tagEvents);
		return next;
	}

	/**
	 * Finds the "]" that closes a tag, skipping brackets and quoted strings of its parameters.
	 */
	private static int findClose(CharSequence flat, int index) {
		// Parentheses and square brackets raise the depth, so a "]" inside them does not close the
		// tag, and quoted text is skipped. In "[#diagram items[0] format='a]'/]" both the "]"
		// after 0 and the one in quotes are passed over. Marks and typographic quotes count as
		// ordinary characters here.
		int depth = 0;
		char quote = 0;
		for (int i = index; i < flat.length(); i++) {
			char c = flat.charAt(i);
			if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '[' || c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
			} else if (c == ']') {
				if (depth == 0) {
					return i;
				}
				depth--;
			}
		}
		return -1;
	}

	/**
	 * Reads a range of the scanned text: its characters are returned and added to the events as
	 * characters events, the other events found in the range are added in place.
	 */
	private static String toText(CharSequence flat, int start, int end, List<Event> marked, int[] mark, List<Event> events) {
		StringBuilder result = new StringBuilder();
		StringBuilder text = new StringBuilder();
		for (int i = start; i < end; i++) {
			char c = flat.charAt(i);
			// Text gathered before a mark is emitted first, so the events keep document order.
			if (c == MARK) {
				if (text.length() != 0) {
					events.add(EventFactory.createCharacters(text.toString()));
					text.setLength(0);
				}
				events.add(marked.get(mark[0]++));
			} else {
				text.append(c);
				result.append(c);
			}
		}
		if (text.length() != 0) {
			events.add(EventFactory.createCharacters(text.toString()));
		}
		return result.toString();
	}

	private static boolean startsWith(CharSequence text, String prefix, int index) {
		if (index + prefix.length() > text.length()) {
			return false;
		}
		for (int i = 0; i < prefix.length(); i++) {
			if (text.charAt(index + i) != prefix.charAt(i)) {
				return false;
			}
		}
		return true;
	}

	private static void flushText(StringBuilder text, List<Object> parts) {
		// Empty text produces no event, so adjacent marks or tags leave no empty characters
		// events.
		if (text.length() != 0) {
			parts.add(EventFactory.createCharacters(text.toString()));
			text.setLength(0);
		}
	}

	/**
	 * "[#template public Name(parameters)]": the declaration of the template. Its end tag is
	 * dropped.
	 */
	private static class TemplateProcessor implements TemplateObjectProcessor {

		public String getName() {
			return DocConstants.ELEMENT_TEMPLATE;
		}

		public boolean hasContents(String parameters) {
			return false;
		}

		public TemplateElement process(DocContext context, String parameters, List events, Locator location) throws SAXException, ParseException {
			// The part parser checks the declaration. The null result means the tag adds no
			// element, only its markup.
			context.parseParameters(parameters, location);
			return null;
		}
	}

	/**
	 * "[#file]path[/#file]": the path of the generated document.
	 */
	private static class FileProcessor implements TemplateObjectProcessor {

		public String getName() {
			return DocConstants.ELEMENT_FILE;
		}

		public boolean hasContents(String parameters) {
			return true;
		}

		public TemplateElement process(DocContext context, String parameters, List events, Locator location) throws SAXException {
			// A self-closing "[#file/]" has no contents, so an empty list is passed instead of
			// null.
			return context.parseFile(events != null ? events : new ArrayList(), location);
		}
	}

	/**
	 * "[#diagram expression options/]", or "[#diagram options]path[/#diagram]".
	 */
	private static class DiagramProcessor implements TemplateObjectProcessor {

		public String getName() {
			return DocConstants.ELEMENT_DIAGRAM;
		}

		/**
		 * A diagram tag that names no diagram takes it from its contents.
		 */
		public boolean hasContents(String parameters) {
			// Contents are read only when nothing but options is written: "[#diagram
			// maxWidth=400]" reads up to "[/#diagram]", while "[#diagram d1 maxWidth=400]" does
			// not.
			return getExpression(parameters).length() == 0;
		}

		private static String getExpression(String parameters) {
			return OPTION.matcher(parameters).replaceAll("").trim(); //$NON-NLS-1$
		}

		public TemplateElement process(DocContext context, String parameters, List events, Locator location) throws SAXException, ParseException {
			Map<String, String> values = new HashMap<String, String>();
			Matcher matcher = OPTION.matcher(parameters);
			while (matcher.find()) {
				// The value comes from whichever quoting form matched; a key given twice keeps its
				// last value.
				String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
				values.put(matcher.group(1), value);
			}
			DocDiagramElement.Options options = new DocDiagramElement.Options(getInsertKind(context, values), getSize(context, values, DocConstants.OPTION_MAX_WIDTH),
					getSize(context, values, DocConstants.OPTION_MAX_HEIGHT), values.get(DocConstants.OPTION_OPTIONS), values.get(DocConstants.OPTION_FORMAT),
					values.get(DocConstants.OPTION_WRITER_OPTIONS));
			String expression = getExpression(parameters);
			if (expression.length() != 0) {
				return context.parseDiagram(expression, options, location);
			}
			// Without an expression the contents must hold the diagram, so "[#diagram/]" has
			// neither and fails.
			if (events == null || events.isEmpty()) {
				throw context.createSAXException(Messages.emptyTag(getName()));
			}
			return context.parseDiagram(events, options, location);
		}

		private DocDiagramInsertKind getInsertKind(DocContext context, Map<String, String> values) throws SAXException {
			String value = values.get(DocConstants.OPTION_INSERT);
			if (value == null) {
				// No insert option means EMBEDDED. Any other value goes to
				// DocDiagramInsertKind.valueOf, and a value it rejects becomes an invalid-option
				// error.
				return DocDiagramInsertKind.EMBEDDED;
			}
			try {
				return DocDiagramInsertKind.valueOf(value);
			} catch (IllegalArgumentException e) {
				throw context.createSAXException(Messages.invalidOption(getName(), DocConstants.OPTION_INSERT, value));
			}
		}

		/**
		 * A size that is not given is not bounded.
		 */
		private int getSize(DocContext context, Map<String, String> values, String option) throws SAXException {
			String value = values.get(option);
			if (value == null) {
				// -1 stands for an unbounded size. A quoted " 400 " is trimmed to 400, while
				// "400px" fails as an invalid option.
				return -1;
			}
			try {
				return Integer.parseInt(value.trim());
			} catch (NumberFormatException e) {
				throw context.createSAXException(Messages.invalidOption(getName(), option, value));
			}
		}
	}

	/**
	 * Parses the tags through the part parser, and reports errors at the current position of the
	 * document.
	 */
	private class Context extends DocContext {

		Context(DocTemplate template, DocTemplatePartParser parser) {
			super(template, parser);
		}

		@Override
		EventHandler createEventRecorder(List transformParameters) {
			return new EventRecorder(transformParameters);
		}

		@Override
		TextTemplateDeclaration parseParameters(String parameters, Locator location) throws ParseException {
			return getParser().parseParameters(parameters, location);
		}

		@Override
		TemplateElement parseDiagram(String id, DocDiagramElement.Options options, Locator location) throws ParseException {
			return getParser().parseDiagram(id, options, location);
		}

		@Override
		TemplateElement parseDiagram(List events, DocDiagramElement.Options options, Locator location) throws ParseException {
			return getParser().parseDiagram(events, options, location);
		}

		@Override
		void completed(TemplateElement rootNode) throws SAXException {
			completedDocument(rootNode);
		}

		@Override
		SAXException createSAXException(String message) {
			return new SAXParseException(message, DocTemplateHandler.this.locator);
		}

		/**
		 * The parse exception stays the embedded exception, so that its line reaches the caller.
		 */
		@Override
		SAXException createSAXException(TemplateObjectProcessor processor, ParseException e) {
			// A processor's errors are prefixed with its tag name; a whole-document error keeps
			// the parser's own message.
			String message = processor != null ? Messages.templateError(processor.getName(), e.getMessage()) : e.getMessage();
			return new SAXException(message, e);
		}
	}
}
