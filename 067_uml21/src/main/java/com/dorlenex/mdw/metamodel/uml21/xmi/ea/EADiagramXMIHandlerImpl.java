/*
 * Repairs diagram interchange data read from an EA XMI document, working as an EA handler
 * subclass. While parsing, the kind and the owner and parent IDs of the diagram being read are
 * kept in one shared SemanticBridgeReference. fixDiagramSemanticBridge turns these into a semantic
 * model that carries the kind literal and, when a matching model element is found, a core bridge
 * to that element. Collected diagrams are fixed only at end of document, after super has resolved
 * forward references: interaction diagrams get operand nodes, activity diagrams get nodes and
 * edges repaired and split by nested activity, and state machine diagrams get transitions placed
 * in regions.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.ea;

import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.CallBehaviorAction;
import com.dorlenex.mdw.metamodel.uml21.CentralBufferNode;
import com.dorlenex.mdw.metamodel.uml21.Collaboration;
import com.dorlenex.mdw.metamodel.uml21.CombinedFragment;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.Dimension;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InstanceSpecification;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.InteractionOperand;
import com.dorlenex.mdw.metamodel.uml21.Message;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Pseudostate;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.StateMachine;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMLHandler;

public class EADiagramXMIHandlerImpl extends EAXMIHandlerImpl {

  /**
   * Holds what is known about the diagram being read: its kind and the XMI IDs of its owner and
   * parent. Each constructor fills only one half, and the matching update fills the other, so the
   * two setters may arrive in either order.
   */
  private class SemanticBridgeReference {
    UMLDiagramKind kind;
    String ownerID;
    String parentID;

    SemanticBridgeReference(UMLDiagramKind kind) {
      this.kind = kind;
    }

    SemanticBridgeReference(String ownerID, String parentID) {
      this.ownerID = ownerID;
      this.parentID = parentID;
    }

    void update(String ownerID, String parentID) {
      this.ownerID = ownerID;
      this.parentID = parentID;
    }
    void update(UMLDiagramKind kind) {
      this.kind = kind;
    }
  }

  /**
   * Diagrams waiting for post-processing; fixDiagrams walks them and then clears the list, so each
   * diagram is fixed in only one end-of-document pass.
   */
  private List<Diagram> diagrams = new ArrayList<>();
  /**
   * The single reference for the diagram in progress; it is null until one of the
   * setDiagramSemanticBridge overloads runs.
   */
  private SemanticBridgeReference diagramSemanticBridgeReference;

  EADiagramXMIHandlerImpl(XMLResource xmiResource, XMLHelper helper, Map options) {
    super(xmiResource, helper, options);
  }

  List<XMLHandler.SingleReference> getForwardSingleReferences() {
    return forwardSingleReferences;
  }

  protected List<Diagram> getDiagrams() {
    return diagrams;
  }

  protected void setDiagrams(List<Diagram> diagrams) {
    this.diagrams = diagrams;
  }

  /**
   * Queues a reference that super resolves later, turning the ID string subject into the bridge's
   * element. It always uses the core bridge element feature and position 0, and records the
   * current parser line and column for error reports.
   */
  void setForwardSingleReferences(CoreSemanticModelBridge semantic, EReference coreSemanticModelBridgeElement,
      String subject) {
    XMLHandler.SingleReference ref = new XMLHandler.SingleReference(semantic,
        UMLPackage.eINSTANCE.getCoreSemanticModelBridge_Element(), subject, 0, getLineNumber(), getColumnNumber());
    forwardSingleReferences.add(ref);
  }

  /**
   * Installs the diagram-specific extender processor and passes it this handler, so the processor
   * can call back into the package-private setters.
   */
  @Override
  protected void createEAExtenderProcessor(XMLResource resource) {
    eaExtender = new EADiagramExtenderProcessor(this, xmlResource, helper);
  }

  /**
   * Order matters: super resolves queued references first, so bridges point at real elements
   * before fixDiagrams inspects them. Calls with isEndDocument false leave the diagrams untouched.
   */
  @Override
  protected void handleForwardReferences(boolean isEndDocument) {
    super.handleForwardReferences(isEndDocument);
    if (isEndDocument) {
      fixDiagrams();
    }
  }

  /**
   * Creates the shared reference on first use; after that it overwrites only the IDs and keeps any
   * kind already set.
   */
  void setDiagramSemanticBridge(String ownerID, String parentID) {
    SemanticBridgeReference sbr = diagramSemanticBridgeReference;
    if (sbr == null) {
      this.diagramSemanticBridgeReference = new SemanticBridgeReference(ownerID, parentID);
    } else {
      sbr.update(ownerID, parentID);
    }
  }

  void setDiagramSemanticBridge(UMLDiagramKind kind) {
    SemanticBridgeReference sbr = diagramSemanticBridgeReference;
    if (sbr == null) {
      this.diagramSemanticBridgeReference = new SemanticBridgeReference(kind);
    } else {
      sbr.update(kind);
    }
  }

  /**
   * Returns true only when a reference exists and its kind is exactly SEQUENCE_DIAGRAM. A missing
   * reference or a null kind gives false.
   */
  boolean isSequenceDiagram() {
    SemanticBridgeReference sbr = diagramSemanticBridgeReference;
    if (sbr != null) {
      if (UMLDiagramKind.SEQUENCE_DIAGRAM == sbr.kind) {
        return true;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Resolves the stored IDs through the resource. An ID that is null, unknown or maps to a
   * non-Element object leaves owner or parent null, and the search below treats a null as absent.
   */
  private void fixDiagramSemanticBridge(Diagram diagram, SemanticBridgeReference sbr) {
    Element owner = null;
    Element parent = null;
    if (sbr.ownerID != null) {
      EObject eOwner = xmlResource.getEObject(sbr.ownerID);
      if (eOwner instanceof Element) {
        owner = (Element) eOwner;
      }
    }
    if (sbr.parentID != null) {
      EObject eParent = xmlResource.getEObject(sbr.parentID);
      if (eParent instanceof Element) {
        parent = (Element) eParent;
      }
    }
    fixDiagramSemanticBridge(diagram, sbr.kind, owner, parent);
  }

  /**
   * Does nothing when neither a kind nor IDs were recorded, so the diagram keeps whatever semantic
   * model it already has.
   */
  protected void fixDiagramSemanticBridge(Diagram diagram) {
    SemanticBridgeReference sbr = diagramSemanticBridgeReference;
    if (sbr != null) {
      fixDiagramSemanticBridge(diagram, sbr);
      sbr = null;
    }
  }

  /**
   * Looks up each diagram's semantic element once. Activity nodes are converted before edges are
   * repaired and the diagram is split, because splitting looks for CallBehaviorAction anchors that
   * fixActivityNodes creates from drawn Activities.
   */
  private void fixDiagrams() {
    for (Diagram diagram : diagrams) {
      Element semanticElement = getSemanticElement(diagram);
      if (semanticElement instanceof Interaction) {
        fixCombinedFragments(diagram);
      }
      if (semanticElement instanceof Activity) {
        fixActivityNodes(diagram, (Activity) semanticElement);
        fixActivityEdges(diagram, (Activity) semanticElement);
        splitActivityDiagrams(diagram, (Activity) semanticElement);
      } else if (semanticElement instanceof StateMachine) {
        fixTransitions(diagram, (StateMachine) semanticElement);
      }
    }
    diagrams.clear();
  }

  /**
   * Moves each graph element whose semantic element belongs to a nested activity into a new
   * diagram for that activity, creating one diagram per activity. The loop runs over a copy so
   * that moving graphs into other diagrams does not disturb it.
   */
  private void splitActivityDiagrams(Diagram diagram, Activity activity) {
    Map<Activity, Diagram> splittedDiagrams = new HashMap<>();
    List<GraphEdge> edgesToCheck = new ArrayList<>();
    diagramloop: for (DiagramElement diagramElement : diagram.getContained().copy()) {
      if (diagramElement instanceof GraphElement) {
        GraphElement graph = (GraphElement) diagramElement;
        Element owner = getSemanticElement(graph);
        if (owner != null) {
          // Climbs owners to the first Activity. For example, a node owned by a
          // StructuredActivityNode inside activity B resolves to B. If B is the diagram's own
          // activity, the graph stays where it is.
          while (owner != null && !(owner instanceof Activity)) {
            owner = owner.getOwner();
          }
          if (owner instanceof Activity && owner != activity) {
            Diagram diagramOwner = splittedDiagrams.get(owner);
            if (diagramOwner == null) {
              // The new diagram is added to the resource root. It copies the type info of the
              // source diagram, whose semantic model the cast assumes is a
              // SimpleSemanticModelElement. It is owned by a core bridge that points at the nested
              // activity, which getSemanticElement reads for Diagrams.
              diagramOwner = UMLFactory.eINSTANCE.createDiagram();
              xmlResource.getContents().add(diagramOwner);

              diagramOwner.setSemanticModel(UMLFactory.eINSTANCE.createSimpleSemanticModelElement());
              ((SimpleSemanticModelElement) diagramOwner.getSemanticModel())
                  .setTypeInfo(((SimpleSemanticModelElement) diagram.getSemanticModel()).getTypeInfo());
              diagramOwner.setOwner(UMLFactory.eINSTANCE.createCoreSemanticModelBridge());
              ((CoreSemanticModelBridge) diagramOwner.getOwner()).setElement(owner);
              splittedDiagrams.put((Activity) owner, diagramOwner);
            }
            diagramOwner.getContained().add(graph);
            // Moved activity edges that touch a CallBehaviorAction are queued for the second pass.
            // The labelled continue stops at the first such anchor, so each edge is queued at most
            // once.
            if (graph instanceof GraphEdge) {
              if (getSemanticElement(graph) instanceof ActivityEdge) {
                for (GraphConnector connector : ((GraphEdge) graph).getAnchor()) {
                  if (getSemanticElement(connector.getGraphElement()) instanceof CallBehaviorAction) {
                    edgesToCheck.add((GraphEdge) graph);
                    continue diagramloop;
                  }
                }
              }
            }
          }
        }
      }
    }
    // For each queued edge, the owning activity is read through the new diagram's bridge. Each
    // anchored CallBehaviorAction is replaced at the edge's source or target by a fresh action
    // with the same behavior and name, added to that activity's nodes, so the edge joins nodes of
    // its own activity. The original action is left in place.
    for (GraphEdge graphEdge : edgesToCheck) {
      ActivityEdge edge = (ActivityEdge) getSemanticElement(graphEdge);
      Diagram graphOwner = (Diagram) graphEdge.getContainer();
      Activity activityOwner = (Activity) getSemanticElement(graphOwner);
      for (GraphConnector connector : graphEdge.getAnchor()) {
        Element semantic = getSemanticElement(connector.getGraphElement());
        if (semantic instanceof CallBehaviorAction) {
          CallBehaviorAction sCopy = UMLFactory.eINSTANCE.createCallBehaviorAction();
          sCopy.setBehavior(((CallBehaviorAction) semantic).getBehavior());
          sCopy.setName(((CallBehaviorAction) semantic).getName());
          activityOwner.getNodes().add(sCopy);
          if (edge.getSource() == semantic) {
            edge.setSource(sCopy);
          }
          if (edge.getTarget() == semantic) {
            edge.setTarget(sCopy);
          }
        }
      }
    }
  }

  /**
   * Maps each semantic element to its graph, mapping a message's send and receive events to the
   * message's graph so that fragments can be located by position. It then stacks the operands of
   * each combined fragment vertically inside the fragment's node.
   */
  private void fixCombinedFragments(Diagram diagram) {
    List<GraphNode> combinedFragmentNodes = new ArrayList<>();
    Map<Element, GraphElement> fragmentGraph = new HashMap<>();
    for (DiagramElement diagramElement : diagram.getContained()) {
      if (diagramElement instanceof GraphElement) {
        GraphElement graphElement = (GraphElement) diagramElement;
        Element element = getSemanticElement(graphElement);
        if (element instanceof CombinedFragment) {
          if (graphElement instanceof GraphNode) {
            combinedFragmentNodes.add((GraphNode) graphElement);
          }
        }
        if (element instanceof Message) {
          if (((Message) element).getSendEvent() != null) {
            fragmentGraph.put(((Message) element).getSendEvent(), graphElement);
          }
          if (((Message) element).getReceiveEvent() != null) {
            fragmentGraph.put(((Message) element).getReceiveEvent(), graphElement);
          }
        }
        // The element may be null here. A later put replaces an earlier one for the same key.
        fragmentGraph.put(element, graphElement);
      }
    }
    // starty walks down the fragment. Example: a fragment at y=100 with height 200 gets its first
    // new operand at y=101; if the contents reach y=160, its height is 60. starty then becomes
    // 161, and a last operand sits at 162 with height 100+200-161=139.
    for (GraphNode graphNode : combinedFragmentNodes) {
      double starty = graphNode.getPosition().getY();
      double startx = graphNode.getPosition().getX();
      double width = graphNode.getSize().getWidth();
      CombinedFragment cb = (CombinedFragment) getSemanticElement(graphNode);
      for (InteractionOperand operand : cb.getOperands()) {
        GraphNode operandNode = (GraphNode) fragmentGraph.get(operand);
        // Only missing operand nodes are created. An existing operand node is kept and only moves
        // starty on.
        if (operandNode == null) {
          operandNode = UMLFactory.eINSTANCE.createGraphNode();
          CoreSemanticModelBridge bridge = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();
          operandNode.setSemanticModel(bridge);
          bridge.setElement(operand);
          // The new node goes into the same container as the fragment node and takes the
          // fragment's x and width.
          graphNode.getContainer().getContained().add(operandNode);
          Dimension dimension = UMLFactory.eINSTANCE.createDimension();
          operandNode.setSize(dimension);
          Point position = UMLFactory.eINSTANCE.createPoint();
          operandNode.setPosition(position);
          position.setY(starty + 1);
          position.setX(startx);

          dimension.setWidth(width);
          if (cb.getOperands().last() == operand) {
            dimension.setHeight(graphNode.getPosition().getY() + graphNode.getSize().getHeight() - starty);
          } else {
            dimension.setHeight(getMaxY(operand.getFragments(), fragmentGraph, starty) - starty);
          }
        }
        if (operandNode != null) {
          starty = operandNode.getPosition().getY() + operandNode.getSize().getHeight();
        }
      }
    }
  }

  /**
   * Returns the lowest point (largest y) reached by the fragments' graphs: a node's bottom edge or
   * an edge's last waypoint. Fragments without a graph and edges without waypoints add nothing. If
   * nothing passes minY the result is minY, which gives the operand a height of zero.
   */
  private double getMaxY(List<InteractionFragment> fragments, Map<Element, GraphElement> fragmentGraph, double minY) {
    double maxY = minY;
    for (Element interactionFragment : fragments) {
      if (fragmentGraph.containsKey(interactionFragment)) {
        GraphElement graph = fragmentGraph.get(interactionFragment);
        double currentY = maxY;
        if (graph instanceof GraphNode) {
          currentY = ((GraphNode) graph).getPosition().getY() + ((GraphNode) graph).getSize().getHeight();
        } else if (graph instanceof GraphEdge) {
          if (!((GraphEdge) graph).getWaypoints().isEmpty()) {
            currentY = ((GraphEdge) graph).getWaypoints().last().getY();
          }
        }
        if (currentY > maxY) {
          maxY = currentY;
        }
      }
    }
    return maxY;
  }

  /**
   * Searches for the element the diagram represents. The kind groups do not overlap, so at most
   * one search runs. A null kind matches none, which leaves represents null and typeInfo unset.
   */
  private void fixDiagramSemanticBridge(Diagram diagram, UMLDiagramKind kind, Element owner, Element parent) {
    Element represents = null;

    // 3. Try structure/class diagram
    if (represents == null) {
      if ((kind == UMLDiagramKind.STRUCTURE_DIAGRAM || kind == UMLDiagramKind.CLASS_DIAGRAM
          || kind == UMLDiagramKind.COMPOSITE_STRUCTURE_DIAGRAM)) {
        represents = fixDiagramSemanticBridge_getRepresents(owner, parent, UMLPackage.eINSTANCE.getClassifier());
      }
    }
    // 4. Try package diagram
    if (represents == null) {
      if (kind == UMLDiagramKind.COMPONENT_DIAGRAM || kind == UMLDiagramKind.DEPLOYMENT_DIAGRAM
          || kind == UMLDiagramKind.OBJECT_DIAGRAM || kind == UMLDiagramKind.PACKAGE_DIAGRAM
          || kind == UMLDiagramKind.USE_CASE_DIAGRAM) {
        represents = fixDiagramSemanticBridge_getRepresents(owner, parent, UMLPackage.eINSTANCE.getPackage());
      }
    }
    // 5. Try stateMachine diagram
    if (kind == UMLDiagramKind.STATE_MACHINE_DIAGRAM) {
      represents = fixDiagramSemanticBridge_getRepresents(owner, parent, UMLPackage.eINSTANCE.getStateMachine());
    }
    // 6. Try Activity diagram
    if (kind == UMLDiagramKind.ACTIVITY_DIAGRAM) {
      represents = fixDiagramSemanticBridge_getRepresents(owner, parent, UMLPackage.eINSTANCE.getActivity());
    }
    // 7. Try Sequence diagram
    if (kind == UMLDiagramKind.INTERACTION_DIAGRAM || kind == UMLDiagramKind.SEQUENCE_DIAGRAM
        || kind == UMLDiagramKind.COMMUNICATION_DIAGRAM || kind == UMLDiagramKind.INTERACTION_OVERVIEW_DIAGRAM
        || kind == UMLDiagramKind.TIMING_DIAGRAM) {
      represents = fixDiagramSemanticBridge_getRepresents(owner, parent, UMLPackage.eINSTANCE.getInteraction());
      // Fallback for interaction kinds: it finds a Collaboration at or directly under the owner,
      // then an Interaction at or directly under that collaboration. If no collaboration is found,
      // the second search gets null and returns null.
      if (represents == null) {
        Collaboration collab =
            (Collaboration) fixDiagramSemanticBridge_getRepresents(owner, null, UMLPackage.eINSTANCE.getCollaboration());
        represents = fixDiagramSemanticBridge_getRepresents(collab, null, UMLPackage.eINSTANCE.getInteraction());
      }
    }
    // set the diagram type info and, if found, bridge the diagram to the represented element

    SimpleSemanticModelElement bridge = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();
    if (kind != null) {
      bridge.setTypeInfo(kind.getLiteral());
    }
    diagram.setSemanticModel(bridge);
    if (represents != null) {

      // The bridge is linked through setDiagram. Without a match, the diagram carries only the
      // kind literal in its simple semantic model.
      CoreSemanticModelBridge coreBridge = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();
      coreBridge.setElement(represents);
      coreBridge.setDiagram(diagram);
    }

  }

  /**
   * Checks the parent, then the parent's direct children, then the owner, then the owner's direct
   * children, and the first match wins. Only one level of eContents is searched, so an element
   * nested deeper is not found.
   */
  private Element fixDiagramSemanticBridge_getRepresents(Element owner, Element parent, EClassifier eClass) {
    // first try the parent itself
    if (parent != null) {
      if (eClass.isInstance(parent)) {
        return parent;
      } else {
        // try to find an element owned by parent of the correct type.
        EObject instance = fixDiagramSemanticBridge_getFirstInstance(parent.eContents(), eClass);
        if (instance instanceof Element) {
          return (Element) instance;
        }
      }
    }
    // case where parent is not defined or no child of parent verifies condition.
    // try under owner
    if (owner != null) {
      if (eClass.isInstance(owner)) {
        return owner;
      } else {
        EObject instance = fixDiagramSemanticBridge_getFirstInstance(owner.eContents(), eClass);
        if (instance instanceof Element) {
          return (Element) instance;
        }
      }
    }
    return null;
  }

  private EObject fixDiagramSemanticBridge_getFirstInstance(List<EObject> contents, EClassifier eClass) {
    for (EObject eObject : contents) {
      if (eClass.isInstance(eObject)) {
        return eObject;
      }
    }
    return null;
  }

  /**
   * Handles each edge whose bridge holds an ActivityEdge. An unowned edge is added to the edges of
   * the Activity or StructuredActivityNode that owns an anchored element; if none applies, it is
   * added to the diagram's activity. Missing ends are filled from the anchors: anchor 0 gives the
   * source and anchor 1 the target, and only when their semantic element is an ActivityNode.
   */
  private void fixActivityEdges(Diagram diagram, Activity activity) {
    for (GraphEdge edge : diagram.getContainedEdges()) {
      if (edge.getSemanticModel() instanceof CoreSemanticModelBridge) {
        CoreSemanticModelBridge bridge = (CoreSemanticModelBridge) edge.getSemanticModel();
        if (bridge.getElement() instanceof ActivityEdge) {
          ActivityEdge aEdge = (ActivityEdge) bridge.getElement();
          if (aEdge.getOwner() == null) {
            // Attach the edge to the owner of the connected elements
            for (GraphConnector connector : edge.getAnchor()) {
              if (connector.getGraphElement() != null) {
                if (connector.getGraphElement().getSemanticModel() instanceof CoreSemanticModelBridge) {
                  Element connected =
                      ((CoreSemanticModelBridge) connector.getGraphElement().getSemanticModel()).getElement();
                  if (connected != null) {
                    if (connected.getOwner() instanceof Activity) {
                      ((Activity) connected.getOwner()).getEdges().add(aEdge);
                    } else if (connected.getOwner() instanceof StructuredActivityNode) {
                      ((StructuredActivityNode) connected.getOwner()).getEdges().add(aEdge);
                    }
                  }
                }
              }
            }
            if (aEdge.getOwner() == null) {
              activity.getEdges().add(aEdge);
            }
          }
          if (aEdge.getSource() == null) {
            if (edge.getAnchor().size() > 0) {
              GraphConnector sConnector = edge.getAnchor().get(0);
              Element element = getSemanticElement(sConnector.getGraphElement());
              if (element instanceof ActivityNode) {
                aEdge.setSource((ActivityNode) element);
              }
            }
          }
          if (aEdge.getTarget() == null) {
            if (edge.getAnchor().size() > 1) {
              GraphConnector tConnector = edge.getAnchor().get(1);
              Element element = getSemanticElement(tConnector.getGraphElement());
              if (element instanceof ActivityNode) {
                aEdge.setTarget((ActivityNode) element);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Places each unowned Transition in the Region that owns an anchored element, or in the first
   * region of an owning StateMachine. The fallback uses the first region of the machine's own
   * StateMachine owner if it has one, and otherwise the machine's first region. Where there are no
   * regions, the transition stays unowned.
   */
  private void fixTransitions(Diagram diagram, StateMachine machine) {
    for (GraphEdge edge : diagram.getContainedEdges()) {
      if (edge.getSemanticModel() instanceof CoreSemanticModelBridge) {
        CoreSemanticModelBridge bridge = (CoreSemanticModelBridge) edge.getSemanticModel();
        if (bridge.getElement() instanceof Transition) {
          Transition aEdge = (Transition) bridge.getElement();
          if (aEdge.getOwner() == null) {
            // Attach the transition to the region owning the connected elements
            for (GraphConnector connector : edge.getAnchor()) {
              if (connector.getGraphElement() != null) {
                if (connector.getGraphElement().getSemanticModel() instanceof CoreSemanticModelBridge) {
                  Element connected =
                      ((CoreSemanticModelBridge) connector.getGraphElement().getSemanticModel()).getElement();
                  if (connected != null) {
                    if (connected.getOwner() instanceof StateMachine) {
                      if (!((StateMachine) connected.getOwner()).getRegions().isEmpty()) {
                        ((StateMachine) connected.getOwner()).getRegions().first().getTransitions().add(aEdge);
                      }
                    } else if (connected.getOwner() instanceof Region) {
                      ((Region) connected.getOwner()).getTransitions().add(aEdge);
                    }
                  }
                }
              }
            }
            if (aEdge.getOwner() == null) {
              if (machine.getOwner() instanceof StateMachine) {
                if (!((StateMachine) machine.getOwner()).getRegions().isEmpty()) {
                  ((StateMachine) machine.getOwner()).getRegions().first().getTransitions().add(aEdge);
                }
              } else if (!machine.getRegions().isEmpty()) {
                machine.getRegions().first().getTransitions().add(aEdge);
              }
            }
          }
        }
      }
    }
  }

  /**
   * For a Diagram owned by a core bridge, returns that bridge's element. Otherwise it returns the
   * element of the graph's own core bridge semantic model, and null in every other case, including
   * null input.
   */
  private Element getSemanticElement(GraphElement graphElement) {
    Element eObject = null;
    if (graphElement != null) {
      if (graphElement instanceof Diagram && ((Diagram) graphElement).getOwner() instanceof CoreSemanticModelBridge) {
        eObject = ((CoreSemanticModelBridge) ((Diagram) graphElement).getOwner()).getElement();
      } else {
        if (graphElement.getSemanticModel() instanceof CoreSemanticModelBridge) {
          eObject = ((CoreSemanticModelBridge) graphElement.getSemanticModel()).getElement();
        }
      }
    }
    return eObject;
  }

  /**
   * Replaces node semantics inside activity diagrams. A drawn Activity becomes a
   * CallBehaviorAction that invokes it. An InstanceSpecification becomes a CentralBufferNode typed
   * by its first classifier, cast to Type. Both new nodes go into the diagram's activity and the
   * bridge is repointed at them; the original elements are left in the model.
   */
  private void fixActivityNodes(Diagram diagram, Activity activity) {
    for (GraphNode node : diagram.getContainedNodes()) {
      if (node.getSemanticModel() instanceof CoreSemanticModelBridge) {
        CoreSemanticModelBridge bridge = (CoreSemanticModelBridge) node.getSemanticModel();
        if (bridge.getElement() instanceof Activity) {
          CallBehaviorAction call = UMLFactory.eINSTANCE.createCallBehaviorAction();
          call.setBehavior((Activity) bridge.getElement());
          call.setActivity(activity);
          bridge.setElement(call);
        } else if (bridge.getElement() instanceof InstanceSpecification) {
          InstanceSpecification element = (InstanceSpecification) bridge.getElement();
          CentralBufferNode objectNode = UMLFactory.eINSTANCE.createCentralBufferNode();
          if (!element.getClassifiers().isEmpty()) {
            objectNode.setType((Type) element.getClassifiers().first());
          }
          objectNode.setActivity(activity);
          bridge.setElement(objectNode);
        }

      }
    }
  }

  /**
   * Acts only on the core bridge element feature. When the value is a StateMachine or Pseudostate
   * and a region can be found from the diagram context, the value is replaced by what
   * computeValidVertex returns for that region before super stores it.
   */
  @Override
  protected void setFeatureValue(EObject object, EStructuralFeature feature, Object value, int position) {
    if (feature == UMLPackage.Literals.CORE_SEMANTIC_MODEL_BRIDGE__ELEMENT && object instanceof CoreSemanticModelBridge) {
      if (value instanceof StateMachine || value instanceof Pseudostate) {
        Region region = getNearestRegion((CoreSemanticModelBridge) object);
        if (region != null) {
          value = computeValidVertex(region, (Element) value);
        }
      }
    }
    super.setFeatureValue(object, feature, value, position);

  }

  /**
   * Climbs graph containers to the first one that has a semantic element, then climbs that
   * element's owners to a region. Returns null when the bridge has no graph element.
   */
  private Region getNearestRegion(CoreSemanticModelBridge bridge) {
    GraphElement graphElement = bridge.getGraphElement();
    if (graphElement != null) {
      Element firstElement = getNearestSemanticBridge(graphElement);
      if (firstElement != null) {
        return getNearestRegion(firstElement);
      }
    }
    return null;
  }

  /**
   * A Region is returned as is. A StateMachine yields its first region, or null if it has none,
   * without climbing further. Any other element recurses through its owners until it reaches one
   * of these or the root.
   */
  private Region getNearestRegion(Element element) {
    if (element instanceof Region) {
      return (Region) element;
    }
    if (element instanceof StateMachine) {
      if (!((StateMachine) element).getRegions().isEmpty()) {
        return ((StateMachine) element).getRegions().first();
      } else {
        return null;
      }
    }
    if (element.getOwner() != null) {
      return getNearestRegion(element.getOwner());
    }
    return null;
  }

  /**
   * Recurses up the containers. A Diagram container counts when it is owned by a core bridge, as
   * getSemanticElement reads that owner.
   */
  private Element getNearestSemanticBridge(GraphElement graphElement) {
    Element element = getSemanticElement(graphElement);
    if (element != null) {
      return element;
    }
    if (graphElement.getContainer() != null) {
      return getNearestSemanticBridge(graphElement.getContainer());
    }
    return null;
  }

}
