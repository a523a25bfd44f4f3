/*
 * Stateless static helpers for MagicDraw import and export. They turn names into XML names, find
 * resource ids and the data model, and work out a diagram's MagicDraw type. They also read a
 * diagramProperties XML value into diagram properties and parse coordinate strings into points and
 * sizes. The element-class tests read either the "type" property or the semantic type info of a
 * graph element and compare it with an ElementClassKind.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.Model;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawOptions;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers shared by the MagicDraw readers and writers: element kinds of graph elements, diagram
 * types, diagram properties and geometry, names and ids.
 * <p>
 * A graph element read from MagicDraw keeps its MagicDraw element class either in its "type"
 * property (swimlane headers and cells, trees) or as the type info of its semantic model (the
 * element classes that are no UML metaclass, such as "Swimlane" or "SequenceLifeline").
 */
public class MagicDrawUtils {

	/**
	 * Key of the property that holds a MagicDraw type on diagrams and graph elements; read by
	 * getDiagramType and hasType.
	 */
	private static final String TYPE = "type"; //$NON-NLS-1$

	private MagicDrawUtils() {
	}

	// =========================[ names and ids ]===========================

	/**
	 * Returns the name as an XML name: every character that may not stand in an XML name (without
	 * namespace colon) becomes '_', e.g. "my value" gives "my_value" and "my-value" stays as is.
	 * A null or empty name is returned as it is.
	 */
	public static String getXmlName(String name) {
		if (name == null || name.length() == 0) {
			return name;
		}
		StringBuilder result = new StringBuilder(name.length());
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			// The first character must be a name start, so a leading digit, '-' or '.' is
			// replaced: "1st" gives "_st", while "a1" stays. Character.isLetter accepts letters of
			// any script, not only ASCII.
			boolean valid = (i == 0) ? isXmlNameStart(c) : isXmlNameChar(c);
			result.append(valid ? c : '_');
		}
		return result.toString();
	}

	private static boolean isXmlNameStart(char c) {
		// A colon is never accepted, so "a:b" gives "a_b" and the result carries no namespace
		// prefix.
		return c != ':' && (Character.isLetter(c) || c == '_');
	}

	private static boolean isXmlNameChar(char c) {
		// The middle dot U+00B7 is accepted after the first character, as XML allows it in names.
		return isXmlNameStart(c) || Character.isDigit(c) || c == '-' || c == '.' || c == '\u00B7';
	}

	/**
	 * Returns the id of the object in its XML resource, or null when it has none.
	 */
	public static String getResourceId(EObject object) {
		// An object outside any resource, or in a resource that is not an XMLResource, has no id
		// here.
		Resource resource = object.eResource();
		if (resource instanceof XMLResource) {
			return ((XMLResource) resource).getID(object);
		}
		return null;
	}

	/**
	 * Returns the data model: the first top-level UML model that is not a library or profile loaded
	 * through a pathmap, or null when the model holds none.
	 */
	public static Model getDataModel(com.dorlenex.mdw.core.model.Model model) {
		// The first match in the order getInstances returns wins; a model that has a container is
		// skipped.
		for (Model umlModel : model.<Model>getInstances(UMLPackage.Literals.MODEL)) {
			if (umlModel.eContainer() == null) {
				Resource resource = umlModel.eResource();
				// A model without a resource or URI counts as data; only a URI with the "pathmap"
				// scheme marks a library or profile to skip.
				if (resource == null || resource.getURI() == null || !"pathmap".equals(resource.getURI().scheme())) { //$NON-NLS-1$
					return umlModel;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the MagicDraw version named by the option {@link MagicDrawOptions#OPTION_MAGIC_DRAW_VERSION},
	 * or the default version when the option is not given.
	 */
	public static MagicDrawVersion getOptionVersion(ConnectorContext context) {
		Object version = context.getProperty(MagicDrawOptions.OPTION_MAGIC_DRAW_VERSION);
		// The option may hold a MagicDrawVersion, used directly, or any other value whose toString
		// names the version; an empty string falls back to the default just like an absent option.
		if (version instanceof MagicDrawVersion) {
			return (MagicDrawVersion) version;
		}
		if (version == null || StringUtils.isEmpty(version.toString())) {
			return MagicDrawVersion.getDefault();
		}
		return MagicDrawVersion.getVersion(version.toString());
	}

	// =========================[ diagrams ]===========================

	/**
	 * Returns the MagicDraw type of the diagram: its "type" property, else the MagicDraw type of its
	 * SysML or UPDM kind, else its MagicDraw UML type.
	 */
	public static String getDiagramType(Diagram diagram) {
		String type = diagram.getProperty(TYPE);
		if (!StringUtils.isEmpty(type)) {
			return type;
		}
		MagicDrawTypeMapping mapping = MagicDrawTypeMapping.convertSysMLDiagramType(diagram.getProperty("SysML.diagram.kind")); //$NON-NLS-1$
		// The UPDM kind is looked at only when the SysML kind gives no mapping, and the result is
		// null when neither the property nor any of the three kinds maps.
		if (mapping == null) {
			mapping = MagicDrawTypeMapping.convertUPDMDiagramType(diagram.getProperty("UPDM2.view.kind")); //$NON-NLS-1$
		}
		if (mapping != null) {
			return mapping.getMagicDrawType();
		}
		return getDiagramUMLType(diagram);
	}

	/**
	 * Returns the MagicDraw type of the UML kind of the diagram (its semantic type info), or null
	 * when the kind is unknown.
	 */
	public static String getDiagramUMLType(Diagram diagram) {
		MagicDrawTypeMapping mapping = MagicDrawTypeMapping.convertUMLDiagramType(diagram.getSemanticTypeInfo());
		return mapping != null ? mapping.getMagicDrawType() : null;
	}

	public static boolean isStateChartDiagram(Diagram diagram) {
		// Compares the semantic type info with the state machine kind literal; a null diagram
		// gives false.
		return diagram != null && UMLDiagramKind.STATE_MACHINE_DIAGRAM.getLiteral().equals(diagram.getSemanticTypeInfo());
	}

	public static boolean isGraphElementContainedInSequenceDiagram(GraphElement graphElement) {
		return isContainedIn(graphElement, UMLDiagramKind.SEQUENCE_DIAGRAM);
	}

	public static boolean isGraphElementContainedInCommunicationDiagram(GraphElement graphElement) {
		return isContainedIn(graphElement, UMLDiagramKind.COMMUNICATION_DIAGRAM);
	}

	private static boolean isContainedIn(GraphElement graphElement, UMLDiagramKind kind) {
		if (graphElement == null) {
			return false;
		}
		// A Diagram counts as its own diagram, so the test holds for the diagram itself; any other
		// element uses getDiagram, and one outside any diagram gives false.
		Diagram diagram = (graphElement instanceof Diagram) ? (Diagram) graphElement : graphElement.getDiagram();
		return diagram != null && kind.isKind(diagram);
	}

	// =========================[ diagram properties ]===========================

	public static DiagramProperty createDiagramProperty(String key, String value) {
		DiagramProperty property = UMLFactory.eINSTANCE.createDiagramProperty();
		property.setKey(key);
		property.setValue(value);
		return property;
	}

	/**
	 * Adds to the diagram the properties held in a MagicDraw "diagramProperties" value: an XML
	 * document of mdElement properties, each with a propertyID and a value (as its xmi:value or as
	 * its text). Properties without a single value, such as fonts, are not added; a value that is
	 * no such document adds nothing.
	 */
	public static void addDiagramProperties(Diagram diagram, String diagramProperties) {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// With this feature set, the parser rejects any DOCTYPE declaration, so such a value
			// fails to parse and adds nothing.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(diagramProperties)));
		} catch (Exception e) {
			return;
		}
		NodeList elements = document.getElementsByTagName("mdElement"); //$NON-NLS-1$
		for (int i = 0; i < elements.getLength(); i++) {
			// Only direct children are looked at, the first of each name; an mdElement lacking
			// either child is skipped.
			Node propertyID = getChild(elements.item(i), "propertyID"); //$NON-NLS-1$
			Node value = getChild(elements.item(i), "value"); //$NON-NLS-1$
			if (propertyID != null && value != null) {
				// The factory is not namespace aware, so the attribute is found by its literal
				// name "xmi:value"; when present it is preferred over the element text.
				Node xmiValue = value.getAttributes().getNamedItem("xmi:value"); //$NON-NLS-1$
				String text = (xmiValue != null) ? xmiValue.getNodeValue() : value.getTextContent();
				// The propertyID text is trimmed, the value is not: a propertyID " gridSize " with
				// a value text "10" sets gridSize to "10".
				diagram.setProperty(propertyID.getTextContent().trim(), text);
			}
		}
	}

	private static Node getChild(Node node, String name) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (name.equals(child.getNodeName())) {
				return child;
			}
		}
		return null;
	}

	/**
	 * Writes the content as the text of an element of the given name.
	 */
	public static void writeProperty(XMLWriter writer, String qName, String content) throws SAXException {
		writer.startElement(qName);
		// A null content still writes the element, empty.
		if (content != null) {
			writer.characters(content);
		}
		writer.endElement(qName);
	}

	// =========================[ geometry ]===========================

	/**
	 * Reads MagicDraw geometry: points separated by ';', coordinates by ','. A node's "x, y, w, h"
	 * gives two points, its position and its size; an edge's "x1, y1; x2, y2" gives its points.
	 * A value that is not a number ends the reading.
	 */
	public static List<Point> interpreteCoordinates(String content) {
		List<Point> points = new ArrayList<Point>();
		if (content == null) {
			return points;
		}
		// The try spans the whole loop, so the first bad number ends all parsing, and a pair whose
		// y fails is not added: "1,2;a,3" gives only (1, 2).
		try {
			for (String segment : content.split(";")) { //$NON-NLS-1$
				// Each ';' segment is trimmed and split on ','. Coordinates are taken in pairs:
				// "10, 20, 100, 50" gives (10, 20) and (100, 50), and "1,2;3,4" gives (1, 2) and
				// (3, 4).
				String[] coordinates = segment.trim().split(","); //$NON-NLS-1$
				// A lone last coordinate is dropped, so "1, 2, 3" gives only (1, 2); an empty
				// string gives no points.
				for (int i = 0; i + 1 < coordinates.length; i += 2) {
					Point point = UMLFactory.eINSTANCE.createPoint();
					point.setX(Double.parseDouble(coordinates[i].trim()));
					point.setY(Double.parseDouble(coordinates[i + 1].trim()));
					points.add(point);
				}
			}
		} catch (NumberFormatException e) {
			// keeps the points read so far
		}
		return points;
	}

	/**
	 * The size held by a point of a node's geometry: x is the width and y the height.
	 */
	public static Dimension pointToDimension(Point point) {
		Dimension dimension = UMLFactory.eINSTANCE.createDimension();
		dimension.setWidth(point.getX());
		dimension.setHeight(point.getY());
		return dimension;
	}

	// =========================[ element kinds ]===========================

	public static boolean isTreeNode(GraphElement graphElement) {
		// Unlike the other type tests, this one also requires a GraphNode, so an edge with the
		// tree type is not a tree node.
		return graphElement instanceof GraphNode && hasType(graphElement, ElementClassKind.TREE);
	}

	public static boolean isSwimlaneHeader(GraphElement graphElement) {
		return hasType(graphElement, ElementClassKind.SWIMLANE_HEADER);
	}

	public static boolean isSwimlaneCell(GraphElement graphElement) {
		return hasType(graphElement, ElementClassKind.SWIMLANE_CELL);
	}

	public static boolean isSwimlane(GraphElement graphElement) {
		// Swimlanes, diagram frames and diagram shapes are recognised by the semantic type info,
		// not by the "type" property.
		return hasTypeInfo(graphElement, ElementClassKind.SWIMLANE);
	}

	public static boolean isDiagramFrameNode(GraphElement graphElement) {
		return hasTypeInfo(graphElement, ElementClassKind.DIAGRAM_FRAME);
	}

	public static boolean isDiagramShapeNode(GraphElement graphElement) {
		return hasTypeInfo(graphElement, ElementClassKind.DIAGRAM_SHAPE);
	}

	/**
	 * The node of a lifeline inside a MagicDraw sequence lifeline: a graph node shown for a
	 * Lifeline.
	 */
	public static boolean isSequenceLifelineGraphNode(DiagramElement element) {
		return element instanceof GraphNode && ((GraphNode) element).getSemanticElement() instanceof Lifeline;
	}

	/**
	 * A message of a sequence diagram: an element shown for a Message, or one whose type info is a
	 * MagicDraw message kind.
	 */
	public static boolean isSequenceMessageGraphElement(GraphElement graphElement) {
		// The element must not be null. Either test suffices: a bridge to a Message or a subclass
		// of it, or a type info that ElementClassKind counts as a message. A null type info leaves
		// only the first test.
		String typeInfo = graphElement.getSemanticTypeInfo();
		return testCoreSemanticModelBridgeType(graphElement, UMLPackage.Literals.MESSAGE) || (typeInfo != null && ElementClassKind.isMessage(typeInfo));
	}

	/**
	 * True when the element is bridged to a semantic element of the given class.
	 */
	public static boolean testCoreSemanticModelBridgeType(GraphElement graphElement, EClass eClass) {
		// Any other kind of semantic model, or none, gives false; isInstance also accepts
		// subclasses of the class.
		if (graphElement.getSemanticModel() instanceof CoreSemanticModelBridge) {
			Element element = ((CoreSemanticModelBridge) graphElement.getSemanticModel()).getElement();
			return element != null && eClass.isInstance(element);
		}
		return false;
	}

	/**
	 * Removes the graph element from its container.
	 */
	public static void removeGraphElement(GraphElement graphElement) {
		// EcoreUtil.remove detaches it from its containing feature, or from its resource when it
		// is a root, and everything it contains goes with it.
		EcoreUtil.remove(graphElement);
	}

	private static boolean hasType(GraphElement graphElement, ElementClassKind kind) {
		// A missing "type" property is read as "", so isType never receives null.
		return graphElement != null && ElementClassKind.isType(kind, graphElement.getProperty(TYPE, "")); //$NON-NLS-1$
	}

	private static boolean hasTypeInfo(GraphElement graphElement, ElementClassKind kind) {
		// The kind's name must equal the type info exactly; a null type info never matches.
		return graphElement != null && kind.getName().equals(graphElement.getSemanticTypeInfo());
	}
}
