package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageSort;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.DIUtils;

import java.util.List;

/**
 * Set <i>isCreated</i> and <i>lifeLineDestroyed</i> on lifeline nodes according to the create and delete {@link Message}
 * objects received by the {@link Lifeline}, then re-parent the messages sent by the lifeline on sequence diagrams.
 */
class CleanLifelines extends ModelRunnable {

	/**
	 * Bit flags, so that a lifeline both created and destroyed gets KIND_CREATED | KIND_DESTROYED,
	 * which is 3.
	 */
	private static final int KIND_NONE = 0;
	private static final int KIND_CREATED = 1;
	private static final int KIND_DESTROYED = 2;

	CleanLifelines(Model model) {
		super(model);
	}

	@Override
	public void run() {
		// do it in a two steps approach: First find the kinds
		for (Object o : getModel().getInstances(UMLPackage.eINSTANCE.getGraphNode()).copy()) {
			GraphNode node = (GraphNode) o;
			Element element = DIUtils.getSemanticElement(node);
			if (element instanceof Lifeline) {
				int kind = getKind(node, (Lifeline) element);
				if ((kind & KIND_DESTROYED) != 0) {
					DIUtils.setProperty(node, "lifeLineDestroyed", true);
				}
				if ((kind & KIND_CREATED) != 0) {
					DIUtils.setProperty(node, "isCreated", true);
				}
			}
		}
		// do it in a two steps approach: Reparent only after
		for (Object o : getModel().getInstances(UMLPackage.eINSTANCE.getGraphNode()).copy()) {
			// Re-parenting moves lifeline and message nodes out of the diagram container that
			// getKind scans, so every kind is computed in the first pass before any node moves.
			GraphNode node = (GraphNode) o;
			Element element = DIUtils.getSemanticElement(node);
			if (element instanceof Lifeline) {
				reparentMessages(node, (Lifeline) element);
			}
		}
	}

	private void reparentMessages(GraphNode node, Lifeline lifeline) {
		// Lifelines shown outside sequence diagrams keep only the flags set in the first pass.
		if (!MagicDrawUtils.isGraphElementContainedInSequenceDiagram(node)) {
			// the node is not located in a Sequence diagram: keep the node unchanged.
			return;
		}
		// re-parent messages inside the lifeline
		GraphNode sequenceNode = createSequenceNode(node, lifeline);
		// The sequence node was created in the lifeline's former container, so its container is
		// where the message nodes still are.
		addMessageNodes(sequenceNode, node, lifeline);
		// set the width of the lifeline shape to 0
		changeLifelineSize(node);
		// finally, move the <i>isCreated</i> diagram property to the sequence node.
		DiagramProperty property = (DiagramProperty) node.getProperty().detect(UMLPackage.eINSTANCE.getDiagramProperty_Key(),
				"isCreated");
		// Null when the lifeline node has no isCreated property.
		if (property != null) {
			sequenceNode.getProperty().add(property); // move the property
		}
	}

	private void changeLifelineSize(GraphNode node) {
		Dimension d = node.getSize();
		if (d != null) {
			// Only the width is reset; the height and a missing size are left as they are.
			d.setWidth(0.0);
		}
	}

	private GraphNode createSequenceNode(GraphNode node, Lifeline lifeline) {
		// create the sequence node near the lifeline
		GraphNode sequenceNode = node.getContainer().createContainedNode(lifeline);
		// move the diagram properties
		for (DiagramProperty diagramProperty : node.getProperty().copy()) {
			sequenceNode.getProperty().add(diagramProperty);
		}
		// The sequence node is created in the lifeline's container first, then the lifeline moves
		// into it, so the sequence node takes the lifeline's place.
		sequenceNode.getContained().add(node); // place the lifeline inside the sequence node
		if (node.getPosition() != null) {
			sequenceNode.setPosition(node.getPosition().getX(), node.getPosition().getY()); // put the sequence at the current
																							// lifeline position
		}
		// Zero width, fixed height of 30, whatever the lifeline's size was.
		sequenceNode.setSize(0, 30.0); // put the sequence node to a zero width
		return sequenceNode;
	}

	private void addMessageNodes(GraphNode sequenceNode, GraphNode lifelineNode, Lifeline lifeline) {
		// re-parent all messages that start on the lifeline
		List specifications = lifeline.getCoveredBys().getInstances(UMLPackage.eINSTANCE.getMessageOccurrenceSpecification());
		// Only messages that are direct children of the diagram container are looked at; a message
		// moves when its send event is an occurrence covered by this lifeline.
		for (Object o : sequenceNode.getContainer().getContained().copy()) {
			GraphElement graphElement = (GraphElement) o;
			Element element = DIUtils.getSemanticElement(graphElement);
			if (element instanceof Message) {
				Message message = (Message) element;
				if (specifications.contains(message.getSendEvent())) {
					// move the message node to the lifeline, keeping the waypoints as they are
					graphElement.setContainer(lifelineNode);
				}
			}
		}
	}

	/**
	 * Returns a bitmask of KIND_ flags from the create and delete messages received by the
	 * lifeline. As a side effect, a create message moves the node's Y to the message's first
	 * waypoint; with several create messages the last one found wins.
	 */
	private int getKind(GraphNode node, Lifeline lifeline) {
		int kind = KIND_NONE;
		List specifications = lifeline.getCoveredBys().getInstances(UMLPackage.eINSTANCE.getMessageOccurrenceSpecification());
		for (Object o : node.getContainer().getContained().copy()) {
			GraphElement graphElement = (GraphElement) o;
			Element element = DIUtils.getSemanticElement(graphElement);
			if (element instanceof Message) {
				Message message = (Message) element;
				if (message.getMessageSort() == MessageSort.DELETE_MESSAGE_LITERAL) {
					if (specifications.contains(message.getReceiveEvent())) {
						kind |= KIND_DESTROYED;
					}
				} else if (message.getMessageSort() == MessageSort.CREATE_MESSAGE_LITERAL) {
					if (specifications.contains(message.getReceiveEvent())) {
						kind |= KIND_CREATED;
						// when the lifeline is created, fix the y position to the creation position
						if (graphElement instanceof GraphEdge) {
							// The first waypoint may be null, which leaves the position unchanged.
							Point messagePosition = ((GraphEdge) graphElement).getWaypoints().first();
							if (messagePosition != null && node.getPosition() != null) {
								node.getPosition().setY(messagePosition.getY());
							}
						}
					}
				}
			}
		}
		return kind;
	}
}
