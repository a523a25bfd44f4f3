package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import static com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable.createBoolean;
import static com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable.createChoice;
import static com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable.createColor;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MD1701ZipResoureImpl;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable.MDProperty;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityParameterNode;
import com.dorlenex.mdw.metamodel.uml21.Actor;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.AssociationClass;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.CallOperationAction;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.CombinedFragment;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.Event;
import com.dorlenex.mdw.metamodel.uml21.Extend;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Include;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionUse;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.OpaqueAction;
import com.dorlenex.mdw.metamodel.uml21.Pin;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.PseudostateKind;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.Stereotype;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.TimeEvent;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.TypedElement;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
import com.dorlenex.mdw.metamodel.uml21.io.md.MagicDrawShape;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ElementClassKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawSymbolProperties;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawTypeMapping;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.comparator.GraphElementComparatorByPosition;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramPropertyKind;

import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.SAXException;

/**
 * Writes the diagram corresponding to the specified diagram id.
 */
class BinaryDiagramWriterRunnable implements WriterRunnable {

	/**
	 * Set only by run; every write method depends on it.
	 */
	private XMLWriter writer;

	/**
	 * The model.
	 */
	private final Model model;

	/**
	 * The diagram to write.
	 */
	private final Diagram diagram;

	/**
	 * The context to get information from.
	 */
	private final ConnectorContext context;

	/**
	 * Result diagram list.
	 */
	private final Map<String, Diagram> diagrams;

	/**
	 * The configuration to use in resulting XML.
	 */
	private final MDWriterConfiguration configuration;

	/**
	 * The diagram id map.
	 */
	private final Map<MDWEObject, String> diagramBinaryIds;
	
	/**
	 * The diagram id map.
	 */
	private final Map<Diagram, String> diagramIds;

	/**
	 * The map of ID to match for diagram elements owned by elements that does not belong to any diagram. No MagicDraw ID for those element
	 * has been computed
	 */
	private final Map<EObject, String> diagramsOwnedElementsIds;

	/**
	 * Whether to write this XML fragment as a file part.
	 */
	private final boolean isFilePart;

	/**
	 * Shared by generated ids and association sub-element ids, and never reset, so ids stay unique
	 * within this runnable.
	 */
	private int idCounter;
	
	/**
	 * Prefix of the diagram ids
	 */
	private static final String ID = "_DIAG_ID_";		
	
	/**
	 * current diagram id
	 */
	private String graphId = "";

	/**
	 * Constructor.
	 * 
	 * @param model
	 *            The model.
	 * @param diagram
	 *            The diagram to write.
	 * @param context
	 *            The context to get information from.
	 * @param configuration
	 *            The configuration to use in resulting XML.
	 * @param isFilePart
	 *            Whether to write this XML fragment as a file part.
	 */
	BinaryDiagramWriterRunnable(Model model, Diagram diagram, ConnectorContext context, Map<MDWEObject, String> diagramBinaryIds, Map<Diagram, String> diagramIds, Map<EObject, String> diagramsOwnedElementsIds,
			MDWriterConfiguration configuration, boolean isFilePart) {
		// The id maps are stored, not copied. createXMIID adds entries to the caller's
		// diagramBinaryIds.
		this.model = model;
		this.diagram = diagram;
		this.context = context;
		this.diagrams = new HashMap<String, Diagram>();
		this.configuration = configuration;
		this.diagramBinaryIds = diagramBinaryIds;
		this.diagramsOwnedElementsIds = diagramsOwnedElementsIds;
		this.diagramIds = diagramIds;
		this.isFilePart = isFilePart;
	}

	/**
	 * @return the diagrams.
	 */
	public Map<String, Diagram> getDiagrams() {
		return diagrams;
	}

