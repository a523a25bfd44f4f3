/*
 * Pushes apart overlapping nodes inside composite states of state machine diagrams and grows each
 * composite to fit. run selects the diagrams whose semantic type info is the state machine literal
 * and walks each one through iterateOverState. That method sorts a composite's children and, when
 * a child overlaps the previous sibling, shifts it down together with its subtree, its transitions
 * and its contained edges. It returns the accumulated vertical shift so that enclosing levels can
 * grow by it. Positions, sizes and waypoints are changed in place.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.comparator.GraphElementComparatorByPosition;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * A {@link ModelRunnable} used to manage the space that its graphical elements occupy on the state machine diagram when there is a composite state. In order
 * to make the display of the composite more readable, its height will be automatically adjusted to all the states that it contains.
 * As a consequence, elements may overlap. In order to avoid this, the contained elements are moved down.
 */
public class CleanStateChartDiagram extends ModelRunnable {

  /**
   * Value of the "type" property that marks composite state nodes; it selects where the overlap
   * pass runs and which nodes are ignored when computing the left origin.
   */
  private static final String COMP_STATE = "CompState";
  private final ConnectorContext context;

  CleanStateChartDiagram(Model model, ConnectorContext context) {
    super(model);
    this.context = context;
  }

  @Override
  public void run() {
    List<Diagram> stateChartDiagram = new ArrayList<Diagram>();
    for (Diagram diagram : getModel().<Diagram>getInstances(UMLPackage.eINSTANCE.getDiagram())) {
      if (isStateChartDiagram(diagram)) {
        stateChartDiagram.add(diagram);
      }
    }

    // Edges are fetched once and shared by all diagram passes, since each subtree move scans them
    // for transitions touching its nodes.
    MDWList<GraphEdge> edges = getModel().getInstances(UMLPackage.eINSTANCE.getGraphEdge());

    for (Diagram diagram : stateChartDiagram) {
      // A failure in one diagram only logs a warning; the remaining diagrams are still processed.
      try {
        iterateOverState(diagram, edges);
      } catch (Throwable throwable) {
        context.getLogger().warning("Error occured while trying to manage display of composite state", throwable);
      }
    }
  }

  private boolean isStateChartDiagram(Diagram diagram) {
    if (diagram != null && UMLDiagramKind.STATE_MACHINE_DIAGRAM.getLiteral().equals(diagram.getSemanticTypeInfo())) {
      return true;
    }
    return false;
  }

  /**
   * Returns the vertical shift accumulated below graphNode so the caller can move later siblings
   * and grow; the composite branch runs only when a direct child is a CompState node.
   */
  private double iterateOverState(GraphNode graphNode, MDWList<GraphEdge> edges) {
    double deltaY = 0;
    double originX = 0;
    if (containsCompositeState(graphNode)) {
      GraphNode node = null;
      List<GraphNode> containedNodes = new ArrayList<GraphNode>(graphNode.getContainedNodes());
      Collections.sort(containedNodes, new GraphElementComparatorByPosition());
      originX = computeOriginX(graphNode, originX);
      double maxX = 0;
      for (GraphNode gn : containedNodes) {
        if (node != null && node.getPosition() != null && gn.getPosition() != null) {
          // With the previous sibling at y 100 and height 50, and gn at y 140, deltaY = 150 - 140
          // + 20 = 30, which moves gn to 170; the assignment replaces any shift accumulated so
          // far.
          if (node.getPosition().getY() + node.getSize().getHeight() > gn.getPosition().getY()) {
            deltaY = node.getPosition().getY() + node.getSize().getHeight() - gn.getPosition().getY() + 20;
          }
        }
        if (deltaY > 0) {
          moveGraphElements(edges, deltaY, originX, gn);
        }

        // The shift produced inside gn is carried on so later siblings move by it too.
        deltaY += iterateOverState(gn, edges);
        node = gn;
        if (gn.getPosition() != null && gn.getSize() != null) {
          double d = gn.getPosition().getX() + gn.getSize().getWidth();
          if (d > maxX) {
            maxX = d;
          }
        }
      }
      if (deltaY > 0) {
        // Width is reset to span from the leftmost non-composite descendant to the rightmost child
        // edge.
        graphNode.getSize().setHeight(graphNode.getSize().getHeight() + deltaY);
        graphNode.getSize().setWidth(maxX - originX);
      }
      return deltaY;
    } else {
      List<GraphNode> containedNodes = graphNode.getContainedNodes();
      for (GraphNode gn : containedNodes) {
        if (gn.getSemanticElement() instanceof State) {
          if (deltaY > 0) {
            // originX is 0 in this branch, so moves here are only vertical.
            moveGraphElements(edges, deltaY, originX, gn);
          }
          deltaY += iterateOverState(gn, edges);
        }
      }
      return deltaY;
    }
  }

