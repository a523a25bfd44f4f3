/*
 * Turns the parts of a document template into TGL template elements. parse flattens characters
 * events, recorded markup events and elements parsed beforehand into one TGL source, with numbered
 * marks where events and elements stand. parseTGL parses that source inside a wrapper template and
 * hands its imports and macros to the document template. replace then swaps the marks back for
 * DocSAXTemplateElements and the stored elements, and turns interpolations into DocPrintElements.
 * The other methods feed the TGL or MQL parser with text or expressions taken from the document,
 * positioned at the SAX locator.
 */
package freemarker.core;

import com.dorlenex.mdw.internal.corext.ml.docgen.sax.CharactersEvent;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.DefaultEventList;
import com.dorlenex.mdw.internal.corext.ml.docgen.sax.Event;

import freemarker.template.DocTemplate;
import freemarker.template.TemplateException;
import freemarker.template.TextTemplate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * Parses the parts of a document template into template elements. The text of the document holds
 * TGL: it is parsed by the TGL parser, and the document's own markup found between the TGL text
 * is kept as recorded events, replayed by {@link DocSAXTemplateElement}s. Interpolations become
 * {@link DocPrintElement}s, which write into the text of the document.
 */
public class DocTemplatePartParser {

	/**
	 * Marks, in the TGL source built from a part, the place of a run of events (EVENTS n END) or of
	 * an element parsed beforehand (ELEMENT n END). Private use characters, which a document does
	 * not hold.
	 */
	private static final char EVENTS = '\uE000';
	private static final char ELEMENT = '\uE001';
	private static final char END = '\uE002';

	private static final String BODY_NAME = "document"; //$NON-NLS-1$
	/**
	 * parseTGL wraps every text in this public template named "document" and then picks it out
	 * under "$document" among the method elements, so the name must stay in step with that lookup.
	 */
	private static final String BODY_START = "[#template public " + BODY_NAME + "()]"; //$NON-NLS-1$ //$NON-NLS-2$
	private static final String BODY_END = "[/#template]"; //$NON-NLS-1$

	private final DocTemplate template;
	private final LocationProvider locationProvider;

	public DocTemplatePartParser(DocTemplate template, LocationProvider locationProvider) {
		this.template = template;
		this.locationProvider = locationProvider;
	}

	private TemplateLocation createLocation(Locator location) {
		int line = location != null ? location.getLineNumber() : 1;
		int column = location != null ? location.getColumnNumber() : 1;
		return new TemplateLocation(this.locationProvider, line, column, line, column);
	}

	private MQLParser createParser(String text, Locator location) throws ParseException {
		MQLParser parser = new MQLParser(this.template, this.locationProvider);
		TemplateLocation start = createLocation(location);
		parser.start(text, start.getBeginLine(), start.getBeginColumn());
		return parser;
	}

	/**
	 * Parses the declaration of the template, such as "public Report(model : uml21)", and gives it
	 * to the template.
	 */
	public TextTemplateDeclaration parseParameters(String parameters, Locator location) throws ParseException {
		MQLParser parser = createParser(parameters, location);
		MLToken visibility = null;
		// The visibility keyword is optional; without one the declaration gets "package" and
		// reuses the name's location for the visibility.
		if (parser.is("public") || parser.is("package") || parser.is("private") || parser.is("protected") || parser.is("entry")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			visibility = parser.next();
		}
		MLToken name = parser.expectIdentifier("the template name"); //$NON-NLS-1$
		// Without "(" the template has no parameters; anything left after the name and list, as in
		// "Report x", is an error that expects the closing "]".
		List templateParameters = parser.is("(") ? parser.parameters() : new ArrayList(); //$NON-NLS-1$
		if (!parser.atEnd()) {
			throw parser.unexpected("\"]\""); //$NON-NLS-1$
		}
		TemplateLocation nameLocation = parser.location(name, name);
		UnitDeclaration declaration = new UnitDeclaration(createLocation(location), name.image, nameLocation,
				visibility != null ? visibility.image : "package", //$NON-NLS-1$
				visibility != null ? parser.location(visibility, visibility) : nameLocation, templateParameters);
		this.template.setUnitDeclaration(declaration);
		return new TextTemplateDeclaration(createLocation(location), declaration, null);
	}