	@Override
	public void run(XMLWriter xmlWriter) throws SAXException {
		this.writer = xmlWriter;
		// When the diagram has no binary id nothing is written at all. Otherwise every generated
		// id in this run starts with graphId, for example "_DIAG_ID_7".
		String diagramBinaryId = diagramBinaryIds.get(diagram);
		graphId = ID + diagramBinaryId;

		if(diagramBinaryId != null) {
			if (isFilePart) {
				// As a file part, the XML declaration travels in the header attribute, and the
				// content is nested in xmi:Extension/filePart. Otherwise a standalone document is
				// written.
				writer.startElement("", "", "xmi:Extension", writer.createAttributes("extender", "MagicDraw UML " + configuration.getExporterVersion()));
				writer.startElement("filePart", writer.createAttributes("name", diagramBinaryId, "type", "XML", "header", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
			} else {
				writer.startDocument();
			}
			// The diagram itself gets no mdElement here; only its contained elements and tree
			// nodes are written.
			writeMdElementOwnedViews(diagram);
			if (isFilePart) {
				writer.endElement("filePart");
				writer.endElement("xmi:Extension");
			} else{
				writer.endDocument();
			}
		}
	}

	/**
	 * Writes the specified GraphElement.
	 * 
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphElement(GraphElement graphElement) throws SAXException {
		GraphNode activationNode = null;
		String elementClass = startMdElement(graphElement);
		if (elementClass != null) {
			if ((elementClass.equals(UMLPackage.eINSTANCE.getAssociation().getName()) || elementClass.equals(UMLPackage.eINSTANCE.getAssociationClass().getName())
					|| elementClass.equals(UMLPackage.eINSTANCE.getCommunicationPath().getName())) && graphElement instanceof GraphEdge) {
				writeAssociationPropertiesAndOwnedViews((GraphEdge) graphElement, elementClass);
			} else if(elementClass.equals(UMLPackage.eINSTANCE.getMessage().getName())){
				if(MagicDrawUtils.isGraphElementContainedInCommunicationDiagram(graphElement)){
					if(graphElement instanceof GraphNode){	//Communication diagram messages are in fact graphnodes
						writeCommunicationMessageReferences((GraphNode)graphElement);
					}
				}
			} else if(elementClass.equals(UMLPackage.eINSTANCE.getCombinedFragment().getName())){
				writeGraphElementProperties(graphElement, elementClass);
				// The cast requires a combined fragment to be drawn as a GraphNode.
				writeCombinedFragmentOperands((GraphNode)graphElement);
			}else if (ElementClassKind.isFoundLostMessage(elementClass)) {
				activationNode = writeLostFoundMessageProperties(graphElement, elementClass);
			} else {
				writePropertiesAndOwnedViews(graphElement, elementClass);
			}
			// This second chain runs after the first. Whatever it writes lands inside the same
			// mdElement, after the properties and owned views written above.
			if(elementClass.equals(UMLPackage.eINSTANCE.getConnector().getName()) && graphElement instanceof GraphEdge){
				writeConnectorReferences((GraphEdge)graphElement);
				writeLinkConveyedAID((GraphEdge)graphElement);
			}
			else if (elementClass.equals(UMLPackage.eINSTANCE.getMessage().getName()) || elementClass.equals( ElementClassKind.SEQ_SELF_MESSAGE.getName())){
				if(MagicDrawUtils.isGraphElementContainedInSequenceDiagram(graphElement)){
					if(graphElement instanceof GraphEdge){
						writeSequenceMessageReferences((GraphEdge)graphElement);
					}
				}
			}else if (ElementClassKind.isType(ElementClassKind.SWIMLANE_HEADER, elementClass)) {
				// Either an explicit "magicdraw.rotated" of "true" or a horizontal orientation
				// marks the header as rotated. A horizontal header also refers to an
				// "<id>_orientation" centerline.
				DiagramProperty diagramProperty = (DiagramProperty) graphElement.getProperty().detect(UMLPackage.eINSTANCE.getDiagramProperty_Key(), "magicdraw.rotated"); 
				if (diagramProperty != null && "true".equals(diagramProperty.getValue())) {
					writer.startElement("rotated", writer.createAttributes("xmi:value", "true"));
					writer.endElement("rotated");
				}
				String swimlaneOrientation = graphElement.getProperty(UMLDiagramPropertyKind.OBJECT_ORIENTATION.getLiteral());
				if (swimlaneOrientation != null && "horizontal".equals(swimlaneOrientation)) {
					writer.startElement("rotated", writer.createAttributes("xmi:value", "true"));
					writer.endElement("rotated");
					writeProperty("horizontalCenterline", getXMIID(graphElement) + "_orientation");
				}
			}
			// The activation node is written only after mdElement is closed, which makes it a
			// sibling of the message rather than one of its children.
			writer.endElement("mdElement");
			if (activationNode != null) {
				writeActivationNode(activationNode);
			}
		}

	}
	
	private void writeActivationNode(GraphNode activationNode) throws SAXException{

				writer.startElement("mdElement", writer.createAttributes("elementClass", ElementClassKind.ACTIVATION.getName(),
						"xmi:id", createXMIID(activationNode)));
				
				String xmiid = getXMIID(activationNode.getSemanticElement());	//Get the semantic element
				writer.startElement("elementID", writer.createAttributes("xmi:idref", xmiid));	
				// Same layout as the node geometry, but with no space before the height. A 10 by
				// 10 node at (100.4, 50.6) gives "100, 51, 10,10".
				writeProperty("geometry", Math.round(activationNode.getPosition().getX()) + ", " + Math.round(activationNode.getPosition().getY()) +", "+ Math.abs(Math.round(activationNode.getSize().getWidth())) + "," + Math.abs(Math.round(activationNode.getSize().getHeight())));
				writer.endElement("elementID");
				writer.endElement("mdElement");
	}
	
		
	private GraphNode writeLostFoundMessageProperties(GraphElement graphElement, String elementClass) throws SAXException{

			if(graphElement instanceof GraphEdge) {
				Element semanticElement = null;
				
				GraphEdge edge = (GraphEdge)graphElement;
				// The loop does not stop at the first match, so when several lifeline nodes are
				// anchored, the last one in anchor order is used.
				for (GraphConnector graphConnector : edge.getAnchor()) {
					if(graphConnector.getGraphElement() instanceof GraphNode){
						GraphNode node = (GraphNode)graphConnector.getGraphElement();
						if (node.getSemanticElement() != null && node.getSemanticElement() instanceof Lifeline){	//Anchored lifeline node
								semanticElement = node.getSemanticElement();								
						}
					}
				}
				if( semanticElement == null){
					semanticElement = graphElement.getContainer().getSemanticElement();
				}
				if(semanticElement != null){				

					// Adds a new node to the diagram of the model, so writing a lost or found
					// message changes the diagram being written. The node is returned so that
					// writeGraphElement writes it as a sibling, after the message's mdElement is
					// closed.
					GraphNode activationNode = diagram.createContainedNode(semanticElement);
					
					Point point = null;
					// The semantic element must be a Message. A non-null receive event marks a
					// found message, which is anchored at the first waypoint. Otherwise it is
					// anchored at the last waypoint. If no waypoint is available, the node keeps
					// its default position and size.
					if(((Message)graphElement.getSemanticElement()).getReceiveEvent() != null){	//If this is a found message
						point = ((GraphEdge)graphElement).getWaypoints().first();
					} else{
						point = ((GraphEdge)graphElement).getWaypoints().last();
					}
					if(point != null){					
						activationNode.setPosition(point.getX(), point.getY());
						activationNode.setSize(10,10);		
					}

					writeGraphElementProperties(graphElement, elementClass);
					// Both link ends of the message point at the same activation node.
					writeGraphEdgeLinkFirstEndID(activationNode);
					writeGraphEdgeSecondFirstEndID(activationNode);
					return activationNode;
				}
			}
		
		return null;
	}

	/**
	 * Writes the (mdElement) properties of the specified OpaqueAction.
	 * 
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private MDProperty writeOpaqueActionProperties(GraphNode graphNode) throws SAXException {
		String opaqueActionDisplayMode = graphNode.getProperty("OPAQUE_ACTION_DISPLAY_MODE", null);
		String[] choices = MagicDrawSymbolProperties.getOpaqueActionDisplayMode();
		int choice = 1;

		if (opaqueActionDisplayMode != null) {
			// An explicit mode is looked up case-sensitively. Without it, choice 1 is used unless
			// every body is blank, which gives 0; an action with no bodies also counts as blank.
			choice = Arrays.asList(choices).indexOf(opaqueActionDisplayMode);
		} else {
			Element element = graphNode.getSemanticElement();
			if (element != null && element instanceof OpaqueAction) {
				// if the OpaqueAction has an empty body, its display mode is the first choice (index=0)
				OpaqueAction opaqueAction = (OpaqueAction) element;
				boolean emptyBody = true;
				for (Object bodyObject : opaqueAction.getBodies()) {
					String body = (String) bodyObject;
					if (body.trim().length() > 0) {
						emptyBody = false; // found a non-empty body
						break;
					}
				}
				if (emptyBody) {
					choice = 0;
				}
			}
		}

		return createChoice("OPAQUE_ACTION_DISPLAY_MODE", choices, choice);
	}

	/**
	 * Writes the operands (Operands element) of the given combined fragment in MagicDraw Binary Diagram file, by adding a "Split" mdElement
	 * between each operand.
	 * 
	 * @param graphNode
	 *            The combined fragment node.
	 */
	private void writeCombinedFragmentOperands(GraphNode graphNode) throws SAXException {

		writer.startElement("operands");
		
		MDWList<GraphNode> containedNodes = graphNode.getContainedNodes(UMLPackage.Literals.INTERACTION_OPERAND);
		GraphNode operandElement = null;
		GraphNode nextOperandElement = null;
		GraphNode lastOperandElement = containedNodes.last();
		
		for (GraphNode nextGN : containedNodes) {
			nextOperandElement = nextGN;
			// Every operand except the last is shortened by 5, which is the height of the Split
			// written below it. This resizes the model's nodes in place.
			if (nextOperandElement != lastOperandElement) {
				//Resize operand graph elements		
				nextOperandElement.setSize(nextOperandElement.getSize().getWidth(), nextOperandElement.getSize().getHeight() - 5);
			}
			if (operandElement != null) {

				// Write the separation ("Split" mdElement) between an operand (operandElement) and the next one (nextOperandElement)
				writer.startElement("mdElement", writer.createAttributes("elementClass", "Split", "xmi:id", getXMIID(operandElement) + "+1"));
			
				writer.emptyElement("type", writer.createAttributes("xmi:value", "1"));
				writer.emptyElement("lineStyle", writer.createAttributes("xmi:value", "1"));
			
				// The Split sits at the bottom of the previous operand after that operand was
				// shortened. For example, an operand at y=40 with an original height of 100
				// becomes 95 high, and the Split is written as "x, 135, width, 5".
				writeProperty("geometry", Math.round(operandElement.getPosition().getX()) + ", " + Math.round(operandElement.getPosition().getY()+Math.abs(operandElement.getSize().getHeight()))
						+ ", " + Math.abs(Math.round(operandElement.getSize().getWidth())) + ", " + 5);
			
				writer.emptyElement("firstShapeID", writer.createAttributes("xmi:idref", getXMIID(operandElement)));
				writer.emptyElement("secondShapeID", writer.createAttributes("xmi:idref", getXMIID(nextOperandElement)));
			
				writer.endElement("mdElement"); // Split
			}
			String elementClass = startMdElement(nextGN);
			writePropertiesAndOwnedViews(nextGN, elementClass);
			writer.endElement("mdElement"); // operand

			operandElement = nextGN;
		}

		writer.endElement("operands");
			
	}
	
	/**
	 * Writes additional mdElements for trees. Note that those are written inside the owned views of the given diagram.
	 * 
	 * @param diagram
	 *            the given diagram.
	 * @throws SAXException
	 */
	private void writeTreeNode(Diagram diagram) throws SAXException {
		// Every tree node anywhere in the diagram is written here, at the end of the diagram's own
		// owned views, regardless of how deeply it is nested.
		for (Object nodeObject : diagram.getAllContainedNodes()) {
			GraphElement graphElement = (GraphElement) nodeObject;
			
			if( isTreeNode(graphElement) ){

				String baseShapeId = getXMIID(graphElement.getContainer());
				String treeId = baseShapeId + "tree";
				
				// The tree id is the container's id plus "tree". writeGraphEdgeTreeId builds a
				// treeID reference in the same way, so the two must stay in step.
				List<String> attributesAsList = new ArrayList<String>(Arrays.asList("elementClass", ElementClassKind.TREE.getName(), "xmi:id", treeId));
				writer.startElement("mdElement", writer.createAttributes(attributesAsList.toArray(new String[attributesAsList.size()])));
				
				writeGraphNodeGeometry((GraphNode)graphElement);
				writer.emptyElement("baseShape", writer.createAttributes("xmi:idref", baseShapeId));
				
				String verticalBarX = graphElement.getProperty("verticalBarX");
				writer.emptyElement("verticalBarX", writer.createAttributes("xmi:value", verticalBarX));
				
				String verticalBarY = graphElement.getProperty("verticalBarY");
				writer.emptyElement("verticalBarY", writer.createAttributes("xmi:value", verticalBarY));
				
				String horizontalBarLeft = graphElement.getProperty("horizontalBarLeft");
				writer.emptyElement("horizontalBarLeft", writer.createAttributes("xmi:value", horizontalBarLeft));
				
				String horizontalBarRight = graphElement.getProperty("horizontalBarRight");
				writer.emptyElement("horizontalBarRight", writer.createAttributes("xmi:value", horizontalBarRight));
				
				String horizontalBarY = graphElement.getProperty("horizontalBarY");
				writer.emptyElement("horizontalBarY", writer.createAttributes("xmi:value", horizontalBarY));
				
				writer.emptyElement("implicitlySetY", writer.createAttributes("xmi:value", "true"));
				
				writer.endElement("mdElement");
			}
		}
	}
	
	private boolean isTreeNode(GraphElement graphElement){
		
		if(graphElement instanceof GraphNode){
			String type = ((GraphNode)graphElement).getProperty("type");
			if (type != null && type.equals(ElementClassKind.TREE.getName())) {
				return true;
			}else{
				return false;
			}
		}
		return false;
		
	}

	private void writeConnectorReferences(GraphEdge connectorEdge) throws SAXException {
		boolean first = true;
		String connectorEndAID = null, connectorEndBID = null;
		
		for (DiagramElement diagramElement : connectorEdge.getContained()) {
			if(!(diagramElement instanceof GraphElement)){
				continue;
			}
			GraphElement child = (GraphElement) diagramElement;
			Element semanticElement = child.getSemanticElement();
			
			if(!(semanticElement instanceof ConnectorEnd))
				continue;
			
			if(first == false){
				connectorEndBID = getXMIID(child);
				break;
			}
			
			connectorEndAID = getXMIID(child);
			first = false;
			
		}
		
		if(connectorEndAID != null && connectorEndBID != null){
			// Only the first two ConnectorEnd children are used, and both references are written
			// only when both are found.
			writer.emptyElement("connectorEndAID", writer.createAttributes("xmi:idref", connectorEndAID));
			writer.emptyElement("connectorEndBID", writer.createAttributes("xmi:idref", connectorEndBID));
		}
	}

	/**
	 * Writes the Message references (sender and receiver of the Message) for GraphNode Messages
	 * 
	 * Those GraphNode are contained inside Communication Diagrams (we have to check the container diagram because communication messages
	 * are defined as edges and nodes).
	 * 
	 * @param graphNodeMsg
	 *            the GraphNode containing semantic element Message
	 * @throws SAXException
	 */
	private void writeCommunicationMessageReferences(GraphNode graphNodeMsg) throws SAXException {
		Message message = (Message)graphNodeMsg.getSemanticElement();
		
		String sendLifelineNodeID = null, receiveLifelineNodeID = null;
		
		Lifeline sendLifeline = getLifeline(message.getSendEvent());
		Lifeline receiveLifeline = getLifeline(message.getReceiveEvent());
		
		GraphElement diagram = graphNodeMsg.getDiagram();	//Diagram the message is contained in
		
		// A message node outside any diagram gets no geometry, number or lifeline references.
		if(diagram == null){
			return;
		}
		
		// Lifeline nodes are searched only among the diagram's direct children, and are matched by
		// identity with the first covered lifeline of each message end.
		for (DiagramElement diagramElement : diagram.getContained()) {
			if( !(diagramElement instanceof GraphElement))
				continue;
			
			GraphElement child = (GraphElement) diagramElement;
			Element semanticElement = child.getSemanticElement();
			
			if(semanticElement == sendLifeline){
				sendLifelineNodeID = getXMIID(child);
				continue;
			}
			
			if(semanticElement == receiveLifeline){
				receiveLifelineNodeID = getXMIID(child);
			}
			
		}
		writeCommunicationMessageGeometryAndType(graphNodeMsg);
		
		writeMessageReferences(message);
		
		if(sendLifelineNodeID != null)
			writer.emptyElement("sender", writer.createAttributes("xmi:idref", sendLifelineNodeID));
		
		if(receiveLifelineNodeID != null)
			writer.emptyElement("receiver", writer.createAttributes("xmi:idref", receiveLifelineNodeID));
	}
	
	private void writeCommunicationMessageGeometryAndType(GraphNode graphNodeMsg) throws SAXException {
		String geometryContent = "";
		
		Point point = graphNodeMsg.getPosition();
		Dimension dimension = graphNodeMsg.getSize();

		int xSigne = 1;
		int ySigne = 1;
		GraphElement container = graphNodeMsg.getContainer();
		if(container instanceof GraphEdge){
			MDWList wayP = ((GraphEdge) container).getWaypoints();
			if (wayP.size()>1){
				if( ( ((Point) wayP.first()).getX()) < (((Point) wayP.last()).getX()))
					xSigne = -1;
				if( ( ((Point) wayP.first()).getY()) < (((Point) wayP.last()).getY()))
					ySigne = -1;
			}
		}
		// Returns before the type is written, so a node without position or size gets neither type
		// nor geometry.
		if (point == null || dimension == null) {
			return;
		}
		

		String type = "1";
		DiagramProperty typeProperty = (DiagramProperty) graphNodeMsg.getProperty().detect(UMLPackage.eINSTANCE.getDiagramProperty_Key(), "type"); 
		if (typeProperty != null) {
			String value = typeProperty.getValue();
			if (value != null) {
				if (value.equals("0")) {
					type = value;
				}
			}
		}
		
		// Type "1" anchors the geometry at the top-left corner, and type "0" at the bottom-right.
		// For example, position (100,40) and size (30,20) with type "0" give "130, 60, ...". Any
		// type value other than "0" is treated as "1".
		long px = type.equals("1") ? Math.round(point.getX()) : Math.round(point.getX() + dimension.getWidth());
		long py = type.equals("1") ? Math.round(point.getY()) : Math.round(point.getY() + dimension.getHeight());
		geometryContent += px + ", " + py + ", " + xSigne*Math.abs(Math.round(dimension.getWidth())) + ", " + ySigne*Math.abs(Math.round(dimension.getHeight()));
		writer.emptyElement("type", writer.createAttributes("xmi:value", type));	
		if(geometryContent.length() > 0){
			writeProperty("geometry", geometryContent);
		}
	}
	

	/**
	 * Writes the Message references for GraphEdge Messages
	 * 
	 * @param graphEdgeMsg
	 *            the GraphEdge containing semantic element Message
	 * @throws SAXException
	 */
	private void writeSequenceMessageReferences(GraphEdge graphEdgeMsg) throws SAXException {
		Message message = (Message)graphEdgeMsg.getSemanticElement();
		// Sequence messages are always type 1.
		writer.emptyElement("type", writer.createAttributes("xmi:value", String.valueOf(1)));
		writeMessageReferences(message);
	}
	
	private void writeMessageReferences(Message message) throws SAXException {
		writer.startElement("number"); // write <number>
		writer.characters(String.valueOf(getMessageNumber(message)));
		writer.endElement("number");
	}

	private int getMessageNumber(Message message) {
		// try to get the sequence number in RHP Message stereotype
		for (Object stereotypeApplicationObject : message.getStereotypeApplications()) {
			EObject stereotypeApplication = (EObject) stereotypeApplicationObject;
			if (stereotypeApplication.eClass().getName().equals("RhpMessage")) {
				EStructuralFeature sequenceFeature = stereotypeApplication.eClass().getEStructuralFeature("sequenceNumber");
				if (sequenceFeature != null) {
					Object sequence = stereotypeApplication.eGet(sequenceFeature);
					if (sequence instanceof String) {
						String number = (String) sequence;
						try {
							// One trailing dot is removed, so "3." becomes 3. A value that still
							// does not parse, such as "1.2", moves on to the next stereotype
							// application and then to the index-based numbering.
							if (number.endsWith(".")) {
								number = number.substring(0, number.length() - 1);
							}
							return Integer.parseInt(number);
						} catch (Exception e) {
							// ignore
						}
					}
				}
			}
		}

		// use index of message in interaction
		Interaction interaction = message.getInteraction();
		if (interaction != null) {
			// The number is one plus the count of distinct messages whose occurrences come before
			// this message's first occurrence. For example, fragments send(m1), recv(m1), send(m2)
			// give m2 the number 2. Returns 1 when there is no interaction or no occurrence is
			// found.
			Set<Message> knownMessages = new HashSet<Message>();
			for (Object fragmentObject : interaction.getFragments()) {
				if (fragmentObject instanceof MessageOccurrenceSpecification) {
					MessageOccurrenceSpecification msgOs = (MessageOccurrenceSpecification) fragmentObject;
					Message occurrence = msgOs.getMessage();
					if (occurrence != null) {
						if (occurrence == message) {
							return knownMessages.size() + 1;
						} else {
							knownMessages.add(occurrence);
						}
					}
				}
			}
		}

		return 1;
	}
	
	/**
	 * Tries to get the lifeline on which a message end is attached.
	 * 
	 * @param end
	 *            The message end.
	 * @return The lifeline or null.
	 */
	private Lifeline getLifeline(MessageEnd end) {
		if (end instanceof MessageOccurrenceSpecification) {
			// Only an occurrence specification yields a lifeline, and only the first covered one,
			// which is cast to Lifeline. Any other kind of message end yields null.
			return ((MessageOccurrenceSpecification)end).getCovereds().first();
		}
		return null;
	}

	/**
	 * Writes the roles, text boxes, association class views and association end references for GraphEdge Associations
	 * 
	 * @param graphEdge
	 *            the GraphEdge containing semantic element Association
	 * @throws SAXException
	 */
	private void writeAssociationPropertiesAndOwnedViews(GraphEdge graphEdge, String elementClass) throws SAXException {
		writeGraphElementProperties(graphEdge, elementClass);
		
        Association association = (Association)graphEdge.getSemanticElement();
        
		// Without an association or with fewer than two member ends, only the generic properties
		// are written: no owned views and no end references.
		if (association == null) {
			return;
		}
		
        List<Property> roles = association.getMemberEnds();
        if (roles.size() < 2) {
        	return;
        }
        
        // The owned end, when there is one, is written as the first role and the other member end
        // as the second. For example, member ends [a, b] with b owned give first=b and second=a.
        Property firstRole = association.getOwnedEnd(null, null);
        if(firstRole == null)
        	firstRole = roles.get(0);
        
        Property secondRole = roles.get(1);
        if(secondRole == firstRole)
        	secondRole = roles.get(0);
        
        String diagramBinaryId = ID + diagramBinaryIds.get(diagram) + "_";
        
        // Role ids share idCounter with createXMIID, so with a binary id of 7 a role id such as
        // "_DIAG_ID_7_4" can never equal a generated id such as "_DIAG_ID_7_5". Role ids are not
        // put into diagramBinaryIds, so only the associationFirstEndID and associationSecondEndID
        // written below can refer to them.
        String firstRoleID = diagramBinaryId + idCounter++;
		String secondRoleID = diagramBinaryId + idCounter++;
        
        writer.startElement("mdOwnedViews");
       
        writeRole(graphEdge, elementClass, firstRole, firstRoleID);
		
		writeRole(graphEdge, elementClass, secondRole, secondRoleID);
        
		// Write TextBox
		List<String> ids = new ArrayList<String>();
		for (GraphNode node : graphEdge.getContainedNodes("TextBox")) {
			String conveyedAID = diagramBinaryId + idCounter++
					+ "_TextBox";
			ids.add(conveyedAID);
			writer.startElement("mdElement", writer.createAttributes("elementClass", "TextBox", "xmi:id", conveyedAID));
			writeGraphNodeGeometry(node);
			writeProperty("text", node.getProperty("text"));
			writer.startElement("mdOwnedViews");
			writer.endElement("mdOwnedViews");
			writer.endElement("", "", "mdElement");
		}
		
		// AssociationClass
		if(UMLPackage.Literals.ASSOCIATION_CLASS.getName().equals(elementClass)) {

			// A class id is consumed even when no AssociationClass node follows. The LinkAttribute
			// below then refers to an id that has no mdElement.
			String classId = diagramBinaryId + idCounter++;
			//Contained node and class
			GraphNode ownedNode = graphEdge.getContainedNodes(association).first();
			if(ownedNode != null && ownedNode.getSemanticElement() instanceof AssociationClass) {
				writer.startElement("mdElement", writer.createAttributes("elementClass", UMLPackage.Literals.CLASS.getName(), "xmi:id",
						classId));
				AssociationClass associationClass = (AssociationClass)ownedNode.getSemanticElement();
				writeElementID(graphEdge, elementClass, getXMIID(associationClass));
				writeGraphNodeGeometry(ownedNode);
				writer.endElement("", "", "mdElement"); // Class
			}

			//Link attribute
			GraphEdge ownedEdge = getLinkAttributeEdge(graphEdge);
			// This is always present, because startMdElement registered the edge through
			// createXMIID before this method runs.
			String idEdge = diagramBinaryIds.get(graphEdge);
			if(ownedEdge != null && idEdge != null) {
				
				writer.startElement("mdElement", writer.createAttributes("elementClass", "LinkAttribute", "xmi:id",
						diagramBinaryId + idCounter++));
				
				writer.startElement("linkFirstEndID", writer.createAttributes("xmi:idref", idEdge));
				writer.endElement("linkFirstEndID");
				writer.startElement("linkSecondEndID", writer.createAttributes("xmi:idref", classId));
				writer.endElement("linkSecondEndID");
				
				writeGraphEdgeGeometry(ownedEdge);
				writer.endElement("", "", "mdElement");
			}
		}
		
		writer.endElement("mdOwnedViews");

		writer.startElement("associationFirstEndID", writer.createAttributes("xmi:idref", firstRoleID));
		writer.endElement("", "", "associationFirstEndID");

		writer.startElement("associationSecondEndID", writer.createAttributes("xmi:idref", secondRoleID));
		writer.endElement("", "", "associationSecondEndID");
		
		for (String conveyedAID : ids) {
			writer.startElement("linkConveyedAID", writer.createAttributes("xmi:idref", conveyedAID));
			writer.endElement("", "", "linkConveyedAID");
		}
	}

	private GraphEdge getLinkAttributeEdge(GraphElement graphElement) {
		for (Object edgeObject : graphElement.getContainedEdges()) {
			GraphEdge edge = (GraphEdge) edgeObject;
			if("LinkAttribute".equals(edge.getSemanticTypeInfo())) {
				return edge;
			}
		}
		return null;
	}

	private void writeRole(GraphEdge graphEdge, String elementClass, Property role, String roleID) throws SAXException {
		writer.startElement("mdElement", writer.createAttributes("elementClass", "Role", "xmi:id", roleID));
		
		writeElementID(graphEdge, elementClass, getXMIID(role));
		

		//
		// show/hide role properties
		//
		
		List<MDProperty> properties = new ArrayList<MDProperty>();
		
		// A stereotype choice of 1 shows role stereotypes. Otherwise choice 3 is used.
		if (graphEdge.getProperty("showRoleStereotype", false)) {
			properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", MagicDrawSymbolProperties.getEdgeStereotypesDisplayModeChoice(), 1));
		} else {
			properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", MagicDrawSymbolProperties.getEdgeStereotypesDisplayModeChoice(), 3));
		}
		properties.add(createBoolean("SHOW_TAGGED_VALUES", false));
		properties.add(createBoolean("SHOW_TAGGED_VALUES_DESCRIPTION", false));
		
		boolean showRoleName = graphEdge.getProperty("SHOW_ROLE_NAME", true);
		writeBooleanProperty("SHOW_ROLE_NAME", graphEdge, properties, true);
		writeBooleanProperty("SHOW_ROLE_MULTIPLICITY", graphEdge, properties, true);
		writeBooleanProperty("SHOW_ROLE_VISIBILITY", graphEdge, properties, false);

		// if role name is hidden: hide all descriptions too
		if (!showRoleName) {
			properties.add(createBoolean("SHOW_ROLE_NAME_DESCRIPTION", showRoleName));
			properties.add(createBoolean("SHOW_ROLE_PROPERTY_STRING", showRoleName));
			properties.add(createBoolean("SHOW_CONSTRAINTS", showRoleName));
			properties.add(createBoolean("SHOW_ELEMENT_PROPERTIES", showRoleName));
			properties.add(createBoolean("SHOW_STEREOTYPES", showRoleName));
		}
		MDProperty[] mdProperties = new MDProperty[properties.size()];
		properties.toArray(mdProperties);
		new PropertiesWriterRunnable(mdProperties).run(writer);
		
		writer.endElement("", "", "mdElement"); // Role
	}

	/**
	 * Writes the (mdElement) properties and owned views for the specified GraphElement.
	 * 
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writePropertiesAndOwnedViews(GraphElement graphElement, String elementClass) throws SAXException {
		writeGraphElementProperties(graphElement, elementClass);
		writeMdElementOwnedViews(graphElement);
	}

	/**
	 * Writes the specified element id.
	 * 
	 * @param graphElement
	 *            The element.
	 * @param elementClass
	 *            The class of the GraphElement.
	 * @param elementID
	 *            The element id.
	 * 
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeElementID(GraphElement graphElement, String elementClass, String elementID) throws SAXException {
		String id = elementID;
		if (elementClass.equals(MagicDrawTypeMapping.NOTE.getMagicDrawType())) {
			GraphConnector graphConnector = getFirstAnchorage(graphElement);
			if (graphConnector != null) {
				GraphEdge graphEdge = graphConnector.getGraphEdge().first();
				if (graphEdge != null) {
					GraphElement noteOwner = null;
					List<GraphConnector> anchor = graphEdge.getAnchor();
					for (Object anchorObject : anchor) {
						GraphConnector gC = (GraphConnector) anchorObject;
						if (gC != graphConnector) {
							noteOwner = gC.getGraphElement();
							break;
						}
					}
					if (noteOwner != null) {
						SemanticModelBridge semanticModelBridge = noteOwner.getSemanticModel();
						if (semanticModelBridge instanceof CoreSemanticModelBridge) {
							CoreSemanticModelBridge coreSemanticModelBridge = (CoreSemanticModelBridge) semanticModelBridge;
							Element element = coreSemanticModelBridge.getElement();
							if (element != null) {
								id = getXMIID(element);
							}
						}
					}
				}
			}
			id = null;
		}

		// A null or empty id writes no elementID at all.
		if (id != null && id.length() > 0) {
			//
			// special case. The semantic element belongs to an external MagicDraw resource:
			// it is referenced using a 'href' instead of an 'xmi:idref'
			//
			Element element = graphElement.getSemanticElement();
			// Elements loaded from an MD1701 zip resource are referenced by href, together with a
			// referenceExtension that carries the element's toString and class. Elements from any
			// other resource use xmi:idref.
			if (element != null && element.eResource() instanceof MD1701ZipResoureImpl) {
				writer.startElement("elementID", writer.createAttributes("href", id));
				// and with some extra attributes...
				writer.startElement("", "", "xmi:Extension", writer.createAttributes("extender", "MagicDraw UML " + this.configuration.getExporterVersion()));
				writer.startElement("referenceExtension", writer.createAttributes("referentPath", element.toString(), "referentType", elementClass));
				writer.endElement("referenceExtension");
				writer.endElement("xmi:Extension");
			} else {
				//
				// standard case
				//
				writer.startElement("elementID", writer.createAttributes("xmi:idref", id));
			}
			writer.endElement("elementID");
		}
	}

	/**
	 * Gets the first graph connector of the anchorage.
	 * 
	 * @param graphElement
	 *            The element to get the anchorage from.
	 * @return The graph connector or null.
	 */
	private GraphConnector getFirstAnchorage(GraphElement graphElement) {
		List<GraphConnector> anchorage = graphElement.getAnchorage();
		if (anchorage.size() > 0) {
			return anchorage.get(0);
		}
		return null;
	}

	/**
	 * Writes owned elements of the specified graph element.
	 * 
	 * @param graphElement
	 *            The graph element.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeOwnedElements(GraphElement graphElement) throws SAXException{
		List<GraphElement> elements = graphElement.getContained().getInstances(UMLPackage.eINSTANCE.getGraphElement(), true);
		if (elements.size() == 0) {
			return;
		}
		// A lone tree child produces no mdOwnedViews. Tree mdElements are emitted separately by
		// writeTreeNode, and only for the diagram.
		if (elements.size() == 1 && isTreeNode(elements.get(0))) {
			return;
		}
		writer.startElement("mdOwnedViews");
		
		// Children are sorted by position only in state chart diagrams. If the comparator fails,
		// the existing order is kept.
		if (MagicDrawUtils.isStateChartDiagram(diagram)) {
			try {
				Collections.sort(elements, new GraphElementComparatorByPosition());
			} catch (Throwable e) {
				/* ignore it */
			}
		}
		
