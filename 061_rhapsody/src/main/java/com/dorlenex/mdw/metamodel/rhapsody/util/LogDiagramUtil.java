/*
 * Converts a Rhapsody diagram into a tree of plain log beans, writes it as JavaBeans XML and
 * rebuilds a diagram from that XML into a given model. Serializing builds a LogDiagram, which
 * turns each graphical element into a LogGraphNode or LogGraphEdge through simplify and a shared
 * map from original objects to log objects. Deserializing first checks the XML against fixed lists
 * of names, decodes it, then calls extract. Extract creates model objects through a second shared
 * map so each log object and each model GUID yields one model object.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.eclipse.emf.ecore.EObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LogDiagramUtil {

	/**
	 * Besides Type, a node keeps its Position, Width and Height properties.
	 */
	public static class LogGraphNode extends LogGraphElement<GraphNode> {
		public LogGraphNode() {
		}

		/**
		 * The map is passed on so parents already simplified are reused rather than copied again.
		 */
		protected LogGraphNode(GraphNode gn, Map<Object, LogDiagramElement> simplifyMap) {
			super(gn, simplifyMap);
		}

		@Override
		protected List<String> getDefaultProperties() {
			List<String> defaultProperties = super.getDefaultProperties();
			defaultProperties.add("Position");
			defaultProperties.add("Width");
			defaultProperties.add("Height");
			return defaultProperties;
		}

		@Override
		protected String getMetaclass() {
			return "GraphNode";
		}

	}

	/**
	 * An edge also keeps the log forms of its source and target elements.
	 */
	public static class LogGraphEdge extends LogGraphElement<GraphEdge> {
		public LogGraphElement<?> source;
		public LogGraphElement<?> target;

		public LogGraphEdge() {
			super();
		}

		protected LogGraphEdge(GraphEdge ge, Map<Object, LogDiagramElement> simplifyMap) {
			super(ge, simplifyMap);
			// The same map is used, so an edge whose source is a node already in the diagram
			// points to that same LogGraphNode.
			source = simplify(ge.getSource(), simplifyMap);
			target = simplify(ge.getTarget(), simplifyMap);
		}

		@Override
		protected List<String> getDefaultProperties() {
			List<String> defaultProperties = super.getDefaultProperties();
			defaultProperties.add("Polygon");
			defaultProperties.add("SourcePosition");
			defaultProperties.add("TargetPosition");
			return defaultProperties;
		}

		@Override
		protected String getMetaclass() {
			return "GraphEdge";
		}

		@Override
		protected void extract(GraphEdge object, Model model, Map<Object, EObject> extractMap) throws IOException {
			// Common properties, model object and parent are set before the ends are linked.
			super.extract(object, model, extractMap);
			extractSource(object, model, extractMap);
			extractTarget(object, model, extractMap);
		}

		private void extractSource(GraphEdge object, Model model, Map<Object, EObject> extractMap) throws IOException {
			// A missing source leaves the rebuilt edge without one rather than failing.
			if (source != null) {
				object.setSource((GraphElement) source.extract(model, extractMap));
			}
		}

		private void extractTarget(GraphEdge object, Model model, Map<Object, EObject> extractMap) throws IOException {
			if (target != null) {
				object.setTarget((GraphElement) target.extract(model, extractMap));
			}
		}
	}

	/**
	 * Holds the data shared by nodes and edges: selected graphical properties, the parent element
	 * and the GUID and metaclass of the linked model object.
	 */
	public static abstract class LogGraphElement<S extends GraphElement> extends LogDiagramElement<S> {
		public Map<String, String> properties;
		public LogGraphElement<?> graphicalParent;
		public String modelGUID;
		public String modelMetaclass;

		public LogGraphElement() {
		}

		protected LogGraphElement(GraphElement gn, Map<Object, LogDiagramElement> simplifyMap) {
			// Simplifying the parent may build further log objects, and each one enters the map
			// only after its constructor returns.
			graphicalParent = simplify(gn.getGraphicalParent(), simplifyMap);
			// With no model object, both GUID and metaclass stay null and extraction later skips
			// the link.
			modelGUID = gn.getModelObject() != null ? gn.getModelObject().getGUID() : null;
			modelMetaclass = gn.getModelObject() != null ? gn.getModelObject().eMetaTypeName() : null;
			properties = storeProperties(gn);
		}

		private Map<String, String> storeProperties(GraphElement gn) {
			Map<String, String> properties = new HashMap<>();
			// Each default key is stored even when the element lacks it, with a null value.
			getDefaultProperties().forEach(key -> {
				properties.put(key, getProperty(gn, key));
			});
			return properties;
		}

		private String getProperty(GraphElement ge, String key) {
			// The property is looked up by its key value, and a missing or non-GraphicalProperty
			// match gives null.
			MDWObject property = ge.getGraphicalProperties().detect("key", key);
			if (property instanceof GraphicalProperty) {
				return ((GraphicalProperty) property).getValue();
			}
			return null;
		}

		/**
		 * Each call returns a new list that subclasses extend, so additions never build up between
		 * calls.
		 */
		protected List<String> getDefaultProperties() {
			List<String> properties = new ArrayList<>();
			properties.add("Type");
			return properties;
		}

		@Override
		protected void extract(S object, Model model, Map<Object, EObject> extractMap) throws IOException {
			extractProperties(object, model);
			extractModelObject(object, model, extractMap);
			extractGraphicalParent(object, model, extractMap);
		}

		protected void extractProperties(S object, Model model) {
			// A new GraphicalProperty is added for every stored key, including those whose value
			// is null.
			properties.forEach((key, value) -> {
				GraphicalProperty property = (GraphicalProperty) model.create(RhapsodyPackage.eINSTANCE.getGraphicalProperty());
				object.getGraphicalProperties().add(property);
				property.setKey(key);
				property.setValue(value);
			});
		}

		private void extractModelObject(S object, Model model, Map<Object, EObject> extractMap) {
			// Only links with both a GUID and a metaclass are rebuilt.
			if (!StringUtils.isEmpty(modelGUID) && !StringUtils.isEmpty(modelMetaclass)) {
				// The GUID is the map key here, so elements that shared one model object share the
				// rebuilt one.
				EObject modelObject = extractMap.get(modelGUID);
				if (modelObject == null) {
					modelObject = model.create(modelMetaclass);
					// Only ModelElement results are cached and linked, and any other created
					// object is dropped.
					if (modelObject instanceof ModelElement) {
						((ModelElement) modelObject).setGUID(modelGUID);
						extractMap.put(modelGUID, modelObject);
					}
				}
				if (modelObject instanceof ModelElement) {
					object.setModelObject((ModelElement) modelObject);
				}
			}
		}

		private void extractGraphicalParent(S object, Model model, Map<Object, EObject> extractMap) throws IOException {
			if (graphicalParent != null) {
				object.setGraphicalParent((GraphElement) graphicalParent.extract(model, extractMap));
			}
		}
	}

	/**
	 * Parent class allowing extraction and simplification
	 */
	public static abstract class LogDiagramElement<S extends EObject> implements Serializable {

		/**
		 * Returns the model object already made for this log object, or creates it with the
		 * metaclass name and fills it.
		 */
		protected S extract(Model model, Map<Object, EObject> extractMap) throws IOException {
			try {
				@SuppressWarnings("unchecked")
				S object = (S) extractMap.get(this);
				if (object == null) {
					object = (S) model.create(getMetaclass());
					// The entry is stored before filling, so a reference back to this element
					// during filling finds the same object instead of recursing.
					extractMap.put(this, object);
					extract(object, model, extractMap);
				}
				return object;
			} catch (IOException e) {
				throw e;
			} catch (Exception e) {
				// Failures other than IOException are wrapped so callers deal with one exception
				// type.
				throw new IOException("Diagram extraction has failed", e);
			}
		}

		/**
		 * Return the simplified log version of the given diagram object
		 */
		@SuppressWarnings("unchecked")
		protected <T extends LogDiagramElement<?>> T simplify(Object object, Map<Object, LogDiagramElement> map) {
			if (object == null) {
				return null;
			}

			// The map is keyed by the original diagram object, so each object gets one log form.
			LogDiagramElement simplifiedObject = map.get(object);
			if (simplifiedObject == null) {
				if (object instanceof Diagram) {
					simplifiedObject = new LogDiagram((Diagram) object, map);
				} else if (object instanceof GraphNode) {
					simplifiedObject = new LogGraphNode((GraphNode) object, map);
				} else if (object instanceof GraphEdge) {
					simplifiedObject = new LogGraphEdge((GraphEdge) object, map);
				}
				// Objects that are not a diagram, node or edge give null and are not cached.
				if (simplifiedObject != null) {
					map.put(object, simplifiedObject);
				}
			}
			return (T) simplifiedObject;
		}

		protected abstract void extract(S object, Model model, Map<Object, EObject> extractMap) throws IOException;

		protected abstract String getMetaclass();
	}

	public static class LogDiagram extends LogDiagramElement<Diagram> {

		/**
		 * Public fields with a no-argument constructor let the bean encoder write this object
		 * through getField and set.
		 */
		public String metaclass;
		public String GUID;
		public LogGraphElement[] graphElements;

		public LogDiagram() {
		}

		protected LogDiagram(Diagram diagram) {
			this(diagram, new HashMap<>());
		}

		protected LogDiagram(Diagram diagram, Map<Object, LogDiagramElement> simplifyMap) {
			this.metaclass = diagram.eMetaTypeName();
			this.GUID = diagram.getGUID();
			// One slot per graphical element, in the diagram's order.
			graphElements = new LogGraphElement[diagram.getGraphicalElements().size()];
			for (int i = 0; i < graphElements.length; i++) {
				graphElements[i] = simplify(diagram.getGraphicalElements().get(i), simplifyMap);
			}
		}

		Diagram extract(Model model) throws IOException {
			return extract(model, new HashMap<>());
		}

		@Override
		protected void extract(Diagram diagram, Model model, Map<Object, EObject> extractMap) throws IOException {
			// The GUID maps to the diagram, so an element whose model GUID equals it links back to
			// this diagram.
			extractMap.put(GUID, diagram);
			diagram.setGUID(GUID);
			for (LogGraphElement logGraphElement : graphElements) {
				diagram.getGraphicalElements().add(logGraphElement.extract(model, extractMap));
			}
		}

		@Override
		protected String getMetaclass() {
			return this.metaclass;
		}
	}

	/**
	 * Builds the log tree from a new map, writes it with XMLEncoder and returns the bytes as UTF-8
	 * text.
	 */
	public static String serialize(Diagram diagram) throws IOException {
				LogDiagram logDiagram = new LogDiagram(diagram);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				try (XMLEncoder encoder = new XMLEncoder(out);) {
					encoder.writeObject(logDiagram);
				} catch (Exception e) {
					// Encoder errors become an IOException naming the serialization.
					throw new IOException("Serialization of the diagram has failed", e);
				}
				return out.toString(StandardCharsets.UTF_8);
	}

	public static Diagram deserialize(String xmlString, Model model) throws IOException {
		// The string is encoded as UTF-8, matching the text that serialize returns.
		return deserialize(new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8)), model);
	}

	/**
	 * The elements, attributes, classes and methods that serialize writes. The bean decoder creates
	 * whatever class and calls whatever method the text names, so the text is held to these first.
	 */
	private static final Set<String> DECODED_ELEMENTS = Set.of("java", "object", "void", "array", "string", "char", "null");
	private static final Set<String> DECODED_ATTRIBUTES = Set.of("version", "class", "id", "idref", "method", "index", "length", "code");
	private static final Set<String> DECODED_CLASSES = Set.of(XMLDecoder.class.getName(), LogDiagram.class.getName(),
			LogGraphElement.class.getName(), LogGraphNode.class.getName(), LogGraphEdge.class.getName(), HashMap.class.getName());
	/**
	 * Public fields are written through getField and set, and property maps through put.
	 */
	private static final Set<String> DECODED_METHODS = Set.of("getField", "set", "put");

	/**
	 * Parses the whole XML with SAX and throws on the first element or attribute outside the
	 * allowed lists, then returns a new stream over the same bytes.
	 */
	private static InputStream checkDecodable(byte[] xml) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// A document with a DOCTYPE is refused before any element is checked.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.newSAXParser().parse(new ByteArrayInputStream(xml), new DefaultHandler() {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				if (!DECODED_ELEMENTS.contains(qName)) {
					throw new SAXException("Element not written for a diagram: " + qName);
				}
				for (int i = 0; i < attributes.getLength(); i++) {
					String name = attributes.getQName(i);
					String value = attributes.getValue(i);
					// For example, class="java.util.ArrayList" or method="add" is rejected even
					// though both attribute names are allowed.
					if (!DECODED_ATTRIBUTES.contains(name) || (name.equals("class") && !DECODED_CLASSES.contains(value))
							|| (name.equals("method") && !DECODED_METHODS.contains(value))) {
						throw new SAXException("Attribute not written for a diagram: " + name + "=\"" + value + "\"");
					}
				}
			}
		});
		// A fresh stream is needed because parsing consumed the first one.
		return new ByteArrayInputStream(xml);
	}

	public static Diagram deserialize(InputStream stream, Model model) throws IOException {
				// All bytes are read first so the same content can be checked and then decoded,
				// and both the input stream and the decoder are closed afterwards.
				try(stream; XMLDecoder xmlDecoder = new XMLDecoder(checkDecodable(stream.readAllBytes()));) {
					Object object = xmlDecoder.readObject();
					// A decoded object that is not a LogDiagram yields null rather than an error.
					if (object instanceof LogDiagram) {
						return  ((LogDiagram) object).extract(model);
					}
					return null;
				} catch (Exception e) {
					// Any failure, including a SAX rejection from the check, comes out as an
					// IOException.
					throw new IOException("Impossible to extract Diagram from the xmlString", e);
				}
	}
}