	/**
	 * Parses the path of the generated document, given by the text of the events; the document's
	 * markup around that text is left out.
	 */
	public TemplateElement parseFile(String encoding, List fileEvents, Locator location) throws SAXException {
		try {
			// Only the text of characters events is kept. Wrapping it in a file directive makes
			// TGL parse it as the file path, and that directive is the first child of the parsed
			// body.
			TemplateElement body = parseTGL("[#file]" + getText(fileEvents) + "[/#file]"); //$NON-NLS-1$ //$NON-NLS-2$
			return body.getChildAt(0);
		} catch (ParseException e) {
			throw new SAXException(e);
		}
	}

	/**
	 * Parses a diagram given by an expression.
	 */
	public TemplateElement parseDiagram(String expression, DocDiagramElement.Options options, Locator location) throws ParseException {
		MQLParser parser = createParser(expression, location);
		Expression diagram = parser.expression();
		// The whole text must be one expression; trailing tokens raise an error that expects "]".
		if (!parser.atEnd()) {
			throw parser.unexpected("\"]\""); //$NON-NLS-1$
		}
		return new DocDiagramElement(createLocation(location), diagram, options);
	}

	/**
	 * Parses a diagram given by the text that the events generate, such as the path of an image
	 * file; the document's markup around that text is left out.
	 */
	public TemplateElement parseDiagram(List events, DocDiagramElement.Options options, Locator location) throws ParseException {
		// Unlike the expression form, the text is parsed as TGL, so it may mix literal text with
		// interpolations.
		TemplateElement body = parseTGL(getText(events));
		body.setParentRecursively(null);
		return new DocDiagramElement(createLocation(location), body, options);
	}

	private static String getText(List events) {
		StringBuilder text = new StringBuilder();
		for (Object event : events) {
			if (event instanceof CharactersEvent) {
				text.append(((CharactersEvent) event).getText());
			}
		}
		return text.toString();
	}

	/**
	 * Parses a part of the document: a list of events and of elements parsed beforehand, in
	 * document order. The text of the characters events is TGL.
	 */
	public TemplateElement parse(List parts, Locator location) throws ParseException {
		List<DefaultEventList> eventLists = new ArrayList<DefaultEventList>();
		List<TemplateElement> elements = new ArrayList<TemplateElement>();
		StringBuilder source = new StringBuilder();
		DefaultEventList run = null;
		// Example: characters "Hi ${x}", a start and an end element event, characters " bye", then
		// an element give the source "Hi ${x}", EVENTS 0 END, " bye", ELEMENT 0 END; the two
		// markup events share run 0.
		for (Object part : parts) {
			if (part instanceof CharactersEvent) {
				source.append(((CharactersEvent) part).getText());
				// A characters event or an element ends the current run, so the next markup event
				// opens a new run with the next index.
				run = null;
			} else if (part instanceof TemplateElement) {
				source.append(ELEMENT).append(elements.size()).append(END);
				elements.add((TemplateElement) part);
				run = null;
			} else {
				if (run == null) {
					run = new DefaultEventList();
					source.append(EVENTS).append(eventLists.size()).append(END);
					eventLists.add(run);
				}
				// Every part that is neither a CharactersEvent nor a TemplateElement must be an
				// Event.
				run.add((Event) part);
			}
		}
		TemplateElement body = parseTGL(source.toString());
		// The marks come back from the TGL parser inside text blocks, where replace substitutes
		// the stored events and elements.
		body = replace(body, eventLists, elements);
		body.setParentRecursively(null);
		return body;
	}

	/**
	 * Runs an element parsed by this parser, writing to the output of the environment.
	 */
	public void visit(TemplateElement element, Environment env) throws TemplateException, IOException {
		env.visit(element);
	}

