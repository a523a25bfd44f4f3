/*
 * For every diagram, repairs each connector drawn as an edge in two steps. First, each connector
 * end gets as partWithPort the part whose node contains the port node that the matching anchor
 * sits on. Second, the connector is added to the owned connectors of the structured classifier
 * behind the deepest graph element that both anchors' containment paths share. getGraphPath builds
 * those root-first paths, and getPartWithPort resolves a port anchor to its part. Each edge is
 * handled on its own, with no state kept between edges.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.xmi.postfix;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Connector;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Port;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.StructuredClassifier;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.Iterator;
import java.util.LinkedList;

import org.eclipse.core.runtime.IProgressMonitor;

class FixConnectors extends AbstractFix {

  public FixConnectors(Model umlModel) {
    super("Fix ConnectorEnds from Diagrams", umlModel);
  }

  @Override
  protected void run(IProgressMonitor monitor) {

    for (Diagram umlDiagram : getUmlModel().<Diagram>getInstances(UMLPackage.Literals.DIAGRAM)) {
      fixConnectorEnds(umlDiagram);
    }

  }

  private void fixConnectorEnds(Diagram diagram) {
    diagram.getAllContainedEdges().stream().filter(e -> e.getSemanticElement() instanceof Connector).forEach(edge -> {

      // fix ends
      Connector connector = (Connector) edge.getSemanticElement();
      // Ends are matched only when the anchors and the ends both number exactly two, pairing
      // anchor 0 with end 0 and anchor 1 with end 1. Other counts skip the end fix but still run
      // the owner fix below.
      if (edge.getAnchor().size() == 2 && connector.getEnds().size() == 2) {

        Property source = getPartWithPort(edge.getAnchor().get(0));
        Property target = getPartWithPort(edge.getAnchor().get(1));

        // A null result means the anchor is not a port inside a part node, so that end is left
        // unchanged.
        if (source != null) {
          connector.getEnds().get(0).setPartWithPort(source);
        }

        if (target != null) {
          connector.getEnds().get(1).setPartWithPort(target);
        }
      }
      
      // fix connector owner
      fixConnectorOwner(edge);
    });

  }

  private void fixConnectorOwner(GraphEdge edge) {
    if(edge.getAnchor().size() >= 2) {
      // Both paths run root first, so they share a common prefix that ends at the deepest common
      // container.
      Iterator<GraphElement> sourceIterator = getGraphPath(edge.getAnchor().first().getGraphElement());
      Iterator<GraphElement> targetIterator = getGraphPath(edge.getAnchor().last().getGraphElement());
      
      // find the last common element of paths
      GraphElement commonOwner = null;
      // Steps both iterators together while the elements match. For example, source path D,F,A,P
      // and target path D,F,B give commonOwner F. If the first elements differ, or either path is
      // empty, commonOwner stays null.
      GraphElement testOwner = sourceIterator.hasNext() ? sourceIterator.next() : null;
      while(testOwner != null && targetIterator.hasNext() && testOwner.equals(targetIterator.next())) {
        commonOwner = testOwner;
        testOwner = sourceIterator.hasNext() ? sourceIterator.next() : null;
      }
      
      // set the new connector owner
      Element semanticElement = null;
      if (commonOwner != null) {
        semanticElement = commonOwner.getSemanticElement();
        // A frame node with no semantic element stands for the diagram itself, so the diagram's
        // owner element is used instead.
        if (semanticElement == null && "DiagramFrame".equals(commonOwner.getSemanticTypeInfo())) {
          semanticElement = commonOwner.getDiagram().getOwnerElement();
        }
      } else {
        // With no shared container, the diagram's owner element is the candidate owner.
        semanticElement = edge.getDiagram().getOwnerElement();
      }
      
        // a part owns no connectors: use its type instead
        if(semanticElement instanceof Property) {
          semanticElement = ((Property)semanticElement).getType();
        }
        // Any other owner, including null, leaves the connector's ownership unchanged.
        if (semanticElement instanceof StructuredClassifier) {
          ((StructuredClassifier) semanticElement).getOwnedConnectors().add((Connector) edge.getSemanticElement());
        }
    }
  }
  
  /**
   * Climbs from the element through getContainer up to the root. descendingIterator then yields
   * the root first and the element itself last.
   */
  private Iterator<GraphElement> getGraphPath(GraphElement graphElement) {
    LinkedList<GraphElement> graphPath = new LinkedList<GraphElement>();
    
    while (graphElement != null) {
      graphPath.add(graphElement);
      graphElement = graphElement.getContainer();
    }
    return graphPath.descendingIterator();
  }

  /**
   * Returns the property of the node that contains a port node, such as a port drawn on a part. It
   * returns null when the anchor is not a port node or its container is not a property node.
   */
  private Property getPartWithPort(GraphConnector graphConnector) {
    if (graphConnector.getGraphElement() instanceof GraphNode && graphConnector.getGraphElement().getSemanticElement() instanceof Port) {

      GraphElement container = graphConnector.getGraphElement().getContainer();

      if (container instanceof GraphNode && container.getSemanticElement() instanceof Property) {
        return (Property) container.getSemanticElement();
      }
    }

    return null;
  }
}