		for (GraphElement child: elements) {
			writeGraphElement(child);
		}
		
		if(graphElement instanceof Diagram){
			writeTreeNode((Diagram)graphElement);		
		}
		
		writer.endElement("mdOwnedViews");
	}

	/**
	 * Writes owned elements of the specified mdElement.
	 * 
	 * @param graphElement
	 *            The mdElement.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeMdElementOwnedViews(GraphElement graphElement) throws SAXException {
		writeOwnedElements(graphElement);
	}

	/**
	 * Writes the mdElement properties for the specified graph element.
	 * 
	 * @param graphElement
	 *            The graph element.
	 * @param elementClass
	 *            The class of the GraphElement.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphElementProperties(GraphElement graphElement, String elementClass) throws SAXException {

		// special case for MagicDraw diagrams
		if (elementClass.equals(UMLPackage.eINSTANCE.getDiagram().getName())) {
			writeDiagramProperties((Diagram) graphElement);
			return;
		}

		//
		// Properties
		//
		if (graphElement instanceof GraphNode) {
			writeGraphNodeProperties((GraphNode) graphElement);
		} else if (graphElement instanceof GraphEdge) {
			writeGraphEdgeProperties((GraphEdge) graphElement);
		}

		//
		// Compartment
		//
		writeCompartment(graphElement);
		

		//
		// Element property
		//
		writeElementProperties(graphElement);

		//
		// Properties
		//
		if (isIgnoreProperties(graphElement, elementClass)) {
			return;
		}

		// Basic properties written for all types of elements
		List<DiagramProperty> properties = graphElement.getProperty();
		for (DiagramProperty diagramProperty : properties) {
			// Only the whitelisted keys pass, as isBasicMdElementProperty decides.
			writeProperty(diagramProperty);
		}
	}

	/**
	 * Writes the ConveyedITem references for GraphEdge Connectors
	 * 
	 * @param graphElement
	 *            the GraphEdge containing semantic element Connector
	 * @throws SAXException
	 */
	@SuppressWarnings("unchecked")
	private void writeLinkConveyedAID(GraphEdge graphElement) throws SAXException {
	
		// The map from connector edges to their conveyed TextBox nodes is supplied through the
		// context under "connectorConveyedFlow". Without it, or without an entry for this edge,
		// nothing is written.
		Map<GraphEdge, GraphNode> connectorToConveyedTextBoxID = (Map<GraphEdge, GraphNode>)context.getProperty("connectorConveyedFlow");
		
		if (connectorToConveyedTextBoxID == null) {
			return;
		}
		
		if(connectorToConveyedTextBoxID.containsKey(graphElement) == false){
			return;
		}
		
		String linkConveyed = "linkConveyedAID";
		Element semanticElement = graphElement.getSemanticElement();
		if(semanticElement instanceof Connector){
			Connector connector = (Connector)semanticElement;
			
			boolean connectorLinkOnlySubPart = true;
			
			for (ConnectorEnd connectorEnd : connector.getEnds()) {
				if(connectorEnd.getPartWithPort() == null){
					connectorLinkOnlySubPart = false;
					break;
				}
			}
			
			// When every end has a partWithPort, the item is written as linkConveyedBID, otherwise
			// as linkConveyedAID. A connector with no ends also counts as "every end" and gets
			// linkConveyedBID.
			if(connectorLinkOnlySubPart){
				linkConveyed = "linkConveyedBID";
			} else{
				linkConveyed = "linkConveyedAID";
			}
			
		}
		writer.emptyElement(linkConveyed,  writer.createAttributes("xmi:idref", getXMIID(connectorToConveyedTextBoxID.get(graphElement))));

	}

	/**
	 * Writes the <elementProperty> corresponding to the given GraphElement.showdoc property
	 * 
	 * @param graphElement The GraphElement
	 * @throws SAXException
	 */
	private void writeElementProperties(GraphElement graphElement) throws SAXException {
		if(!graphElement.getProperty("showDocumentation", false)){
			return;
		}
		if(graphElement.getSemanticElement() == null){
			return;
		}
		// Documentation counts only when some owned comment still has visible text after HTML
		// parsing. For example, "<html><body> </body></html>" counts as empty.
		boolean isDescriptionEmpty = true;
		for (Comment comment : graphElement.getSemanticElement().getOwnedComments()) {
			if(!StringUtils.isEmpty(comment.getBody())){
				if(isHTMLStringEmpty(comment.getBody()) == false){
					isDescriptionEmpty = false;
					break;
				}
			}
		}
		if(isDescriptionEmpty == false){
			writer.emptyElement("elementProperties", writer.createAttributes("xmi:value", "QPROP:Element:documentation"));
		}
	}
	
	
	/**
	 * Checks whether the given html string is empty (contains no characters)
	 * @param value html string
	 * @return <code>true</code> if the html string is empty
	 */
	private boolean isHTMLStringEmpty(String value){
		HTMLEditorKit htmlEditorKit = new HTMLEditorKit();
		Document document = htmlEditorKit.createDefaultDocument();
		try{
			htmlEditorKit.read(new StringReader(value), document, 0);
			String text = document.getText(0, document.getLength());
			// Text that consists only of whitespace counts as empty, and so does a parse failure,
			// which reaches the return true below.
			return text.trim().isEmpty();
		} catch(IOException | BadLocationException e){
		}
		
		return true;
	}

	/**
	 * Writes the compartments of the specified graph element and the subelements of its compartments.
	 * 
	 * @param graphElement
	 *            The graph element to write children descriptors for.
	 */
	private void writeCompartment(GraphElement graphElement) {
		Element semanticElement = graphElement.getSemanticElement();
		if (semanticElement != null) {
			try {
				writeCompartment(graphElement, semanticElement, getCompartmentName(graphElement));
				writeCompartmentsChildren(graphElement);
			} catch (SAXException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Gets the text value (semicolon separated) of the property of the given name
	 * 
	 * @param graphElement The graphElement containing the requested property
	 * @param diagramPropertyKind The type of the requested property
	 * @return The text value (semicolon separated array)
	 */
	private String[] getStringValues(GraphElement graphElement, UMLDiagramPropertyKind diagramPropertyKind){
		String stereotypes = graphElement.getProperty(diagramPropertyKind.getLiteral(), "");
		// A plain boolean value means no names are listed, so an empty array is returned. Any
		// other value, for example "A;pkg::B;*Block", is split on ';'.
		if("true".equalsIgnoreCase(stereotypes) || "false".equalsIgnoreCase(stereotypes))
			return new String[]{};
		
		return stereotypes.split(";");
	}
	

	/**
	 * Gets the compartment name of the run-time MagicDraw compartment element.
	 * 
	 * @param graphElement 
	 * 		the specified GraphElement. 
	 * @return the compartment name. 
	 */
	private String getCompartmentName(GraphElement graphElement) {
		Element semanticElement = graphElement.getSemanticElement();
		String property = graphElement.getProperty(UMLDiagramPropertyKind.SHOW_TAGGED_VALUES.literal,"");
		// The ON_SHAPE mode always uses TAGGED_VALUES. Otherwise, GraphNodes whose semantic
		// element is none of the excluded kinds use TAGGED_VALUES2.
		if (property.contains("ON_SHAPE")) {
				return "TAGGED_VALUES";
		} else if (graphElement instanceof GraphNode && !(semanticElement instanceof ActivityNode) && !(semanticElement instanceof Comment) && !(semanticElement instanceof CombinedFragment)
				&& !(semanticElement instanceof InteractionUse) && !(semanticElement instanceof Lifeline) && !(semanticElement instanceof com.dorlenex.mdw.metamodel.uml21.Package) && !(semanticElement instanceof Port)
				&& !(semanticElement instanceof Vertex) && !(semanticElement instanceof UseCase)) {
			return "TAGGED_VALUES2";
		}
		return "TAGGED_VALUES";
	}
	
	/**
	 * Checks whether the given NamedElement matches one of the given names: a qualified name suffix (containing "::"),
	 * the simple name, or a name suffix introduced by "*".
	 *  
	 * @param elementsToHide The names to match
	 * @param namedElementToCheck The NamedElement to check
	 * @return <code>true</code> if the NamedElement matches one of the names.
	 */
	private boolean isStereotypeContained(String[] elementsToHide, NamedElement namedElementToCheck) {
		for (String elementToHide : elementsToHide) {
				// There are three ways to match. A token containing "::" matches the end of the
				// qualified name; any token matches the exact simple name; "*Suffix" matches
				// simple names that end in "Suffix". For example, "*Block" matches "SysBlock".
				if( elementToHide.contains("::") && namedElementToCheck.getQualifiedName().endsWith(elementToHide) 
					|| namedElementToCheck.getName().equals(elementToHide) 
					|| elementToHide.startsWith("*") && namedElementToCheck.getName().endsWith(elementToHide.substring(1)))
					return true;
		}

		return false;
	}
	
	
	/**
	 * Some GraphElement(s) don't need/are not allowed to get some MagicDraw properties.
	 * 
	 * @param graphElement
	 *            The element.
	 * @param elementClass
	 *            The element class.
	 * @return <code>true</code> if the element has no properties.
	 */
	private boolean isIgnoreProperties(GraphElement graphElement, String elementClass) {
		if(UMLPackage.eINSTANCE.getMessage().getName().equals(elementClass)){
			return true;
		}
		if(MagicDrawUtils.isTreeNode(graphElement)){	//Tree properties not allowed
			return true;
		}
		return false;
	}

	/**
	 * Writes subelements of compartments of the specified graph element.
	 * 
	 * @param graphElement
	 *            The graph element to write children descriptors for.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeCompartmentsChildren(GraphElement graphElement) throws SAXException {
		Element semanticElement = graphElement.getSemanticElement();
		if (semanticElement instanceof StructuredClassifier) {
			StructuredClassifier classElement = (StructuredClassifier) semanticElement;
			// Write MagicDraw Attributes subelements
			writeCompartmentChildren(graphElement, classElement.getOwnedAttributes(), "ATTRIBUTES", "Attribute");
		}

		if (semanticElement instanceof com.dorlenex.mdw.metamodel.uml21.Class) {
			com.dorlenex.mdw.metamodel.uml21.Class classElement = (com.dorlenex.mdw.metamodel.uml21.Class) semanticElement;
			// Write MagicDraw Operations subelements
			writeCompartmentChildren(graphElement, classElement.getOwnedOperations(), "OPERATIONS", "Operation");
		}
	}

	/**
	 * Writes subelements of a compartment of the specified graph element.
	 * 
	 * @param graphElement
	 *            The graph element (required for some properties display mode).
	 * @param elements
	 *            The elements to write (MagicDraw Attributes or MagicDraw Operations).
	 * @param compartmentNamePrefix
	 *            The compartment prefix of the result compartment (for current version e.g. "ATTRIBUTES" or "OPERATIONS").
	 * @param elementClassValue
	 *            The mdElement type of the children elements (e.g. "Atttibute")
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeCompartmentChildren(GraphElement graphElement, MDWEList<? extends Element> elements, String compartmentNamePrefix, String elementClassValue) throws SAXException {
		// Write MagicDraw Properties
		if (elements.isEmpty()) {
			return;
		}

		writer.startElement(compartmentNamePrefix + "_compartmentChildren");

		for (Element element : elements) {
			// A child mdElement id is the element's id plus "+1", so it does not clash with the
			// element itself.
			writer.startElement("mdElement", writer.createAttributes("elementClass", elementClassValue, "xmi:id", getXMIID(element) + "+1"));
			writer.emptyElement("elementID", writer.createAttributes("xmi:idref", getXMIID(element)));
			writeCompartment(graphElement, element, "TAGGED_VALUES");
			writer.endElement("mdElement");
		}

		writer.endElement(compartmentNamePrefix + "_compartmentChildren");
	}

	/**
	 * Write the specified compartment
	 * 
	 * @param graphElement
	 *            The graph element (required for some properties display mode).
	 * @param element
	 *            The element to be written.
	 * @param tagCompartmentName
	 *            The compartment kind of the result compartment (e.g. "TAGGED_VALUES").
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeCompartment(GraphElement graphElement, Element element, String tagCompartmentName) throws SAXException {
		String[] stereotypesList = getStringValues(graphElement, UMLDiagramPropertyKind.HIDE_STEREOTYPES);
		String[] taggedValuesList = getStringValues(graphElement, UMLDiagramPropertyKind.SHOW_TAGGED_VALUES);
		StringBuilder stereotypesToHide = new StringBuilder();
		StringBuilder taggedValuesToHide = new StringBuilder();
		MDWEList<Stereotype> appliedStereotypes = element.getAppliedStereotypes();
				
        for (Stereotype appliedStereotype : appliedStereotypes) {
			// Stereotypes listed in HIDE_STEREOTYPES are collected as hidden. Tagged values work
			// the other way round: every attribute not listed in SHOW_TAGGED_VALUES is collected
			// as hidden.
			if (isStereotypeContained(stereotypesList, appliedStereotype)) {
				if(stereotypesToHide.length() > 0){
					stereotypesToHide.append("^");
				}
				stereotypesToHide.append(getXMIID(appliedStereotype));
			}
			for (final Property p : appliedStereotype.getAllAttributes()) {
				if(!isStereotypeContained(taggedValuesList, p)){
					// Ids are joined with '^', for example "id1^id2". No compartment element is
					// written when nothing is collected.
					if(taggedValuesToHide.length() > 0){
						taggedValuesToHide.append("^");
					}
					taggedValuesToHide.append(getXMIID(p));
				}
            }
        }
        
        if(stereotypesToHide.length() > 0){
        	String[] attr = {"xmi:value", stereotypesToHide.toString(), "compartmentID", "STEREOTYPES"};
			writer.emptyElement("compartment", writer.createAttributes(attr));
        }
        if(taggedValuesToHide.length() > 0){
        	String[] attr = {"xmi:value", taggedValuesToHide.toString(), "compartmentID", tagCompartmentName};
        	writer.emptyElement("compartment", writer.createAttributes(attr));
        }
	}

	private void writeGraphEdgeProperties(GraphEdge graphEdge) throws SAXException {

		// Line: references and geometry
		writeGraphEdgeLinkEnds(graphEdge);
		writeGraphEdgeGeometry(graphEdge);

		writeGraphEdgeTreeId(graphEdge);

		// Properties

		MDPropertySet properties = new MDPropertySet(graphEdge);
		
		// Messages always show their name, and Include and Extend edges never do. Any other edge
		// hides its name when SHOW_NAME is "false", or when SHOW_NAME is absent and the element
		// text is empty.
		if (graphEdge.getSemanticElement() instanceof Message) {	//Show name property value for Messages
			properties.add(createBoolean("SHOW_NAME", true));
		}	//Don't show name for include and extends relationships
		else if (graphEdge.getSemanticElement() instanceof Include || graphEdge.getSemanticElement() instanceof Extend) {
			properties.add(createBoolean("SHOW_NAME", false));
		} else {	//If we are here, this is not a mesage, nor an include or ann extend
			String showName = graphEdge.getProperty(UMLDiagramPropertyKind.SHOW_NAME.getLiteral(), null);
			if(showName != null){
				if("false".equals(showName)){
					properties.add(createBoolean("SHOW_NAME", false));
				}
			}
			else{
				String text = graphEdge.getProperty(UMLDiagramPropertyKind.ELEMENT_TEXT.getLiteral(),
						null);
				if (StringUtils.isEmpty(text)) {
					properties.add(createBoolean("SHOW_NAME", false));
				} 
			}
		}

		properties.add(createBoolean("SHOW_TYPE", graphEdge.getProperty("SHOW_TYPE", false)));

		if(graphEdge.getSemanticElement() instanceof Connector) {	//Connector mdElement properties
		
			boolean showRoleName = graphEdge.getProperty("SHOW_ROLE_NAME", true);
			
			if(!showRoleName) {	//set role properties to CONNECTOR ENDS
				properties.add(createBoolean("SHOW_CONNECTOR_END_A", showRoleName));
				properties.add(createBoolean("SHOW_CONNECTOR_END_B", showRoleName));
			}
			// Copies the edge's SHOW_ROLE_MULTIPLICITY and SHOW_DEFINING_END onto every contained
			// element of the model. The connector end nodes read them later in
			// writeGraphNodeProperties. This works only because the edge's properties are written
			// before its owned views.
			for (DiagramElement diagramElement : graphEdge.getContained()) {	//Set show multiplicity and show defining end properties
				diagramElement.setProperty("SHOW_ROLE_MULTIPLICITY", graphEdge.getProperty("SHOW_ROLE_MULTIPLICITY"));
				diagramElement.setProperty("SHOW_DEFINING_END", graphEdge.getProperty("SHOW_DEFINING_END"));	
			}
		}

		String [] choices = MagicDrawSymbolProperties.getEdgeStereotypesDisplayModeChoice();
		String showStereotype = graphEdge.getProperty(UMLDiagramPropertyKind.SHOW_STEREOTYPE.getLiteral(), null);
		if (showStereotype != null) {	//Choice is case sensitive...
			int choice = 3;
			
			// "true" maps to choice 1, and a value that matches a choice literal case-sensitively
			// maps to its index. An unknown or absent value falls back to 3.
			if("true".equals(showStereotype)){
				choice = 1;
			} else{
				choice = Arrays.asList(choices).indexOf(showStereotype);
			}

			if(choice >= 0){
				properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, choice));
			}
			else{
				properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, 3));
			}
		} else {
			properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, 3));
		}
		
		
		
		String [] constraintTextChoices = MagicDrawSymbolProperties.getConstraintTextModeChoice();
		String constraintTextMode = graphEdge.getProperty("CONSTRAINT_TEXT_MODE", null);
		if (constraintTextMode != null) {//Choice is case sensitive...
			int choice = Arrays.asList(constraintTextChoices).indexOf(constraintTextMode);
			if(choice >= 0){
				properties.add(createChoice("CONSTRAINT_TEXT_MODE", constraintTextChoices, choice));
			} else{
				// An unknown or absent constraint text mode falls back to choice 1.
				properties.add(createChoice("CONSTRAINT_TEXT_MODE", constraintTextChoices, 1));
			}
		} else {
			properties.add(createChoice("CONSTRAINT_TEXT_MODE", constraintTextChoices, 1));
		}		
		

		setTaggedValuesProperties(graphEdge, properties);
		
		if (graphEdge.getSemanticElement() instanceof Transition) {	//Timer for the transition: write property OPAQUE_BEHAVIOR_DISPLAY_MODE
			Transition transition = (Transition)graphEdge.getSemanticElement();
			if (hasTimer(transition)) {
				String behaviorChoices[] = MagicDrawSymbolProperties.getOpaqueBehaviorDisplayMode();
				// write as first value
				properties.add(createChoice("OPAQUE_BEHAVIOR_DISPLAY_MODE", behaviorChoices, 0));
			}
		}

		if (graphEdge.getSemanticElement() instanceof Extend && (!getShowExtensionPoint(graphEdge))) {	//ShowExtensionPoint property value
			properties.add(createBoolean("SHOW_EXTENSION_POINT", false));
		}

		if (!getShowConstraints(graphEdge)) {	//ShowConstraint property value
			properties.add(createBoolean("SHOW_CONSTRAINTS", false));
		}
		if(getShowConveyedItems(graphEdge)) {	//ShowConveyedItems property value
			properties.add(createBoolean("SHOW_CONVEYED_ITEM", true));
		}

		if (!getShowConveyedInformationA(graphEdge)) {//ShowConveyedA property value
			properties.add(createBoolean("SHOW_CONVEYED_A", false));
		}

		if (!getShowConveyedInformationB(graphEdge)) {	//ShowConveyedB property value
			properties.add(createBoolean("SHOW_CONVEYED_B", false));
		}

		writeLinkLineStyleProperty(graphEdge, properties);
		

		writeBooleanProperty("SHOW_PARAMETERS_NAMES", graphEdge, properties, true);	
		
		new PropertiesWriterRunnable(properties).run(writer);
	}

	private boolean getShowConveyedInformationA(GraphEdge graphElement) {
		return graphElement.getProperty("SHOW_CONVEYED_A", true);
	}

	private boolean getShowConveyedInformationB(GraphEdge graphElement) {
		return graphElement.getProperty("SHOW_CONVEYED_B", true);
	}

	/**
	 * Writes boolean MagicDraw property.
	 * 
	 * @param booleanPropertyName
	 *            The MagicDraw property name.
	 * @param graphElement
	 *            The element to get the property value from.
	 * @param properties
	 *            The properties to be filled.
	 * @param defaultValue
	 *            The MagicDraw property default value.
	 */
	private void writeBooleanProperty(String booleanPropertyName, GraphElement graphElement, MDPropertySet properties, boolean defaultValue) {
		// The property is written only when it differs from the default. For example, a default of
		// true with a stored value of false writes the property as false, while true writes
		// nothing.
		boolean propertyValue = graphElement.getProperty(booleanPropertyName, defaultValue);
		if(propertyValue != defaultValue){
			properties.add(createBoolean(booleanPropertyName, propertyValue));
		}
	}
	
	/**
	 * Writes boolean MagicDraw property.
	 * 
	 * @param booleanPropertyName
	 *            The MagicDraw property name.
	 * @param graphElement
	 *            The element to get the property value from.
	 * @param properties
	 *            The properties to be filled.
	 * @param defaultValue
	 *            The MagicDraw property default value.
	 */
	private void writeBooleanProperty(String booleanPropertyName, GraphElement graphElement, List<MDProperty> properties, boolean defaultValue) {
		boolean propertyValue = graphElement.getProperty(booleanPropertyName, defaultValue);
		if(propertyValue != defaultValue){
			properties.add(createBoolean(booleanPropertyName, propertyValue));
		}
	}	
	
	private void writeLinkLineStyleProperty(GraphEdge graphEdge, MDPropertySet properties) {
		String linkLineStyleValue = graphEdge.getProperty("LINK_LINE_STYLE");
		if (linkLineStyleValue != null) {
			int choice = Arrays.asList(MagicDrawSymbolProperties.getLinkLineStyleChoice()).indexOf(linkLineStyleValue);
			// An unknown line style falls back to choice 0. An absent property writes nothing.
			if (choice == -1) {
				choice = 0;
			}
			properties.add(createChoice("LINK_LINE_STYLE", MagicDrawSymbolProperties.getLinkLineStyleChoice(), choice));
		}
	}
	
	private void setTaggedValuesProperties(DiagramElement diagramElement, MDPropertySet properties) {
		String showTaggedValues = diagramElement.getProperty(UMLDiagramPropertyKind.SHOW_TAGGED_VALUES.getLiteral(), "false");
		String choices[] = { "ON_SHAPE", "IN_COMPARTMENT", "DO_NOT_DISPLAY" };
		// Actors always get DO_NOT_DISPLAY, whatever SHOW_TAGGED_VALUES says.
		if (diagramElement instanceof GraphNode && ((GraphNode)diagramElement).getSemanticElement() != null &&  ((GraphNode)diagramElement).getSemanticElement() instanceof Actor) {
			//Actor: special case 
			properties.add(createChoice("TAGGED_VALUES_DISPLAY_MODE", choices, 2));
			properties.add(createBoolean("SHOW_TAGGED_VALUES", false));
			properties.add(createBoolean("SHOW_TAGGED_VALUES_DESCRIPTION", false));
		}
		else if (!"false".equalsIgnoreCase(showTaggedValues)) {
			String taggedValues[] = showTaggedValues.split(";");
			// "true" maps to IN_COMPARTMENT unless every applied stereotype is hidden. Otherwise
			// the first token picks the mode; for example, "ON_SHAPE;Tag1" gives 0, and an unknown
			// first token gives IN_COMPARTMENT.
			if (!isNotAppliedHiddenStereotype(diagramElement) && ("true".equalsIgnoreCase(showTaggedValues) || taggedValues.length <= 0)) {
				//TAGGED_VALUES_DISPLAY_MODE is set to IN_COMPARTMENT
				properties.add(createChoice("TAGGED_VALUES_DISPLAY_MODE", choices, 1));
			}
			else {
				//TAGGED_VALUES_DISPLAY_MODE is read from the first value, IN_COMPARTMENT by default
				int value = Arrays.asList(choices).indexOf(taggedValues[0]);
				if(value > -1)
					properties.add(createChoice("TAGGED_VALUES_DISPLAY_MODE", choices, value));
				else
					properties.add(createChoice("TAGGED_VALUES_DISPLAY_MODE", choices, 1));					
			}
			properties.add(createBoolean("SHOW_TAGGED_VALUES", true));
			properties.add(createBoolean("SHOW_TAGGED_VALUES_DESCRIPTION", true));
			}
		else {							
			//tagged values are not shown: TAGGED_VALUES_DISPLAY_MODE is set to DO_NOT_DISPLAY
			properties.add(createChoice("TAGGED_VALUES_DISPLAY_MODE", choices, 2));	
			properties.add(createBoolean("SHOW_TAGGED_VALUES", false));
			properties.add(createBoolean("SHOW_TAGGED_VALUES_DESCRIPTION", false));
			}
	}
	
	/**
	 * Returns true if the given diagramElement is a graph node and has not applied hidden stereotypes or orphans stereotypes.
	 */
	private boolean isNotAppliedHiddenStereotype(DiagramElement diagramElement) {
		// Returns true for a node without a semantic element, for an actor, for an element with no
		// stereotypes, or when at least one applied stereotype is not in the hide list by simple
		// name. For example, a hide list of "A;B" with only A applied gives false. Edges always
		// give false.
		if(diagramElement != null && diagramElement instanceof GraphNode) {
			String stereotypesToHide = diagramElement.getProperty(UMLDiagramPropertyKind.HIDE_STEREOTYPES.getLiteral(),"");
			List<String> stereotypesAsList = Arrays.asList(stereotypesToHide.split(";"));
			Element semanticElement = ((GraphNode)diagramElement).getSemanticElement();
		
			if(semanticElement != null) {
				
				if(semanticElement instanceof Actor) {
					return true;
				}				
				
				if(semanticElement.getAppliedStereotypes().isEmpty()) {
					return true;
				}
				
				for(Stereotype stereotype : semanticElement.getAppliedStereotypes()) {
					if(!stereotypesAsList.contains(stereotype.getName())){
						return true;
					}
				}
			}
			else { 
				return true; //graph node without semantic element
			}
		}
		return false;
	}

	/**
	 * Gets the properties for show conveyed items.
	 * 
	 * @param graphEdge
	 *            The GraphEdge.
	 * @return The Properties for show conveyed items.
	 */
	private boolean getShowConveyedItems(GraphEdge graphEdge) {
		return graphEdge.getProperty("SHOW_CONVEYED_ITEM", false);
	}

	/**
	 * Determines whether event transition has a timer.
	 * 
	 * @param transition
	 *            The transition.
	 * @return <code>true</code> has transition has a timer.
	 */
	private boolean hasTimer(Transition transition) {
		for (Object triggerObject : transition.getTriggers()) {
			Trigger trigger = (Trigger) triggerObject;
			Event event = trigger.getEvent();
			if (event instanceof TimeEvent) {
				// A TimeEvent counts as a timer only when its "when" expression is set.
				if (((TimeEvent) event).getWhen() != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Writes tree Id of the given Generalization edge.
	 * 
	 * @param graphEdge The GraphEdge.
	 * @throws SAXException If some writing error occurs.
	 */
	private void writeGraphEdgeTreeId(GraphEdge graphEdge) throws SAXException {
		Element semanticEdge = graphEdge.getSemanticElement();
		if (semanticEdge instanceof Generalization) {
			Generalization generalization = (Generalization) semanticEdge;
			Classifier general = generalization.getGeneral();
			List<GraphConnector> anchor = graphEdge.getAnchor();
			for (Object anchorObject : anchor) {
				GraphConnector graphConnector = (GraphConnector) anchorObject;
				final Element semanticGraphElement = graphConnector.getGraphElement().getSemanticElement();
				// Only the anchor on the general classifier's side is used. One treeID is written
				// for each tree node contained in it, and all of them carry the same id.
				if (general == semanticGraphElement) {
					GraphElement parentElement = graphConnector.getGraphElement();
					for (Object nodeObject : parentElement.getAllContainedNodes()) {
						GraphNode treeNode = (GraphNode) nodeObject;
						if (isTreeNode(treeNode)) {
							writer.startElement("treeID", writer.createAttributes("xmi:idref", getXMIID(parentElement) + "tree"));
							writer.endElement("treeID");
						}
					}
				}
			}
		}
	}

	/**
	 * Writes start element and end element from same GraphEdge element.
	 * 
	 * @param graphEdge
	 *            The GraphEdge element.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphEdgeLinkEnds(GraphEdge graphEdge) throws SAXException {
		List<GraphConnector> anchor = graphEdge.getAnchor();
		// Link end references are written only for an edge with exactly two anchors, the first as
		// linkFirstEndID and the second as linkSecondEndID.
		if (anchor.size() != 2) {
			return;
		}

		GraphConnector firstEnd = anchor.get(0);
		GraphConnector secondEnd = anchor.get(1);
		if (firstEnd == null || secondEnd == null) {
			return;
		}

		// write link end refs
		GraphElement firstEndElement = firstEnd.getGraphElement();
		GraphElement secondEndElement = secondEnd.getGraphElement();
		writeGraphEdgeLinkFirstEndID(firstEndElement);
		writeGraphEdgeSecondFirstEndID(secondEndElement);
	}

	/**
	 * Writes start element from GraphEdge element.
	 * 
	 * @param graphElement
	 *            The end element from GraphEdge.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphEdgeLinkFirstEndID(GraphElement graphElement) throws SAXException {
		if (graphElement == null) {
			return;
		}
		// Null ends and ends without an id are skipped, so no empty reference is written.
		writeLinkEndID("linkFirstEndID", graphElement);
	}

	/**
	 * Writes end element from GraphEdge element.
	 * 
	 * @param graphElement
	 *            The end element from GraphEdge.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphEdgeSecondFirstEndID(GraphElement graphElement) throws SAXException {
		if (graphElement == null) {
			return;
		}
		writeLinkEndID("linkSecondEndID", graphElement);
	}

	/**
	 * Writes link end identifiers
	 * 
	 * @param linkEndIdName
	 *            The link end id name.
	 * @param graphElement
	 *            The element to get the link end id from.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeLinkEndID(String linkEndIdName, GraphElement graphElement) throws SAXException {
		if (graphElement == null) {
			return;
		}
		String refId = getXMIID(graphElement);
		if (refId == null) {
			return;
		}

		writer.startElement(linkEndIdName, writer.createAttributes("xmi:idref", refId));
		writer.endElement(linkEndIdName);
	}

	/**
	 * Writes geometry from GraphEdge element.
	 * 
	 * @param graphEdge
	 *            The Graph Edge
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphEdgeGeometry(GraphEdge graphEdge) throws SAXException {
		StringBuffer geometryContent = new StringBuffer();
		List<Point> points = graphEdge.getWaypoints();
		// Each waypoint is rounded and written as "x, y; ". For example, (10.4, 20.6) and (30, 40)
		// give "10, 21; 30, 40; ".
		for (Point point : points) {
			geometryContent.append(Math.round(point.getX()));
			geometryContent.append(", ");
			geometryContent.append(Math.round((point.getY())));
			geometryContent.append("; ");
		}

		if (geometryContent.length() > 0) {
			writeProperty("geometry", geometryContent.toString());
		}
		else if(graphEdge.getSemanticElement() instanceof Message){
			
			// A Message edge without waypoints is drawn from its position with a fixed size of 100
			// by 0.
			Point p = graphEdge.getPosition();
			if(p != null)
				writeProperty("geometry", Math.round(p.getX())+", "+Math.round(p.getY())+ ", 100, 0 ");
		}
	}

	/**
	 * Writes mdElement properties with GraphNode element.
	 * 
	 * @param graphNode
	 *            the GraphNode
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphNodeProperties(GraphNode graphNode) throws SAXException {

		writeGraphNodeGeometry(graphNode);

		// Line:

		// write attached edges and corresponding location
		writeGraphNodeEdge(graphNode);

		// Port: if it has required or provided interfaces
		writeGraphNodePort(graphNode);

		//
		// Properties
		//
		if ("ImageShape".equals(graphNode.getSemanticTypeInfo())) {
			writer.startElement("properties");
			writer.startElement("mdElement", writer.createAttributes("elementClass", "FileProperty"));
			writeProperty("propertyID", "IMAGE");
			writeProperty("value", graphNode.getProperty("value"));
			writeProperty("useFilePreviewer", "true");
			writeProperty("fileExtensions", "gif^jpg^jpeg^svg^png");
			writer.endElement("mdElement");
			writer.endElement("properties");
			writeProperty("image", graphNode.getProperty("image"));
		} else if ("DiagramFrame".equals(graphNode.getSemanticTypeInfo())) {
			// Diagram frames get geometry but no property set.
			return;	//No properties for DiagramFrames
		} else {
			MDPropertySet properties = new MDPropertySet(graphNode);
			if (MagicDrawUtils.isDiagramShapeNode(graphNode)) {
				if(graphNode.getProperty("SHOW_DIAGRAM_OVERVIEW_CONTENT", false)){
					properties.add(createBoolean("SHOW_DIAGRAM_OVERVIEW_CONTENT", true));
				}
			}
			if (graphNode.getSemanticElement() instanceof Classifier) {
				properties.add(createBoolean("SHOW_ATTRIBUTES_PROPERTIES", false));
				properties.add(createBoolean("SHOW_ATTRIBUTES_TAGGED_VALUES", false));
				properties.add(createBoolean("SHOW_INIT_VALUE", false));
				properties.add(createBoolean("SHOW_ATTRIBUTES_INHERITED_SIGN", true));
				properties.add(createBoolean("SHOW_MORE_SIGN_FOR_ATTRIBUTES", false));
				properties.add(createBoolean("SHOW_PORTS_INHERITED_SIGN", false));
				properties.add(createBoolean("SHOW_PORTS_TYPE", false));
				properties.add(createBoolean("SHOW_MORE_SIGN_FOR_BEHAVIORS", false));
				properties.add(createBoolean("SHOW_BEHAVIORS_INHERITED_SIGN", false));
				properties.add(createBoolean("SHOW_BEHAVIORS_SIGNATURE", false));
				properties.add(createBoolean("SHOW_OPERATIONS_PROPERTIES", false));
				properties.add(createBoolean("SHOW_OPERATIONS_TAGGED_VALUES", false));
				properties.add(createBoolean("SHOW_INHERITED", true));
				properties.add(createBoolean("SHOW_MORE_SIGN_FOR_OPERATIONS", false));
				properties.add(createBoolean("SHOW_OPERATIONS_SIGNATURE", false));
				
				if(graphNode.getProperty("SUPPRESS_CONSTRAINTS_COMPARTMENT", false)){
					properties.add(createBoolean("SUPPRESS_CONSTRAINTS_COMPARTMENT", true));
				}
				if(graphNode.getProperty("SUPPRESS_VALUES_COMPARTMENT", false)){
					properties.add(createBoolean("SUPPRESS_VALUES_COMPARTMENT", true));
				}
				if(graphNode.getProperty("SUPPRESS_PARTS_COMPARTMENT", false)){
					properties.add(createBoolean("SUPPRESS_PARTS_COMPARTMENT", true));
				}
				if(graphNode.getProperty("SUPPRESS_REFERENCES_COMPARTMENT", false)){
					properties.add(createBoolean("SUPPRESS_REFERENCES_COMPARTMENT", true));
				}	
				writeBooleanProperty("SHOW_OPERATIONS_STEREOTYPE", graphNode, properties, true);
				writeBooleanProperty("SHOW_ATTRIBUTES_STEREOTYPE", graphNode, properties, true);
																				
				// Showing structure suppresses both the attribute and operation compartments.
				// Otherwise each one is suppressed unless its property is explicitly false.
				if(graphNode.getProperty(UMLDiagramPropertyKind.SHOW_STRUCTURE.getLiteral(), false)){
					properties.add(createBoolean("SUPPRESS_CLASS_ATTRIBUTES", true));
					properties.add(createBoolean("SUPPRESS_CLASS_OPERATIONS", true));
				}
				else{
					if(graphNode.getProperty(UMLDiagramPropertyKind.SUPPRESS_ATTRIBUTES.getLiteral(), true)){
						properties.add(createBoolean("SUPPRESS_CLASS_ATTRIBUTES", true));
					} else{
						properties.add(createBoolean("SUPPRESS_CLASS_ATTRIBUTES", false));
					}

					// Also write SHOW_ATTRIBUTES_TYPE property
					properties.add(createBoolean("SHOW_ATTRIBUTES_TYPE", graphNode.getProperty("SHOW_ATTRIBUTES_TYPE", true)));
					
					if(graphNode.getProperty(UMLDiagramPropertyKind.SUPPRESS_OPERATIONS.getLiteral(), true)){
						properties.add(createBoolean("SUPPRESS_CLASS_OPERATIONS", true));
					}else{
						properties.add(createBoolean("SUPPRESS_CLASS_OPERATIONS", false));
					}
					if(graphNode.getProperty("SUPPRESS_FLOWPROPERTIES_COMPARTMENT", true)){
						properties.add(createBoolean("SUPPRESS_FLOWPROPERTIES_COMPARTMENT", true));
					} else{
						properties.add(createBoolean("SUPPRESS_FLOWPROPERTIES_COMPARTMENT", false));
					}
					if(!graphNode.getProperty("SHOW_PORTS_PROPERTIES", true)){
						properties.add(createBoolean("SHOW_PORTS_PROPERTIES", false));
					}
					if(!graphNode.getProperty("SHOW_PORTS_STEREOTYPE", true)){
						properties.add(createBoolean("SHOW_PORTS_STEREOTYPE", false));
					}
					if(!graphNode.getProperty("SHOW_PORTS_TAGGED_VALUES", true)){
						properties.add(createBoolean("SHOW_PORTS_TAGGED_VALUES", false));
					}
				}
				
				// When ports are shown, the port properties, stereotypes and tagged values are
				// turned off.
				if(graphNode.getProperty("SUPPRESS_CLASS_PORTS", true)){
					properties.add(createBoolean("SUPPRESS_CLASS_PORTS", true));
				} else{
					properties.add(createBoolean("SUPPRESS_CLASS_PORTS", false));
					properties.add(createBoolean("SHOW_PORTS_PROPERTIES", false));
					properties.add(createBoolean("SHOW_PORTS_STEREOTYPE", false));
					properties.add(createBoolean("SHOW_PORTS_TAGGED_VALUES", false));
				}
				
				if(graphNode.getProperty("SUPPRESS_PROPERTIES_COMPARTMENT", false)){
					properties.add(createBoolean("SUPPRESS_PROPERTIES_COMPARTMENT", true));
				}
				writeBooleanProperty("SUPPRESS_SIGNAL_RECEPTIONS", graphNode, properties, true);
				writeBooleanProperty("SHOW_RECEPTIONS_TAGGED_VALUES", graphNode, properties, true);
				writeBooleanProperty("SHOW_RECEPTIONS_STEREOTYPES", graphNode, properties, true);
				
			}
			if(graphNode.getSemanticElement() instanceof State) {	//State mdElement properties
				if(graphNode.getProperty("SUPPRESS_STATE_ACTIONS", false)){	//supress actions compartment
					properties.add(createBoolean("SUPPRESS_STATE_ACTIONS", true));
				}
				String opqueBehaviorDisplayMode = graphNode.getProperty("OPAQUE_BEHAVIOR_DISPLAY_MODE", null);
				String stateBehaviorChoices[] = MagicDrawSymbolProperties.getOpaqueBehaviorDisplayMode();
				if (opqueBehaviorDisplayMode != null) {	//Choice is case sensitive...
					int choice = Arrays.asList(stateBehaviorChoices).indexOf(opqueBehaviorDisplayMode);
					if(choice >= 0){
						properties.add(createChoice("OPAQUE_BEHAVIOR_DISPLAY_MODE", stateBehaviorChoices, choice));
					}
				} 
			}

			// Lifeline, DiagramShape and Actor nodes have their SHOW_STEREOTYPE overwritten in the
			// model before it is read below.
			if (graphNode.getSemanticElement() instanceof Lifeline) {
				graphNode.setProperty(UMLDiagramPropertyKind.SHOW_STEREOTYPE.getLiteral(), "STEREOTYPE_DISPLAY_MODE_DO_NOT_DISPLAY_STEREOTYPES");
			}
			else if("DiagramShape".equals(graphNode.getSemanticTypeInfo())){
				graphNode.setProperty(UMLDiagramPropertyKind.SHOW_STEREOTYPE.getLiteral(), "STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE");
			}
			else if(graphNode.getSemanticElement() instanceof Actor){
				graphNode.setProperty(UMLDiagramPropertyKind.SHOW_STEREOTYPE.getLiteral(), "STEREOTYPE_DISPLAY_MODE_SHAPE_IMAGE");
			}
																	
			String showStereotype = graphNode.getProperty(UMLDiagramPropertyKind.SHOW_STEREOTYPE.getLiteral(), null);	
			String[] choices = MagicDrawSymbolProperties.getNodeStereotypesDisplayModeChoice();
			//Choice is case sensitive...
			if (showStereotype != null && isNotAppliedHiddenStereotype(graphNode)) {	//STEREOTYPES_DISPLAY_MODE is set with the choice index
				
					// Node stereotype modes default to choice 5, which is also used when every
					// applied stereotype is hidden. "true" maps to choice 1.
					int choice = 5;
					if ("true".equals(showStereotype)) {
						choice = 1;
					} else {
						choice = Arrays.asList(choices).indexOf(showStereotype);
					}

					if (choice >= 0) {
						properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, choice));
					} else {
						properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, 5));
					}
			} else {
				properties.add(createChoice("STEREOTYPES_DISPLAY_MODE", choices, 5));
			}
					
			String showNameDisplay = graphNode.getProperty("SUSPEND_SHAPE_AUTO_RESIZE", null);
			String[] choices1 = MagicDrawSymbolProperties.getNodeSuspendShapeAutoSizeModeChoice();
			if (showNameDisplay != null) {	//Choice is case sensitive...
				int choice = Arrays.asList(choices1).indexOf(showNameDisplay);
				if(choice >= 0){
					properties.add(createChoice("SUSPEND_SHAPE_AUTO_RESIZE", choices1, choice));
				}
				else{
					properties.add(createChoice("SUSPEND_SHAPE_AUTO_RESIZE", choices1, 0));
				}
			} else {
				properties.add(createChoice("SUSPEND_SHAPE_AUTO_RESIZE", choices1, 0));
			}
			
			setTaggedValuesProperties(graphNode, properties);
			
			if (graphNode.getSemanticElement() instanceof com.dorlenex.mdw.metamodel.uml21.Class){	//States class compartment 
				
				if(!graphNode.getProperty("SUPPRESS_CLASS_STATES", true)){
					properties.add(createBoolean("STATES_COMPARTMENT_SUPPRESS_PROPERTY_ID", false));	//Show states class compartment (with states)
				}
				//Element Number properties (for class)
				String elementNumberDisplayModeProperty = graphNode.getProperty("ELEMENT_NUMBER_DISPLAY_MODE", null);
				int choice = -1;
				String [] elementNumberChoices = MagicDrawSymbolProperties.getElementNumberDisplayMode();
				if (elementNumberDisplayModeProperty != null) {	//Choice is case sensitive...
					choice = Arrays.asList(elementNumberChoices).indexOf(elementNumberDisplayModeProperty);
				} 
				if(choice >= 0){
					properties.add(createChoice("ELEMENT_NUMBER_DISPLAY_MODE", elementNumberChoices, choice));
				}				
			}

			if (graphNode.getSemanticElement() instanceof TypedElement) {	//Attribute , parameters or pin mdElement properties
				properties.add(createBoolean("SHOW_MULTIPLICITY", false));	//Add the multiplicity property
				
				String text = graphNode.getProperty( UMLDiagramPropertyKind.ELEMENT_TEXT.getLiteral());	//Verify text property
				// The shown text decides name and type visibility. For name "x" and type "Int":
				// "x" hides the type; ":Int" hides the name and shows the type; "x:Int" on a Pin
				// shows the type; empty text hides both.
				if(!StringUtils.isEmpty(text)) {	//the text is the same as the name of the element -> set SHOW_TYPE property false
					String elementName = ((TypedElement)graphNode.getSemanticElement()).getName();
					if(text.equals(elementName))
						properties.add(createBoolean("SHOW_TYPE", false));
					
					Type type = ((TypedElement)graphNode.getSemanticElement()).getType();
					if(type != null){
						String typeName = type.getName();
						if(text.equals(":"+typeName)){	//if the text is the type name -> set SHOW_NAME property false and SHOW_TYPE true
							properties.add(createBoolean("SHOW_NAME", false));
							properties.add(createBoolean("SHOW_TYPE", true));
						}
						else if(!StringUtils.isEmpty(elementName) && graphNode.getSemanticElement() instanceof Pin){	//if the text is name + type -> set SHOW_TYPE property true
							if(text.equals(elementName+":"+typeName))
								properties.add(createBoolean("SHOW_TYPE", true));
						}
					} 
				} else if(StringUtils.isEmpty(text)){ //if the text is empty -> hide name and type
					properties.add(createBoolean("SHOW_NAME", false));
					properties.add(createBoolean("SHOW_TYPE", false));
				}				
			}
			
			// Only "Full_path" turns SHOW_OBJECT_CLASS on. The default is "Relative".
			String showName = graphNode.getProperty(UMLDiagramPropertyKind.SHOW_NAME.getLiteral(), "Relative");
			if ("Full_path".equals(showName)) {
				properties.add(createBoolean("SHOW_OBJECT_CLASS", true));	
			}else{
				properties.add(createBoolean("SHOW_OBJECT_CLASS", false));	
			}

			if (graphNode.getSemanticElement() instanceof ConnectorEnd) {	//Set show multiplicity and show defining end properties
				writeBooleanProperty("SHOW_ROLE_MULTIPLICITY", graphNode, properties, true);
				writeBooleanProperty("SHOW_DEFINING_END", graphNode, properties, true);	
			}

			if (graphNode.getSemanticElement() instanceof CallBehaviorAction) {	//CallBehaviorAction mdElement properties
				String callBehaviorActionDisplayModeProperty = graphNode.getProperty("CALL_BEHAVIOR_ACTION_DISPLAY_MODE", null);
				// An absent or unknown call behavior mode falls back to the first choice.
				int choice = 0;
				String [] callBehaviorChoices = MagicDrawSymbolProperties.getCallBehaviorActionDisplayMode();
				if (callBehaviorActionDisplayModeProperty != null) {	//Choice is case sensitive...
					choice = Arrays.asList(callBehaviorChoices).indexOf(callBehaviorActionDisplayModeProperty);
				} 
				
				if (choice >= 0) {
					properties.add(createChoice("CALL_BEHAVIOR_ACTION_DISPLAY_MODE", callBehaviorChoices, choice));
				} else {	//Unknown value: first choice
					properties.add(createChoice("CALL_BEHAVIOR_ACTION_DISPLAY_MODE", callBehaviorChoices, 0));
				}
			} else if (graphNode.getSemanticElement() instanceof CallOperationAction) {
				writeBooleanProperty("SHOW_QUALIFIED_NAME_FOR_OPERATIONS", graphNode, properties, true);
			} else if (!getShowName(graphNode)) {	//Show name property is true: no need to write it (default) 
				properties.add(createBoolean("SHOW_NAME", false));
			}

			 if (!getShowConstraints(graphNode)) {	//ShowConstraint property value
				properties.add(createBoolean("SHOW_CONSTRAINTS", false));
			 }
			
			if (graphNode.getSemanticElement() instanceof OpaqueAction) {	//OpaqueAction mdElement properties
				PropertiesWriterRunnable.MDProperty property = writeOpaqueActionProperties(graphNode);
				if (property != null) {
					properties.add(property);
				}
			}
			
			if(graphNode.getSemanticTypeInfo() != null && graphNode.getSemanticTypeInfo().equals(MagicDrawShape.SEPARATOR.getLiteral())){  //Separator orientation property
				String separatorOrientation = graphNode.getProperty(UMLDiagramPropertyKind.OBJECT_ORIENTATION.getLiteral());
				if("VERTICAL".equals(separatorOrientation)){
					properties.add(createChoice("SEPARATOR_ORIENTATION", MagicDrawSymbolProperties.getSeparatorOrientationChoice(), 1));
				}
			}
			
			
			if (graphNode.getSemanticElement() instanceof Pseudostate) {	//Pseudostate: SynchBarOrientation property (FORK only)
				if (((Pseudostate) graphNode.getSemanticElement()).getKind().equals(PseudostateKind.FORK_LITERAL)) {
					String syncBarOrientation = graphNode.getProperty("SYNCH_BAR_ORIENTATION");
					if ("VERTICAL".equals(syncBarOrientation)) {
						properties.add(createChoice("SYNCH_BAR_ORIENTATION", MagicDrawSymbolProperties.getSyncBarOrientationChoice(), 1));
					}
				}
			}
			
			if (!graphNode.getProperty("PARTITION_FULL_REPRESENTED_ELEMENT_SIGNATURE", true)) {
				properties.add(createBoolean("PARTITION_FULL_REPRESENTED_ELEMENT_SIGNATURE", false));
			}
		
			if(graphNode.getSemanticElement() instanceof UseCase){
				if(getSuppressExtensions(graphNode)) {	//SupressExtensions property of use case (different from extension point) 
					properties.add(createBoolean("SUPPRESS_EXTENSIONS", true));
				}
			}

			if(graphNode.getSemanticElement() instanceof InstanceSpecification){
				if(getSuppressObjectAttributes(graphNode)) {	//SUPPRESS_OBJECT_ATTRIBUTES property of instance specification
					properties.add(createBoolean("SUPPRESS_OBJECT_ATTRIBUTES", true));
				}
			}
			
			if(graphNode.getSemanticElement() instanceof Property){
				if(getSuppressStructure(graphNode)) {	//SUPPRESS_STRUCTURE property of property
					properties.add(createBoolean("SUPPRESS_STRUCTURE", true));
				}
			}
			
			String fillColorProperty = graphNode.getProperty("FILL_COLOR");
			if (!StringUtils.isEmpty(fillColorProperty)) { // Set FILL_COLOR property
				properties.add(createColor("FILL_COLOR", fillColorProperty));
			}
			
			if(graphNode.getProperty("showDocumentation", false)){	//ShowElementProperties boolean property
				properties.add(createBoolean("SHOW_ELEMENT_PROPERTIES", true));
			}
			if(!graphNode.getProperty("WRAP_WORDS", true)){	//WrapWords boolean property
				properties.add(createBoolean("WRAP_WORDS", false));
			}
			if(graphNode.getSemanticElement() instanceof Port){	//Port: show Provided and Required interfaces property
				if(graphNode.getProperty("SHOW_PROVIDED_INTERFACES", false)){
					properties.add(createBoolean("SHOW_PROVIDED_INTERFACES", true));
				}
				if(graphNode.getProperty("SHOW_REQUIRED_INTERFACES", false)){
					properties.add(createBoolean("SHOW_REQUIRED_INTERFACES", true));
				}
			}
			
			// The property set is built for tree nodes too, but it is never written for them.
			if(!MagicDrawUtils.isTreeNode(graphNode)){
				new PropertiesWriterRunnable(properties).run(writer);
				
			}
		}

		
	}
	
	/**
	 * Writes Port TextBoxWithIcon ovewnedViews property.
	 * 
	 * @param graphNode
	 *            The GraphNode containing the port.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphNodePort(GraphNode graphNode) throws SAXException {
		if(graphNode.getSemanticElement() instanceof Port){
			Port port = (Port)graphNode.getSemanticElement();
			if(!port.getRequireds().isEmpty() || !port.getProvideds().isEmpty()){	//Port with provided or required interfaces
				if(graphNode.getContainer() instanceof GraphNode){
					GraphNode container = (GraphNode)graphNode.getContainer();
					
					if(graphNode.getPosition() != null && graphNode.getSize() != null && container.getPosition() != null && container.getSize() != null){
					
					
						Line2D leftSide = new Line2D.Double(container.getPosition().getX(), container.getPosition().getY(), container.getPosition().getX(), container.getPosition().getY() + container.getSize().getHeight());
						Line2D rightSide = new Line2D.Double(container.getPosition().getX() + container.getSize().getWidth(), container.getPosition().getY(), container.getPosition().getX() + container.getSize().getWidth(), container.getPosition().getY() + container.getSize().getHeight());					
						Line2D topSide = new Line2D.Double(container.getPosition().getX(), container.getPosition().getY(), container.getPosition().getX() + container.getSize().getWidth(), container.getPosition().getY());
						Line2D bottomSide = new Line2D.Double(container.getPosition().getX(), container.getPosition().getY() + container.getSize().getHeight(), container.getPosition().getX() + container.getSize().getWidth(), container.getPosition().getY() + container.getSize().getHeight());						
						// Ports use truncation through int casts, whereas geometry elsewhere uses
						// rounding. For example, 100.9 becomes 100.
						Rectangle portRectangle = new Rectangle((int)graphNode.getPosition().getX(), (int)graphNode.getPosition().getY(), (int)graphNode.getSize().getWidth(), (int)graphNode.getSize().getHeight());
						int xRequired = (int)graphNode.getPosition().getX(), yRequired = (int)graphNode.getPosition().getY(), xProvided = (int)graphNode.getPosition().getX(), yProvided = (int)graphNode.getPosition().getY();
						
						boolean isDiagramFrame = "DiagramFrame".equals(container.getSemanticTypeInfo()); 
						
						if(isDiagramFrame){
							// Sides are tested in the order top, bottom, left, right, and the
							// first match wins, so a corner port counts as top. For a diagram
							// frame only the top test also checks intersection with the border.
							// When no side matches, both lollipops sit at the port's position.
							if(graphNode.getPosition().getY() <= container.getPosition().getY() || portRectangle.intersectsLine(topSide)){//Port is at 12h (on the border)
								xRequired -= 30;
								yRequired += 33;
								xProvided += 30;
								yProvided += 33;
							} else if(graphNode.getPosition().getY() >= container.getPosition().getY() + container.getSize().getHeight()){//Port is at 6h
								xRequired -= 30;
								yRequired -= 33;
								xProvided += 30;
								yProvided -= 33;
							} else if(graphNode.getPosition().getX() <= container.getPosition().getX()){//Port is at 9h
								xProvided += 30;
								yProvided -= 33;
								xRequired += 30;
								yRequired += 33;
							} else if(graphNode.getPosition().getX() >= container.getPosition().getX() + container.getSize().getWidth()){//Port is at 3h
								xProvided -= 30;
								yProvided -= 33;
								xRequired -= 30;
								yRequired += 33;
							}
						} else{	//Port on a node other than a diagram frame
							// The lollipops sit 30 to either side and 33 above or below, on the
							// outside of the node. For example, a top port at (100, 50) gives a
							// required lollipop at (70, 17) and a provided one at (130, 17). On a
							// diagram frame, the offsets at 2100 place them inside the frame
							// instead: (70, 83) and (130, 83).
							if(graphNode.getPosition().getY() <= container.getPosition().getY() || portRectangle.intersectsLine(topSide)){//Port is at 12h (on the border)
								xRequired -= 30;
								yRequired -= 33;
								xProvided += 30;
								yProvided -= 33;
							} else if(graphNode.getPosition().getY() >= container.getPosition().getY() + container.getSize().getHeight() || portRectangle.intersectsLine(bottomSide)){//Port is at 6h
								xRequired -= 30;
								yRequired += 33;
								xProvided += 30;
								yProvided += 33;
							} else if(graphNode.getPosition().getX() <= container.getPosition().getX() || portRectangle.intersectsLine(leftSide)){//Port is at 9h
								xProvided -= 30;
								yProvided -= 33;
								xRequired -= 30;
								yRequired += 33;
							} else if(graphNode.getPosition().getX() >= container.getPosition().getX() + container.getSize().getWidth() || portRectangle.intersectsLine(rightSide)){//Port is at 3h
								xProvided += 30;
								yProvided -= 33;
								xRequired += 30;
								yRequired += 33;
							}
						}
						
						String requiredGeometry = xRequired + ", " + yRequired + ", " + "24" + ", " + "28"; 
						String providedGeometry = xProvided + ", " + yProvided+ ", " + "24" + ", " + "28"; 
						writer.startElement("mdOwnedViews");
						
						if(!port.getRequireds().isEmpty()){
							// createXMIID returns the port's already registered id, so these ids
							// match the link references written below.
							String id = createXMIID(graphNode) + "_required";
							writer.startElement("mdElement", writer.createAttributes("elementClass", "TextBoxWithIcon", "xmi:id", id));
							writeProperty("geometry", requiredGeometry);
							writer.endElement("mdElement");
						}
						if(!port.getProvideds().isEmpty()){
							String id = createXMIID(graphNode) + "_provided";
							writer.startElement("mdElement", writer.createAttributes("elementClass", "TextBoxWithIcon", "xmi:id", id));
							writeProperty("geometry", providedGeometry);
							writer.endElement("mdElement");	
						}
										
						writer.endElement("mdOwnedViews");
						
						if(!port.getRequireds().isEmpty()){	//Id link required interface
							String id = createXMIID(graphNode) + "_required";
							writer.startElement("linkRequiredPortLollipopID", writer.createAttributes("xmi:idref", id));
							writer.endElement("linkRequiredPortLollipopID");
						}
						if(!port.getProvideds().isEmpty()){	//Id link provided interface
							String id = createXMIID(graphNode) + "_provided";
							writer.startElement("linkProvidedPortLollipopID", writer.createAttributes("xmi:idref", id));
							writer.endElement("linkProvidedPortLollipopID");
						}
					}
				}
			}
		}
	}

	/**
	 * Writes attached graph edges to the graph node: especially for activity parameter node (supposed only one edge for activity parameter
	 * node).
	 * 
	 * @param graphNode
	 *            the graph node element.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphNodeEdge(GraphNode graphNode) throws SAXException {

		// Activity parameter node
		if (graphNode.getSemanticElement() instanceof ActivityParameterNode && graphNode.getContainer() instanceof GraphNode) {
			
			Point graphNodePosition = graphNode.getPosition();
			Point containerPosition = graphNode.getContainer().getPosition();
			Dimension containerDimension = ((GraphNode)graphNode.getContainer()).getSize();
			
			String edgeValue = null;
			
			if(graphNodePosition != null && containerPosition != null && containerDimension != null){
				
				// The side codes are left 3, top 0, right 1 and bottom 2. A node within 10 of a
				// side matches it, and sides are tested in that order. For example, with a
				// container at (0,0) sized 200 by 100, a node at (195, 40) gives "1", and a node
				// at (5, 5) gives "3".
				if(Math.abs(graphNodePosition.getX() - containerPosition.getX()) < 10){	//Left
					edgeValue = "3";
				} else if(Math.abs(graphNodePosition.getY() - containerPosition.getY()) < 10){	//Top
					edgeValue = "0";
				} else if(Math.abs(graphNodePosition.getX() - (containerPosition.getX() + containerDimension.getWidth())) < 10){	//Right
					edgeValue = "1";
				} else if(Math.abs(graphNodePosition.getY() - (containerPosition.getY() + containerDimension.getHeight())) < 10){	//Bottom
					edgeValue = "2";
				}
			}
			if(edgeValue != null)
				writer.emptyElement("edge", writer.createAttributes("xmi:value", edgeValue));
		}
	}

	/**
	 * Gets the properties for ShowConstraints in the rhapsody element.
	 * 
	 * @param graphElement
	 *            The graph element to get constraint properties values.
	 * @return The Properties for show constraints.
	 */
	private boolean getShowConstraints(GraphElement graphElement) {
		return graphElement.getProperty("SHOW_CONSTRAINTS", true);
	}
	
	/**
	 * Gets the properties for SupressExtensions in the rhapsody element.
	 * 
	 * @param graphElement
	 * 			The graph element to get extension property for
	 * @return
	 * 		The boolean property value on extensions of the GraphNode
	 */
	private boolean getSuppressExtensions(GraphNode graphElement) {
		return graphElement.getProperty("SUPPRESS_EXTENSIONS", false);
	}	
	
	/**
	 * Gets the properties for SUPPRESS_OBJECT_ATTRIBUTES in the rhapsody element.
	 * 
	 * @param graphElement
	 * 			The graph element to get the property for
	 * @return
	 * 		The boolean property value of the GraphNode
	 */
	private boolean getSuppressObjectAttributes(GraphNode graphElement) {
		return graphElement.getProperty("SUPPRESS_OBJECT_ATTRIBUTES", false);
	}	
	
	/**
	 * Gets the properties for SUPPRESS_STRUCTURE in the magicdraw element.
	 * 
	 * @param graphElement
	 * 			The graph element to get the property for
	 * @return
	 * 		The boolean property value of the GraphNode
	 */
	private boolean getSuppressStructure(GraphNode graphElement) {
		return graphElement.getProperty("SUPPRESS_STRUCTURE", false);
	}	
	
	/**
	 * Gets the properties for ShowExtensionPoint value.
	 * 
	 * @param graphEdge
	 *            The graph edge to get the ShowExtensionPoint property value.
	 * @return The Properties for show extension point value.
	 */
	private boolean getShowExtensionPoint(GraphEdge graphEdge) {
		return graphEdge.getProperty("SHOW_EXTENSION_POINT", true);	//By default: if the property is not present -> value is true
	}

	/**
	 * Gets the properties for ShowName value.
	 * 
	 * @param graphNode
	 *            The graph node to get the ShowName property value.
	 * @return The Properties for show name value.
	 */
	private boolean getShowName(GraphNode graphNode) {
		return graphNode.getProperty(UMLDiagramPropertyKind.SHOW_NAME.getLiteral(), true);
	}

	/**
	 * Writes mdElement geometry from graph node.
	 * 
	 * @param graphNode
	 *            The graph node to get the geometry from.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeGraphNodeGeometry(GraphNode graphNode) throws SAXException {
		String geometryContent = "";
		Point point = graphNode.getPosition();
		Dimension dimension = graphNode.getSize();
		if (point == null || dimension == null) {
			return;
		}

		// Written as "x, y, |w|, |h|" with rounding. For example, (10.5, 20.4) with size (-30.6,
		// 40) gives "11, 20, 31, 40".
		geometryContent += Math.round(point.getX()) + ", " + Math.round(point.getY()) + ", " + Math.abs(Math.round(dimension.getWidth())) + ", " + Math.abs(Math.round((dimension.getHeight())));
		if (geometryContent.length() > 0) {
			writeProperty("geometry", geometryContent);
		}
	}

	/**
	 * Write MagicDraw diagram properties.
	 * 
	 * @param diagram
	 *            The diagram.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeDiagramProperties(Diagram diagram) throws SAXException {
		String type = MagicDrawUtils.getDiagramType(diagram);
		if (type != null && type.length() > 0) {
			writeProperty("type", type);
		}
		String umlType = MagicDrawUtils.getDiagramUMLType(diagram);
		if (umlType != null && umlType.length() > 0) {
			writeProperty("umlType", umlType);
		}
	}

	/**
	 * Write MagicDraw property if it's a basic mdElement property (i.e. different from basic MagicDraw properties).
	 * 
	 * @param property
	 *            The MagicDraw property to write.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private void writeProperty(DiagramProperty property) throws SAXException {
		String key = property.getKey();
		if (isBasicMdElementProperty(key)) {
			writeProperty(key, property.getValue());
		}
	}

	private void writeProperty(String qName, String content) throws SAXException {
		MagicDrawUtils.writeProperty(writer, qName, content);
	}

	/**
	 * Determines whether the specified property name is a basic mdElement property.
	 * 
	 * @param name
	 *            The property name.
	 * @return <code>true</code> if the property is a basic mdElement property.
	 */
	private boolean isBasicMdElementProperty(String name) {
		if (name == null) {
			return false;
		}
		// Only type, text, edge, lifeLineDestroyed and isCreated are passed through as raw
		// properties.
		if (!name.equals("type") && !name.equals("text") && !name.equals("edge") && !name.equals("lifeLineDestroyed") && !name.equals("isCreated")) {
			return false;
		}
		return true;
	}

	/**
	 * Creates the specified mdElement.
	 * 
	 * @param graphElement
	 *            The element.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private String startMdElement(GraphElement graphElement) throws SAXException {
		String elementClass = null;
		String elementID = null;
		if (graphElement instanceof Diagram) {
			elementClass = startMdElement((Diagram) graphElement);
			elementID = getXMIID(graphElement);
		} else {
			// This is not a MagicDraw diagram.
			SemanticModelBridge semanticModel = null;
			Element element = graphElement.getSemanticElement();
			if (element != null) {
				elementClass = element.eClass().getName();
				elementID = getXMIID(element);
			} else {
				semanticModel = graphElement.getSemanticModel();
				if (semanticModel instanceof SimpleSemanticModelElement) {
					SimpleSemanticModelElement simpleSemanticModelElement = (SimpleSemanticModelElement) semanticModel;
					elementClass = simpleSemanticModelElement.getTypeInfo();
					// A plain Comment type is written as class "Note". A diagram frame takes its
					// id from the owning diagram, and a diagram shape takes it from its
					// "diagramID" property.
					if ("Comment".equals(elementClass)) {
						elementClass = "Note";
					}
					
					if (MagicDrawUtils.isDiagramFrameNode(graphElement)) {
						final GraphElement diagramFrameNode = graphElement.getContainer();
						elementID = diagramIds.get(diagramFrameNode);
					} else if(MagicDrawUtils.isDiagramShapeNode(graphElement)) {
						elementID = graphElement.getProperty("diagramID");
					}
					
				}
			}
			elementClass = MagicDrawTypeMapping.convertDiagramInterfaceTypeToMagicDrawType(elementClass, graphElement);

			// When the mapped class is null, no mdElement is started and writeGraphElement skips
			// the element entirely. Tree nodes get no elementID.
			if (elementClass != null && elementClass.length() > 0) {
				writer.startElement("mdElement", writer.createAttributes("elementClass", elementClass, "xmi:id", createXMIID(graphElement)));
				if (!MagicDrawUtils.isTreeNode(graphElement)) {
					writeElementID(graphElement, elementClass, elementID);
				}
			}
		}
		return elementClass;
	}

	/**
	 * Creates the specified mdElement (for diagram)
	 * 
	 * @param diagram
	 *            The diagram.
	 * @throws SAXException
	 *             If some writing error occurs.
	 */
	private String startMdElement(Diagram diagram) throws SAXException {
		return UMLPackage.eINSTANCE.getDiagram().getName();

	}

	/**
	 * Lookup order: the owned-elements id map, then diagramBinaryIds, then the resource URI
	 * fragment, and only then a newly generated id. The first two maps take precedence over the
	 * resource, so an element registered there keeps that id even when it lives in an XML
	 * resource.
	 */
	String getXMIID(MDWEObject element) throws SAXException {
		if (element == null) {
			return null;
		}
		if(diagramsOwnedElementsIds.containsKey(element))
			return diagramsOwnedElementsIds.get(element);

		if(diagramBinaryIds.keySet().contains(element)){
			return diagramBinaryIds.get(element);
		}
		
		// get the id from the resource of the element
		String id = null;
		Resource xmlResource = element.eResource();
		if (xmlResource instanceof XMLResource) {
			id = xmlResource.getURIFragment(element);
		}

		if (xmlResource instanceof MD1701ZipResoureImpl) {
			id = xmlResource.getURIFragment(element);
			// Elements of a resource whose file name ends in ".mdzip" (case-insensitive) are
			// qualified with the file name. For example, fragment "_abc" in "lib.mdzip" becomes
			// "lib.mdzip#_abc". Any other file name keeps the bare fragment.
			if (xmlResource.getURI() != null && xmlResource.getURI().lastSegment() != null && xmlResource.getURI().lastSegment().toLowerCase().endsWith(".mdzip")) {
				id = xmlResource.getURI().lastSegment() + "#" + id;
			}
		}
		if (id != null) {
			return id;
		}
		
		// create a unique ID
		id = createXMIID(element);
		return id;
	}
	
	private String createXMIID(MDWEObject element){
		if (element == null) {
			return null;
		}
		if(diagramBinaryIds.keySet().contains(element)){
			return diagramBinaryIds.get(element);
		}
		
		// Generates an id of the form graphId + "_" + counter and stores it in the caller's
		// diagramBinaryIds map. For example, graphId "_DIAG_ID_7" with counter 3 gives
		// "_DIAG_ID_7_3". Later getXMIID or createXMIID calls for the same element return this
		// same id.
		String id = graphId + "_" + idCounter++;
		diagramBinaryIds.put(element, id);
		return id;
	}

}
