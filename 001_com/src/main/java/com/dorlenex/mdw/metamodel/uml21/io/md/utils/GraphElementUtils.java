/*
 * Walks a tree of diagram graph elements and, for each edge backed by a core semantic model, makes
 * the order of its anchors and waypoints follow the direction of the semantic relation it shows.
 * reorder picks an overload by relation kind to work out the expected first and second end
 * elements. All overloads meet in one that compares these ends with the semantic elements behind
 * the edge's two anchors, and it reverses both lists when they appear swapped. The remaining
 * helpers classify graph elements by their semantic type info and find a lifeline node among a
 * graph element's children.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageEnd;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Vertex;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.ECollections;

/**
 * Utility methods that operate on {@link GraphElement} and sub-classes.
 *
 */
public class GraphElementUtils {

	/**
	 * Recursively reorder the direction of containers of type {@link GraphEdge}.
	 *
	 * @param element - the root of the {@link GraphElement} tree
	 */
	public static void reorder(GraphElement element) {
		// Non-edges and edges on other semantic models are not reordered, but their children are
		// still visited below; a relation kind not listed here leaves the edge untouched.
		if (element.getSemanticModel() instanceof CoreSemanticModelBridge && element instanceof GraphEdge) {
			GraphEdge edge = (GraphEdge) element;
			Element semanticElement = edge.getSemanticElement();
			if (semanticElement instanceof Association) {
				reorderRelation(edge, (Association) semanticElement);
			} else if (semanticElement instanceof ActivityEdge) {
				reorderRelation(edge, (ActivityEdge) semanticElement);
			} else if (semanticElement instanceof ExceptionHandler) {
				reorderRelation(edge, (ExceptionHandler) semanticElement);
			} else if (semanticElement instanceof Connector) {
				reorderRelation(edge, (Connector) semanticElement);
			} else if (semanticElement instanceof Transition) {
				reorderRelation(edge, (Transition) semanticElement);
			} else if (semanticElement instanceof Dependency) {
				reorderRelation(edge, (Dependency) semanticElement);
			} else if (semanticElement instanceof DirectedRelationship) {
				reorderRelation(edge, (DirectedRelationship) semanticElement);
			} else if (semanticElement instanceof Message) {
				reorderRelation(edge, (Message) semanticElement);
			}

		}
		// Depth-first recursion over direct children that are graph elements, so edges nested
		// inside shapes are also reached.
		for (DiagramElement object : element.getContained()) {
			if (object instanceof GraphElement) {
				reorder((GraphElement) object);
			}
		}
	}

	/**
	 * Passes the source as the expected first end and the target as the second; the
	 * DirectedRelationship and ActivityEdge overloads do the same with their first source and
	 * target.
	 */
	private static void reorderRelation(GraphEdge edge, Transition transition) {
		Vertex firstVertex = transition.getTarget();
		Vertex secondVertex = transition.getSource();
		reorderRelation(edge, secondVertex, firstVertex);
	}

	private static void reorderRelation(GraphEdge edge, DirectedRelationship directedRelationship) {
		Element firstElement = directedRelationship.getTargets().first();
		Element secondElement = directedRelationship.getSources().first();

		reorderRelation(edge, secondElement, firstElement);
	}

	/**
	 * The lifelines covered by the send and receive events are the expected first and second ends;
	 * an end that is not an occurrence specification yields null.
	 */
	private static void reorderRelation(GraphEdge edge, Message message) {
		Lifeline l1 = getLifeline(message.getSendEvent());
		Lifeline l2 = getLifeline(message.getReceiveEvent());
		reorderRelation(edge, l1, l2);
	}

	private static Lifeline getLifeline(MessageEnd end) {
		if (end instanceof MessageOccurrenceSpecification) {
			return ((MessageOccurrenceSpecification) end).getCovereds().first();
		}

		return null;
	}

	private static void reorderRelation(GraphEdge edge, ActivityEdge activityEdge) {
		ActivityNode firstActivityNode = activityEdge.getTarget();
		ActivityNode secondActivityNode = activityEdge.getSource();
		reorderRelation(edge, secondActivityNode, firstActivityNode);
	}

	/**
	 * The protected node is the expected first end and the exception input the second.
	 */
	private static void reorderRelation(GraphEdge edge, ExceptionHandler handler) {
		reorderRelation(edge, handler.getProtectedNode(), handler.getExceptionInput());
	}

