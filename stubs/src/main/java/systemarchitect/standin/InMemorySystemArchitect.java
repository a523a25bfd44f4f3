/*
 * Stand-in for System Architect, the modelling tool that 009_mdw drives over OLE automation
 * (ProgID SA2001.Application). The tool is not rebuilt: this is a plain in-memory encyclopedia of
 * definitions and diagrams (with their symbols), kept as the elements of SA's XML form, that
 * answers the automation calls the application reader and writer make. Started, it opens its main
 * window on the desktop of the OS stand-in and serves its application object through the COM
 * stand-in; stopped, both are gone. Importing XML (setXMLEx) adds each definition and diagram, or
 * with a collision mode other than NO_OVERWRITE replaces the one of the same kind, type and name,
 * under an id of the encyclopedia ("_" and its ddId), the references of the document (SASymIdDef,
 * SALinkIdentity) following; an item's xml is its element, a diagram's followed by the
 * definitions its symbols stand for. Metamodel, image, file and editing calls are not served.
 */
package systemarchitect.standin;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.swt.internal.ole.win32.COM;
import org.eclipse.swt.internal.win32.OS;
import org.eclipse.swt.internal.win32.TCHAR;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class InMemorySystemArchitect {

	public static final String PROG_ID = "SA2001.Application";
	private static final String DEFINITION = "SADefinition";
	private static final String DIAGRAM = "SADiagram";
	private static final String ID = "SAObjId";
	private static final List<String> REFERENCES = Arrays.asList("SASymIdDef", "SALinkIdentity");

	private final String encyclopediaName;
	private final Document store;
	private final List<Element> items = new ArrayList<Element>();
	private final Set<Element> hidden = new LinkedHashSet<Element>();
	private final Application application = new Application();
	private final Encyclopedia encyclopedia = new Encyclopedia();
	private int nextId = 1;
	private boolean openObjectsAsReadOnly;
	private int lockMode;
	private long window;

	private InMemorySystemArchitect(String encyclopediaName) throws Exception {
		this.encyclopediaName = encyclopediaName;
		this.store = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
	}

	/**
	 * Starts System Architect on an encyclopedia of the given name holding the definitions and
	 * diagrams of an SA XML document (none when it is null).
	 */
	public static InMemorySystemArchitect start(String encyclopediaName, String xml) throws Exception {
		InMemorySystemArchitect sa = new InMemorySystemArchitect(encyclopediaName);
		if (xml != null) {
			sa.importXML(new InputSource(new StringReader(xml)), 0);
		}
		COM.register(PROG_ID, () -> sa.application);
		sa.window = OS.CreateWindowEx(0, new TCHAR(0, "ThunderRT6MDIForm", true), new TCHAR(0, "System Architect - " + encyclopediaName, true), OS.WS_VISIBLE, 0, 0, 800, 600, 0, 0, 0, 0);
		return sa;
	}

	public void stop() {
		COM.revoke(PROG_ID);
		OS.DestroyWindow(window);
	}

	private synchronized boolean importXML(InputSource source, int collisionFlag) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
		Map<String, String> ids = new HashMap<String, String>();
		Map<Element, Element> replaced = new HashMap<Element, Element>();
		List<Element> added = new ArrayList<Element>();
		for (Element content : children(document.getDocumentElement(), "Class")) {
			for (Element element : children(content, null)) {
				if (!element.getTagName().equals(DEFINITION) && !element.getTagName().equals(DIAGRAM)) {
					continue;
				}
				Element existing = find(element);
				if (existing != null && collisionFlag == 0) {
					ids.put(element.getAttribute(ID), existing.getAttribute(ID));
					continue;
				}
				Element copy = (Element) store.importNode(element, true);
				identify(copy, existing != null ? existing.getAttribute(ID) : "_" + nextId++, ids);
				NodeList symbols = copy.getElementsByTagName("SASymbol");
				for (int i = 0; i < symbols.getLength(); i++) {
					identify((Element) symbols.item(i), "_" + nextId++, ids);
				}
				if (existing != null) {
					replaced.put(existing, copy);
				} else {
					added.add(copy);
				}
			}
		}
		List<Element> imported = new ArrayList<Element>(added);
		imported.addAll(replaced.values());
		for (Element element : imported) {
			renumber(element, ids);
		}
		items.replaceAll(item -> replaced.getOrDefault(item, item));
		items.addAll(added);
		return true;
	}

	private Element find(Element element) {
		for (Element item : items) {
			if (item.getTagName().equals(element.getTagName()) && item.getAttribute("SAObjName").equals(element.getAttribute("SAObjName"))
					&& item.getAttribute("SAObjMinorTypeName").equals(element.getAttribute("SAObjMinorTypeName"))) {
				return item;
			}
		}
		return null;
	}

	/** Gives an imported element its id in the encyclopedia, noting the id it had in the document. */
	private static void identify(Element element, String id, Map<String, String> ids) {
		if (element.hasAttribute(ID)) {
			ids.put(element.getAttribute(ID), id);
		}
		element.setAttribute(ID, id);
	}

	/** Points the references of an imported element at the ids the encyclopedia gave. */
	private static void renumber(Element element, Map<String, String> ids) {
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node attribute = attributes.item(i);
			if (REFERENCES.contains(attribute.getNodeName()) && ids.containsKey(attribute.getNodeValue())) {
				attribute.setNodeValue(ids.get(attribute.getNodeValue()));
			}
		}
		for (Element child : children(element, null)) {
			renumber(child, ids);
		}
	}

	private static List<Element> children(Element parent, String tag) {
		List<Element> result = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && (tag == null || tag.equals(node.getNodeName()))) {
				result.add((Element) node);
			}
		}
		return result;
	}

	private synchronized String xml(Element item) {
		try {
			StringWriter writer = new StringWriter();
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(item), new StreamResult(writer));
			if (item.getTagName().equals(DIAGRAM)) {
				NodeList symbols = item.getElementsByTagName("SASymbol");
				for (int i = 0; i < symbols.getLength(); i++) {
					for (Element definition : items) {
						if (definition.getTagName().equals(DEFINITION) && definition.getAttribute(ID).equals(((Element) symbols.item(i)).getAttribute("SASymIdDef"))) {
							transformer.transform(new DOMSource(definition), new StreamResult(writer));
						}
					}
				}
			}
			return writer.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private synchronized List<Element> items(String tag) {
		List<Element> result = new ArrayList<Element>();
		for (Element item : items) {
			if (item.getTagName().equals(tag)) {
				result.add(item);
			}
		}
		return result;
	}

	/**
	 * An automation object answering the members it names; names compare ignoring case.
	 */
	private abstract static class AutomationObject implements COM.Automation {

		private final List<String> members;

		AutomationObject(String... members) {
			this.members = Arrays.asList(members);
		}

		@Override
		public boolean hasMember(String name) {
			return members.contains(name.toLowerCase(Locale.ROOT));
		}

		@Override
		public Object call(String name, Object[] args) {
			return answer(name.toLowerCase(Locale.ROOT), args);
		}

		abstract Object answer(String member, Object[] args);

		@Override
		public boolean put(String name, Object value) {
			return false;
		}
	}

	private final class Application extends AutomationObject {

		Application() {
			super("encyclopedia", "writestatusline");
		}

		@Override
		Object answer(String member, Object[] args) {
			if (member.equals("encyclopedia")) {
				return encyclopedia;
			}
			// WriteStatusLine: the in-memory application shows no status line
			return null;
		}
	}

	private final class Encyclopedia extends AutomationObject {

		Encyclopedia() {
			super("name", "openobjectsasreadonly", "openlock", "closeunlock", "getalldefinitions", "getalldiagrams", "setxmlex");
		}

		@Override
		Object answer(String member, Object[] args) {
			synchronized (InMemorySystemArchitect.this) {
				switch (member) {
				case "name":
					return encyclopediaName;
				case "openobjectsasreadonly":
					return openObjectsAsReadOnly;
				case "openlock":
					lockMode = (Integer) args[0];
					return true;
				case "closeunlock":
					boolean held = lockMode == (Integer) args[0];
					lockMode = held ? 0 : lockMode;
					return held;
				case "getalldefinitions":
					return new Collection(items(DEFINITION));
				case "getalldiagrams":
					return new Collection(items(DIAGRAM));
				default:
					try {
						String xml = (String) args[0];
						InputSource source = (Boolean) args[2] ? new InputSource(new File(xml).toURI().toString()) : new InputSource(new StringReader(xml));
						return importXML(source, (Integer) args[1]);
					} catch (Exception e) {
						throw new IllegalStateException("System Architect could not import the XML: " + e.getMessage(), e);
					}
				}
			}
		}

		@Override
		public boolean put(String name, Object value) {
			synchronized (InMemorySystemArchitect.this) {
				if (!name.equalsIgnoreCase("OpenObjectsAsReadOnly")) {
					return false;
				}
				openObjectsAsReadOnly = (Boolean) value;
				return true;
			}
		}
	}

	/**
	 * The items of one query, as they were when it ran.
	 */
	private final class Collection extends AutomationObject {

		private final List<Element> elements;

		Collection(List<Element> elements) {
			super("readall", "count", "item");
			this.elements = elements;
		}

		@Override
		Object answer(String member, Object[] args) {
			switch (member) {
			case "count":
				return elements.size();
			case "item":
				int index = ((Number) args[0]).intValue();
				return index >= 1 && index <= elements.size() ? new Item(elements.get(index - 1)) : null;
			default:
				return null;
			}
		}
	}

	private final class Item extends AutomationObject {

		private final Element element;

		/** Definitions and diagrams; only diagrams show in windows that hide and show. */
		Item(Element element) {
			super(element.getTagName().equals(DIAGRAM) ? new String[] { "ddid", "name", "typename", "satype", "xml", "hidden", "hide", "show" }
					: new String[] { "ddid", "name", "typename", "satype", "xml" });
			this.element = element;
		}

		@Override
		Object answer(String member, Object[] args) {
			synchronized (InMemorySystemArchitect.this) {
				switch (member) {
				case "ddid":
					return Integer.valueOf(element.getAttribute(ID).substring(1));
				case "name":
					return element.getAttribute("SAObjName");
				case "typename":
					return element.getAttribute("SAObjMinorTypeName");
				case "satype":
					String type = element.getAttribute("SAObjMinorTypeNum");
					return type.isEmpty() ? 0L : Long.valueOf(type);
				case "xml":
					return xml(element);
				case "hidden":
					return hidden.contains(element);
				case "hide":
					hidden.add(element);
					return null;
				default:
					hidden.remove(element);
					return null;
				}
			}
		}
	}
}