	/**
	 * Parses TGL text with the TGL parser, as the body of a text template of the same name and
	 * configuration. The imports and macros that the text declares are given to the document
	 * template.
	 */
	private TemplateElement parseTGL(String text) throws ParseException {
		TextTemplate body = new TextTemplate(this.template.getName(), this.template.getConfiguration());
		body.setClassResolver(this.template.getClassResolver());
		freemarker.core.TGLParser.parseTextTemplate(body, BODY_START + text + BODY_END);
		for (Iterator i = body.getJavaImports().iterator(); i.hasNext();) {
			JavaImport javaImport = (JavaImport) i.next();
			// Imports are merged by import value, so one the document template already has is not
			// added twice.
			if (!hasImport(javaImport.getImportValue())) {
				this.template.getJavaImports().add(javaImport);
			}
		}
		TextTemplateDeclaration declaration = (TextTemplateDeclaration) body.getMethodElements().get("$" + BODY_NAME); //$NON-NLS-1$
		for (Iterator i = body.getMethodElements().values().iterator(); i.hasNext();) {
			MethodElement methodElement = (MethodElement) i.next();
			// Every method element but the wrapper, such as a macro the text declares, goes to the
			// document template; only the wrapper's body is returned.
			if (methodElement != declaration) {
				this.template.addMethodElement(methodElement);
			}
		}
		return declaration.getNestedBlock();
	}

	private boolean hasImport(String value) {
		for (Iterator i = this.template.getJavaImports().iterator(); i.hasNext();) {
			if (((JavaImport) i.next()).getImportValue().equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts the events and elements back in place of their marks, and makes the interpolations
	 * write into the document.
	 */
	private TemplateElement replace(TemplateElement element, List<DefaultEventList> eventLists, List<TemplateElement> elements) {
		if (element instanceof TextBlock) {
			List<TemplateElement> split = split((TextBlock) element, eventLists, elements);
			// A block without marks comes back as one piece and is returned alone. Several pieces
			// are grouped in a MixedContent, and an empty block gives an empty MixedContent.
			if (split.size() == 1) {
				return split.get(0);
			}
			MixedContent content = new MixedContent(element.getLocation());
			for (TemplateElement child : split) {
				content.addChild(child);
			}
			return content;
		}
		// Any interpolation that is not yet a DocPrintElement is rebuilt as one, with the same
		// expression and location.
		if (element instanceof DollarVariable && !(element instanceof DocPrintElement)) {
			return new DocPrintElement(element.getLocation(), ((DollarVariable) element).getExpression(), true);
		}
		if (element.nestedElements != null) {
			List children = new ArrayList();
			for (Object child : element.nestedElements) {
				if (child instanceof TextBlock) {
					// Text block children are spliced in as their pieces rather than grouped. The
					// list is then refilled in place, so the element keeps the same list object.
					children.addAll(split((TextBlock) child, eventLists, elements));
				} else {
					children.add(replace((TemplateElement) child, eventLists, elements));
				}
			}
			element.nestedElements.clear();
			element.nestedElements.addAll(children);
		} else if (element.nestedBlock != null) {
			// An element with a single nested block gets it replaced the same way; an element with
			// neither is returned unchanged.
			element.nestedBlock = replace(element.nestedBlock, eventLists, elements);
		}
		return element;
	}

	private List<TemplateElement> split(TextBlock block, List<DefaultEventList> eventLists, List<TemplateElement> elements) {
		List<TemplateElement> result = new ArrayList<TemplateElement>();
		String text = block.getText();
		int start = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == EVENTS || c == ELEMENT) {
				// A mark runs from EVENTS or ELEMENT to the next END, with the index written in
				// decimal between them.
				int end = text.indexOf(END, i);
				if (i > start) {
					// The text before the mark becomes its own block; every piece keeps the
					// location of the original block.
					result.add(new TextBlock(block.getLocation(), text.substring(start, i)));
				}
				int index = Integer.parseInt(text.substring(i + 1, end));
				if (c == EVENTS) {
					result.add(new DocSAXTemplateElement(block.getLocation(), eventLists.get(index)));
				} else {
					// Elements parsed beforehand are inserted as they are, without another pass of
					// replace.
					result.add(elements.get(index));
				}
				// Scanning resumes after END: "ab", EVENTS 1 END, "cd" gives text "ab", the events
				// of run 1 and text "cd".
				i = end;
				start = end + 1;
			}
		}
		if (start < text.length()) {
			result.add(new TextBlock(block.getLocation(), text.substring(start)));
		}
		return result;
	}
}