  /**
   * Finds the smallest X among positioned, non-CompState descendants; 0 means unset, so any
   * positioned node replaces it.
   */
  private double computeOriginX(GraphNode graphNode, double origineX) {
    for (GraphNode containedNode : graphNode.getAllContainedNodes()) {
      if (containedNode.getPosition() != null && !COMP_STATE.equals(containedNode.getProperty("type"))
          && (origineX == 0 || containedNode.getPosition().getX() < origineX)) {
        origineX = containedNode.getPosition().getX();
      }
    }
    return origineX;
  }

  private void moveGraphElements(MDWList<GraphEdge> edges, double deltaY, double origineX, GraphNode gn) {
    // The sets compare elements by identity, so each element is kept once and moved once.
    Set<GraphNode> graphNodes = Collections.newSetFromMap(new IdentityHashMap<GraphNode, Boolean>());
    Set<GraphEdge> graphEdges = Collections.newSetFromMap(new IdentityHashMap<GraphEdge, Boolean>());
    getGraphElementsToMove(gn, graphEdges, graphNodes, edges);
    double deltaX = 0;
    // Horizontal alignment happens only with a known origin: minX is the leftmost waypoint or node
    // X of the subtree (0 again means unset) and deltaX = origineX - minX, so origin 40 and minX
    // 100 give -60.
    if (origineX > 0 && deltaY > 0) {
      double minX = 0;
      for (GraphEdge graphEdge : graphEdges) {
        for (Point point : graphEdge.getWaypoints()) {
          if (point.getX() < minX || minX == 0) {
            minX = point.getX();
          }
        }
      }
      for (GraphNode graphNode : graphNodes) {
        Point point = graphNode.getPosition();
        if (point != null && (point.getX() < minX || minX == 0)) {
          minX = point.getX();
        }
      }
      deltaX = origineX - minX;
    }
    moveEdges(graphEdges, deltaY, deltaX);
    moveNodes(graphNodes, deltaY, deltaX);
  }

  /**
   * Collects gn, every descendant, gn's contained edges and each transition whose source or target
   * is a descendant's semantic element, scanning all model edges once per descendant.
   */
  private void getGraphElementsToMove(GraphNode gn, Set<GraphEdge> graphEdges, Set<GraphNode> graphNodes, MDWList<GraphEdge> edges) {
    graphNodes.add(gn);
    for (GraphNode graphNode : gn.getContainedNodes()) {
      getGraphElementsToMove(graphNode, graphEdges, graphNodes, edges);
      graphNodes.add(graphNode);
      for (GraphEdge edge : edges) {
        if (edge.getSemanticElement() instanceof Transition) {
          Transition transition = (Transition) edge.getSemanticElement();
          if (transition.getSource() == graphNode.getSemanticElement() || transition.getTarget() == graphNode.getSemanticElement()) {
            graphEdges.add(edge);
          }
        }
      }
    }
    graphEdges.addAll(gn.getContainedEdges());
  }

  private void moveNodes(Set<GraphNode> graphNodes, double deltaY, double deltaX) {
    for (GraphNode graphNode : graphNodes) {
      if (graphNode.getPosition() != null) {
        graphNode.getPosition().setY(graphNode.getPosition().getY() + deltaY);
        graphNode.getPosition().setX(graphNode.getPosition().getX() + deltaX);
      }
    }
  }

  private void moveEdges(Set<GraphEdge> graphEdges, double deltaY, double deltaX) {
    for (GraphEdge graphEdge : graphEdges) {
      for (Point point : graphEdge.getWaypoints()) {
        point.setY(point.getY() + deltaY);
        point.setX(point.getX() + deltaX);
      }
    }
  }

  /**
   * Only direct children are checked; deeper composites are found when recursion reaches their
   * parent.
   */
  private boolean containsCompositeState(GraphNode rootNode) {
    for (DiagramElement diagramElement : rootNode.getContained()) {
      if (diagramElement instanceof GraphNode && COMP_STATE.equals(diagramElement.getProperty("type"))) {
        return true;
      }
    }
    return false;
  }

}
