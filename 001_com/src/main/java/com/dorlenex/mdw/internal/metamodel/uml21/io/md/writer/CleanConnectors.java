/*
 * Indexes every information flow by its realizing connectors, then walks a copy of all graph
 * edges. For an edge whose semantic element is a Connector outside a sequence diagram, it adds the
 * missing connector-end nodes and moves message nodes under the edge. Any edge whose element
 * realizes a flow gets a text box with the first conveyed classifier's name. The flow index must
 * be filled before the edge loop, because addTextBoxOnConnectorThatRealizeFlow only reads it. The
 * map from edge to text box is then stored in the ConnectorContext under "connectorConveyedFlow".
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.DIUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Completes connector edges with their end and message nodes, and adds text boxes
 * showing the conveyed item of the information flows they realize.
 */
class CleanConnectors extends ModelRunnable {

	private final ConnectorContext context;
	/**
	 * Filled at the start of run. If a connector realizes several flows, the flow put last
	 * replaces the earlier ones.
	 */
	private final Map<Connector, InformationFlow> connectorToInformationFlow;
	/**
	 * Keyed by the edge, with the created text box node as the value. This same map instance is
	 * handed to the context at the end of run.
	 */
	private final Map<GraphEdge, GraphNode> connectorToConveyedTextBoxID;

	CleanConnectors(Model model, ConnectorContext context) {
		super(model);
		this.context = context;
		this.connectorToInformationFlow = new HashMap<>();
		this.connectorToConveyedTextBoxID = new HashMap<>();
	}

	@Override
	public void run() {
		for(InformationFlow informationFlow : getModel().<InformationFlow>getInstances(UMLPackage.Literals.INFORMATION_FLOW)) {
			for(Connector realizingConnector : informationFlow.getRealizingConnectors()) {
				this.connectorToInformationFlow.put(realizingConnector, informationFlow);
			}
		}
		
		// Walks a copy of the edge list, so the nodes added and containers changed inside the loop
		// do not disturb the iteration.
		for (Object eObj : getModel().getInstances(UMLPackage.eINSTANCE.getGraphEdge()).copy()) {
			GraphEdge edge = (GraphEdge)eObj;
			Element element = edge.getSemanticElement();
			if (element instanceof Connector) {
				run(edge, (Connector)element);
			}
			// Called for every edge, including edges in sequence diagrams and edges that are not
			// connectors. It returns at once unless the edge's semantic element is a key of the
			// flow index.
			addTextBoxOnConnectorThatRealizeFlow(edge);
		}
		this.context.setProperty("connectorConveyedFlow", connectorToConveyedTextBoxID);
	}

	private void run(GraphEdge edge, Connector connector) {
		// Returning here skips both the connector-end nodes and the message nodes.
		if (MagicDrawUtils.isGraphElementContainedInSequenceDiagram(edge)) {
			// connectors in sequence diagrams are ignored
			return;
		}
		addConnectorEndNodes(edge, connector);
		addMessageNodes(edge, connector);
	}

	/**
	 * First collects the ends already shown by a contained graph element, then adds a node only
	 * for the rest, so running it again adds no duplicates. For example, with ends A and B and a
	 * child already showing A, only B gets a node.
	 */
	private void addConnectorEndNodes(GraphEdge node, Connector connector) {
		MDWEList<ConnectorEnd> ends = connector.getEnds();
		Set<ConnectorEnd> markedEnds = new HashSet<ConnectorEnd>();
		for (DiagramElement diagramElement : node.getContained()) {
			if (diagramElement instanceof GraphElement) {
				GraphElement child = (GraphElement)diagramElement;
				Element element = child.getSemanticElement();
				if (ends.contains(element)) {
					markedEnds.add((ConnectorEnd)element);
				}
			}
		}
		for (ConnectorEnd end : ends) {
			if (!markedEnds.contains(end)) {
				DIUtils.addContainedNode(node, end);
			}
		}
	}

	private void addMessageNodes(GraphEdge connectorNode, Connector connector) {
		// Only connectors whose namespace is an Interaction have messages to attach.
		if (!(connector.getNamespace() instanceof Interaction)) {
			return;
		}
		MDWEList<Message> messages = ((Interaction)connector.getNamespace()).getMessages();
		// Scans the edge's siblings, the children of its container. A copy is needed because
		// setContainer moves elements out of that list. Every message node of the same Interaction
		// is moved under this edge, not only messages tied to this connector.
		for (DiagramElement diagramElement : connectorNode.getContainer().getContained().copy()) {
			if (diagramElement instanceof GraphElement) {
				GraphElement graphElement = (GraphElement)diagramElement;
				Element element = graphElement.getSemanticElement();
				if (element instanceof Message) {
					Message message = (Message) element;
					if (messages.contains(message)) {
						graphElement.setContainer(connectorNode);
					}
				}
			}
		}
	}
	
	private void addTextBoxOnConnectorThatRealizeFlow(GraphEdge graphEdge) {
		if (!this.connectorToInformationFlow.containsKey(graphEdge.getSemanticElement())) {
			return;
		}
		
		MDWEList<Classifier> conveyeds = this.connectorToInformationFlow.get(graphEdge.getSemanticElement()).getConveyeds();
		// Only the first conveyed classifier is used. No box is made when there is none or its
		// name is empty.
		if (conveyeds.isEmpty() || StringUtils.isEmpty(conveyeds.get(0).getName())) {
			return;
		}
		
		String conveyedItemName = conveyeds.get(0).getName();
		GraphNode textNode = graphEdge.createSimpleContainedNode("TextBox");
		// The id is the edge's id plus "_Conveyed", so it can be derived from the edge.
		textNode.eSetUniqueID(graphEdge.eUniqueID() + "_Conveyed");
		textNode.setProperty("text", conveyedItemName);
		Point position = graphEdge.getPosition();
		MDWEList<Point> waypoints = graphEdge.getWaypoints();
		// Without waypoints the box takes the edge position as is, even when that is null.
		// Otherwise it is centred between the edge position and the last waypoint. For example,
		// (10,20) and (30,60) give (20,40).
		if (waypoints.isEmpty()) {
			// no waypoint, conveyed is placed at the edge position
			textNode.setPosition(position);
		} else {
			if (position != null) {
				// conveyed is placed between the edge position and the last waypoint
				Point lastPoint = waypoints.get(waypoints.size() - 1);
				textNode.setPosition(getMiddlePoint(position.getX(), lastPoint.getX()), getMiddlePoint(position.getY(), lastPoint.getY()));
			} else {
				// conveyed is placed between the first and the last waypoint
				Point firstPoint = waypoints.get(0);
				Point lastPoint = waypoints.get(waypoints.size() - 1);
				textNode.setPosition(getMiddlePoint(firstPoint.getX(), lastPoint.getX()), getMiddlePoint(firstPoint.getY(), lastPoint.getY()));
			}
		}
		// The width grows by 4 per character and the height is fixed at 9, so "Data" gives 16 by
		// 9.
		textNode.setSize(4 * conveyedItemName.length(), 9);
		this.connectorToConveyedTextBoxID.put(graphEdge, textNode);
		
	}
	
	/**
	 * Arithmetic mean of the two coordinates, for example 10 and 30 give 20.
	 */
	private double getMiddlePoint(double firstPoint, double lastPoint) {
		return (firstPoint + lastPoint) / 2;
	}

}
