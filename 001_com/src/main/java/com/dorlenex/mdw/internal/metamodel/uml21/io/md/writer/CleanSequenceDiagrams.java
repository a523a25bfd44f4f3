package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.MessageOccurrenceSpecification;
import com.dorlenex.mdw.metamodel.uml21.MessageSort;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ElementClassKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.GraphElementUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;

/**
 * Add missing nesting of sequence diagrams. 
 * Each lifeline graphNode is wrapped in a new graphNode.
 * All graphNode messages of the lifeline are reparented to the lifeline graphNode.
 */
class CleanSequenceDiagrams extends ModelRunnable {

  /**
   * Bit flags combined with OR. A lifeline both created and destroyed gets 3.
   */
  private static final int KIND_NONE = 0;
  private static final int KIND_CREATED = 1;
	private static final int KIND_DESTROYED = 2;
  CleanSequenceDiagrams(Model model) {
    super(model);
  }

  @Override
  public void run() {
    // Flags are set before reparenting for two reasons: createSequenceNode passes the lifeline
    // node's properties to its wrapper, and getKind scans the lifeline node's container for
    // message edges that reparenting moves away.
    for (GraphNode node : getModel().<GraphNode>getInstances(UMLPackage.Literals.GRAPH_NODE).copy()) {
      Element semanticElement = node.getSemanticElement();
      if (semanticElement instanceof Lifeline) {
        int kind = getKind(node, (Lifeline) semanticElement);
        if ((kind & KIND_DESTROYED) != 0) {
          node.setProperty("lifeLineDestroyed", true);
        }
        if ((kind & KIND_CREATED) != 0) {
          node.setProperty("isCreated", true);
        }
      }
    }

    // The copy is taken before the loop, so the wrapper nodes created here, which also have the
    // lifeline as semantic element, are not wrapped again.
    for (GraphNode node : getModel().<GraphNode>getInstances(UMLPackage.Literals.GRAPH_NODE).copy()) {
      Element semanticElement = node.getSemanticElement();
      if (semanticElement instanceof Lifeline) {
        reparentMessages(node, (Lifeline) semanticElement);
      }
    }
    
    for (GraphEdge edge : getModel().<GraphEdge>getInstances(UMLPackage.Literals.GRAPH_EDGE).copy()) {
      Element semanticElement = edge.getSemanticElement();
      if (semanticElement instanceof Message) {
        // Waypoints are adjusted before anchors and waypoints are inverted, since the adjustment
        // relies on their current first/last order.
        updateLostFoundMessageWaypoints(edge);
        GraphElementUtils.invertAnchorsAndWaypoints(edge);
      }
    }
  }

  private void updateLostFoundMessageWaypoints(GraphEdge message) {
    String messageKind = message.getProperty("type", "");
    // Only found/lost messages with exactly two waypoints and a container are adjusted.
    if (!ElementClassKind.isFoundLostMessage(messageKind) || message.getWaypoints().size()!=2 || message.getContainer()==null) {
      return;
    }
    
    Point p1 = message.getWaypoints().first();
    Point p2 = message.getWaypoints().last();
    // The container's position is the fallback. Any anchored lifeline node replaces it and becomes
    // the edge's new container, with the last such anchor winning.
    Point lifeLinePlacement = message.getContainer().getPosition();

    // find LifeLine to use it as base for message placement
    for (GraphConnector gConnector : message.getAnchor()) {
      if (gConnector.getGraphElement() instanceof GraphNode) {
        GraphNode gNode = (GraphNode) gConnector.getGraphElement();
        if (gNode.getSemanticElement() instanceof Lifeline) {
          lifeLinePlacement = gNode.getPosition(); 
          message.setContainer(gNode);
        }
      }
    }
    if (lifeLinePlacement!=null) {
      // Only left-to-right edges are shifted. With the lifeline at x=200, p1 at 50 and p2 at 150,
      // a message with a receive event moves p1 to 100. Otherwise p2 moves to 300.
      if (p1.getX()<p2.getX()) {//x-axis orientation
        if (((Message)message.getSemanticElement()).getReceiveEvent() != null) { // -> message
          double dx = lifeLinePlacement.getX() - p2.getX();
          p1.setX(p1.getX() + dx);
        } else { // <- message
          double dx = lifeLinePlacement.getX() - p1.getX();
          p2.setX(p2.getX() + dx);
        }
      }
    }
  }

  /**
   * Wrap the Lifeline node in a sequence node and reparent its messages to the Lifeline node.
   */
  private void reparentMessages(GraphNode gnlLifeLine, Lifeline lifeLine) {
    // Only lifeline nodes placed directly in a sequence diagram get a wrapper.
    if(!MagicDrawUtils.isGraphElementContainedInSequenceDiagram(gnlLifeLine)) return; // not part of a sequence Diagram
    if(!(gnlLifeLine.getContainer() instanceof Diagram)) return; // not directly contained in the diagram

    GraphNode gnlLifeLineFrame = createSequenceNode(gnlLifeLine, lifeLine);
    // The wrapper is passed first, so its container (the diagram) is scanned and matching messages
    // are moved into the original lifeline node, which now sits inside the wrapper.
    addMessageNodes(gnlLifeLineFrame, gnlLifeLine, lifeLine);
    // The width is cleared only after the messages are attached.
    changeLifelineSize(gnlLifeLine);
    DiagramProperty diagramProperty = (DiagramProperty) gnlLifeLine.getProperty().detect(UMLPackage.eINSTANCE.getDiagramProperty_Key(), "isCreated");
    if (diagramProperty != null) {
      gnlLifeLineFrame.getProperty().add(diagramProperty);
    }
  }