	private static void reorderRelation(GraphEdge edge, Connector connector) {
		List<ConnectorEnd> ends = connector.getEnds();

		// Only binary connectors are reordered; any other end count leaves the edge as it is. The
		// second end's role is passed as the expected first end.
		if (ends.size() != 2) {
			return;
		}

		ConnectorEnd firstConnectorEnd = ends.get(0);
		ConnectorEnd seconConnectorEnd = ends.get(1);
		if (firstConnectorEnd != null && seconConnectorEnd != null) {
			reorderRelation(edge, seconConnectorEnd.getRole(), firstConnectorEnd.getRole());
		}
	}

	private static void reorderRelation(GraphEdge edge, Association association) {
		List<Property> ends = association.getMemberEnds();

		if (ends.size() != 2) {
			return;
		}

		Property firstProperty = ends.get(0);
		Property secondProperty = ends.get(1);
		if (firstProperty != null && secondProperty != null) {
			// Ends are taken in member-end order and compared through their types, e.g. member
			// ends typed A and B expect anchors on A then B.
			reorderRelation(edge, firstProperty.getType(), secondProperty.getType());
		}
	}

	/**
	 * @param graphElement - element
	 * @return <code>true</code> if given element is of type activation node.
	 */
	public static boolean isActivationNode(GraphElement graphElement) {
		// Calling equals on the constant makes a null semantic type info give false instead of
		// throwing.
		return ElementClassKind.ACTIVATION.getName().equals(graphElement.getSemanticTypeInfo());
	}

	private static List<Element> getSemanticAnchors(GraphEdge edge) {
		List<Element> result = new ArrayList<>();
		List<GraphConnector> anchor = edge.getAnchor();
		for (GraphConnector element2 : anchor) {
			GraphConnector graphConnector = element2;
			GraphElement graphElement = graphConnector.getGraphElement();
			// An edge attached to an activation is treated as attached to the activation's
			// container, so its anchor resolves to that container's semantic element.
			if (isActivationNode(graphElement)) {
				graphElement = graphElement.getContainer();
			}
			Element element = graphElement.getSemanticElement();
			// Anchors without a semantic element are dropped, which can leave fewer than two and
			// so skip reordering.
			if (element != null) {
				result.add(element);
			}
		}
		return result;
	}

	private static void reorderRelation(GraphEdge edge, Element end1, Element end2) {
		List<Element> semanticAnchors = getSemanticAnchors(edge);
		// Exactly two resolved anchors are needed; otherwise the edge keeps its order.
		if (semanticAnchors.size() != 2) {
			return;
		}

		Element firstEndElement = semanticAnchors.get(0);
		Element secondEndElement = semanticAnchors.get(1);

		// Identity checks invert when the second anchor is the expected first end or the first
		// anchor is the expected second end. E.g. expected (A, B) with anchors on (B, A) is
		// inverted to (A, B). A null expected end never matches, since collected anchors are
		// non-null, so only the other test can fire.
		if (secondEndElement == end1 || firstEndElement == end2) {
			invertAnchorsAndWaypoints(edge);
		}
	}

	/**
	 * Reverse anchors and way points.
	 * @param edge
	 */
	public static void invertAnchorsAndWaypoints(GraphEdge edge) {
		// Both lists are reversed in place together so the waypoint path stays in step with the
		// anchor order; calling this twice restores the original order.
		ECollections.reverse(edge.getAnchor());
		ECollections.reverse(edge.getWaypoints());
	}

	/**
	 * @param graphElement - element
	 * @return <code>true</code> if given element is of type sequence lifeline.
	 */
	public static boolean isSequenceLifeline(GraphElement graphElement) {
		return ElementClassKind.SEQUENCE_LIFELINE.getName().equals(graphElement.getSemanticTypeInfo());
	}

	/**
	 * Searches direct children only and returns the first graph node whose semantic element is a
	 * Lifeline, or null when there is none.
	 */
	public static GraphNode getSequenceLifelineGraphNode(GraphElement graphElement) {
		for (DiagramElement contained : graphElement.getContained()) {
			if (contained instanceof GraphNode && ((GraphNode) contained).getSemanticElement() instanceof Lifeline) {
				return (GraphNode) contained;
			}
		}
		return null;
	}
}
