/*
 * Normalises diagram edges read from a model so that anchor order follows the direction of the
 * relationship each edge draws. reorder walks a GraphElement tree depth-first and, for each edge
 * backed by a CoreSemanticModelBridge, picks the two connected model elements in a per-kind order.
 * It passes them to the three-argument reorderRelation, which compares them with the semantic
 * elements behind the edge's two anchors. When they appear swapped, it reverses the anchor list
 * and the waypoint list in place.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17;

import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Dependency;
import com.dorlenex.mdw.metamodel.uml21.DirectedRelationship;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.ExceptionHandler;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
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
import org.eclipse.emf.common.util.EList;

public class GraphEdgeUtils {

	/**
	 * Only edges whose semantic model is a CoreSemanticModelBridge are changed. The instanceof
	 * chain is order-sensitive: an element that is an instance of several listed types takes the
	 * first matching branch, so Dependency is tested before DirectedRelationship.
	 */
	public static void reorder(GraphElement element) {
    	if ((element.getSemanticModel() instanceof CoreSemanticModelBridge) && (element instanceof GraphEdge)) {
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
    	
    	// Recursion runs for every element, edge or not, so edges nested at any depth are also
    	// reordered.
    	for (Object object : element.getContained()) {
    		if (object instanceof GraphElement) {
    			reorder((GraphElement) object);
    		}
        }
    }
    
    /**
     * Source becomes end1 and target end2, so after reordering the first anchor shows the
     * transition's source.
     */
    private static void reorderRelation(GraphEdge edge, Transition transition) {
        Vertex firstVertex = transition.getTarget();
        Vertex secondVertex = transition.getSource();
        reorderRelation(edge, secondVertex, firstVertex);
    }
    
    /**
     * Only the first source and first target are used.
     */
    private static void reorderRelation(GraphEdge edge, DirectedRelationship directedRelationship) {
        Element firstElement = directedRelationship.getTargets().first();
        Element secondElement = directedRelationship.getSources().first();
        reorderRelation(edge, secondElement, firstElement);
    }
    
    /**
     * getLifeline may return null. getSemanticAnchors drops nulls, so a null end never equals an
     * anchor and that side never triggers a reversal.
     */
    private static void reorderRelation(GraphEdge edge, Message message) {
        Lifeline firstLifeline = getLifeline(message.getReceiveEvent());
        Lifeline secondLifeline = getLifeline(message.getSendEvent());
        reorderRelation(edge, secondLifeline, firstLifeline);
    }

    /**
     * Returns the first covered lifeline for occurrence specifications and null for any other
     * message end.
     */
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
    
    private static void reorderRelation(GraphEdge edge, ExceptionHandler handler) {
        reorderRelation(edge, handler.getProtectedNode(), handler.getExceptionInput());
    }
    
    /**
     * Only binary connectors are aligned, and their ends are passed in reverse list order: the
     * role of end 1 as end1 and the role of end 0 as end2.
     */
    private static void reorderRelation(GraphEdge edge, Connector connector) {
        List<ConnectorEnd> ends = connector.getEnds();
        if (ends.size() != 2) {
            return;
        }
        ConnectorEnd firstConnectorEnd = ends.get(0);
        ConnectorEnd secondConnectorEnd = ends.get(1);
        if (firstConnectorEnd != null && secondConnectorEnd != null) {
            reorderRelation(edge, secondConnectorEnd.getRole(), firstConnectorEnd.getRole());
        }
    }
    
    /**
     * Member end 0's type is expected at the first anchor and member end 1's type at the second.
     */
    private static void reorderRelation(GraphEdge edge, Association association) {
        List<Property> ends = association.getMemberEnds();
        if (ends.size() != 2) {
            return;
        }
        Property firstProperty = ends.get(0);
        Property secondProperty = ends.get(1);
        if (firstProperty != null && secondProperty != null) {
            reorderRelation(edge, firstProperty.getType(), secondProperty.getType());
        }
    }
    
    /**
     * Skips anchors whose graph element has no semantic element, so the result can be shorter than
     * the anchor list.
     */
    private static List<Element> getSemanticAnchors(GraphEdge edge) {
        List<Element> result = new ArrayList<Element>();
        List<GraphConnector> anchor = edge.getAnchor();
        for (Object anchorObject : anchor) {
            GraphConnector graphConnector = (GraphConnector) anchorObject;
            GraphElement graphElement = graphConnector.getGraphElement();
            Element element = graphElement.getSemanticElement();
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
    
    /**
     * Acts only when exactly two anchors have semantic elements. It compares by reference, and
     * either match alone triggers the swap. Example: anchors [B, A] for a transition A to B give
     * end1 = A; the second anchor equals A, so the anchors become [A, B].
     */
    private static void reorderRelation(GraphEdge edge, Element end1, Element end2) {
        List<Element> semanticAnchors = getSemanticAnchors(edge);
        if (semanticAnchors.size() != 2) {
            return;
        }
        Element firstEndElement = semanticAnchors.get(0);
        Element secondEndElement = semanticAnchors.get(1);
        if (secondEndElement == end1 || firstEndElement == end2) {
            invertAnchorsAndWaypoints(edge);
        }
    }
    
    /**
     * Waypoints are reversed with the anchors so the route still runs from the new first anchor to
     * the new second. The raw EList casts require both lists to be EMF lists.
     */
    private static void invertAnchorsAndWaypoints(GraphEdge edge) {
        ECollections.reverse((EList) edge.getAnchor());
        ECollections.reverse((EList) edge.getWaypoints());
    }
}