  /**
   * Set the width of the lifeline graphNode to 0
   * <p>
   * @param gnLifeLine to resize
   */
  private void changeLifelineSize(GraphNode gnLifeLine) {
    Dimension dimension = gnLifeLine.getSize();
    if (dimension != null) {
      dimension.setWidth(0.0);
    }
  }

  /**
   * Create a graphNode for the lifeline in the container of the lifeline graphNode and add the properties of the lifeline graphNode to it.
   * Put the up left corner from the graphNode on the same position as the lifeline graphNode and set a width of 0 and a height of 30.
   * Put the lifeline graphNode inside the created GraphNode.
   * @param gnlLifeLine to use
   * @param lifeLine Lifeline element
   * @return graphNode for the lifeline
   */
  private GraphNode createSequenceNode(GraphNode gnlLifeLine, Lifeline lifeLine) {
    // The container is non-null here: reparentMessages only gets this far when it is a Diagram.
    GraphNode gnlLifeLineContainer = gnlLifeLine.getContainer().createContainedNode(lifeLine);
    for (DiagramProperty diagramProperty : gnlLifeLine.getProperty().copy()) {
      gnlLifeLineContainer.getProperty().add(diagramProperty);
    }
    
    gnlLifeLineContainer.getContained().add(gnlLifeLine);
    
    if(gnlLifeLine.getPosition() != null){
      gnlLifeLineContainer.setPosition(gnlLifeLine.getPosition().getX(), gnlLifeLine.getPosition().getY());
    }
    // The wrapper size is always 0 x 30, whatever the lifeline node's size was.
    gnlLifeLineContainer.setSize(0.0, 30.0);
    return gnlLifeLineContainer;
  }

  /**
   * All message elements from the diagram context whose send event is a MessageOccurrenceSpecification of the lifeline
   * (or, for found/lost messages, whose receive event is) are added as children of the given gnlLifeLineContainer graphNode.
   * @param gnlLifeLine sequence node whose container is scanned
   * @param gnlLifeLineContainer lifeline graphNode receiving the messages
   * @param lifeLine Lifeline element
   */
  private void addMessageNodes(GraphNode gnlLifeLine, GraphNode gnlLifeLineContainer, Lifeline lifeLine) {
    MDWList<MessageOccurrenceSpecification> messageOccurrenceSpecifications = lifeLine.getCoveredBys().getInstances(
        UMLPackage.eINSTANCE.getMessageOccurrenceSpecification());

    // The scan uses a copy because elements are moved to another container during the loop.
    for (DiagramElement graphEdge : gnlLifeLine.getContainer().getContained().copy()) {
      if (graphEdge instanceof GraphElement) {
        GraphElement gElement = (GraphElement) graphEdge;
        Element semanticElement = gElement.getSemanticElement();
        if (semanticElement instanceof Message) {
          Message message = (Message) semanticElement;
           // Messages sent from this lifeline are moved. A message sent from another lifeline is
           // left for that lifeline's own pass.
           if (messageOccurrenceSpecifications.contains(message.getSendEvent())) {
            gElement.setContainer(gnlLifeLineContainer);
          } else if(ElementClassKind.isFoundLostMessage(gElement.getProperty("type", ""))){
        	// messages without sendEvent
            if(messageOccurrenceSpecifications.contains(((Message) semanticElement).getReceiveEvent())){
              gElement.setContainer(gnlLifeLineContainer);
            }
          }
        } 
      }
    }
  }

  /**
   * Check the messages of the diagram context of the given lifeLine, whether
   * <ul>
   *   <li>a delete message destroys the lifeline
   *   <li>a create message creates the lifeline, to move the start lifeline below the creation message
   * </ul>
   * <p>
   * @param gnlLifeLine to get container of the top graphNodes
   * @param lifeLine Lifeline element
   * @return bit mask of KIND_CREATED and KIND_DESTROYED
   */
  private int getKind(GraphNode gnlLifeLine, Lifeline lifeLine) {
    int kind = KIND_NONE;
    MDWList<MessageOccurrenceSpecification> messageOccurrenceSpecifications = lifeLine.getCoveredBys().getInstances(UMLPackage.eINSTANCE.getMessageOccurrenceSpecification());
    // Scans the diagram elements next to the lifeline node. A delete message received by the
    // lifeline sets DESTROYED, and a create message received sets CREATED.
    for (DiagramElement graphEdge : gnlLifeLine.getContainer().getContained().copy()) {
      if (graphEdge instanceof GraphElement) {
        GraphElement gElement = (GraphElement) graphEdge;
        Element semanticElement = gElement.getSemanticElement();
        if (semanticElement instanceof Message) {
          Message message = (Message) semanticElement;
          if(message.getMessageSort()==MessageSort.DELETE_MESSAGE_LITERAL) {
            if (messageOccurrenceSpecifications.contains(message.getReceiveEvent())) {
              kind |= KIND_DESTROYED;
            }
          } else if(message.getMessageSort()==MessageSort.CREATE_MESSAGE_LITERAL) {
            if (messageOccurrenceSpecifications.contains(message.getReceiveEvent())) {
              kind |= KIND_CREATED;
              // Adjust start of lifeline below the creating message
              if(gElement instanceof GraphEdge) {
                Point point = ((GraphEdge) gElement).getWaypoints().first();
                if(point != null && gnlLifeLine.getPosition() != null){
                  // The lifeline top moves to the y of the creating edge's first waypoint, e.g.
                  // 120. With several create messages, the last one scanned decides.
                  gnlLifeLine.getPosition().setY(point.getY());
                }
              }
            }
          }
        }
      }
    }
    return kind;
  }

}
