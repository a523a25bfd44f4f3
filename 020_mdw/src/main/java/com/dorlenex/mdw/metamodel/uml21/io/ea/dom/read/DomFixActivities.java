/*
 * Adapts the DOM of an XMI document read from an Enterprise Architect export so that it describes
 * a valid UML activity model. apply runs per-node fixes first, then hands the node to the
 * superclass. The fixes retype actions, turn fork nodes with more incomings than outgoings into
 * joins, and move effect bodies. transformContainment is the superclass hook that places each
 * contained element. Here it moves nodes and edges out of partitions and regions into the nearest
 * activity, derives argument or result entries for parameter nodes owned by call behavior actions,
 * and turns classes placed in activities into DataStoreNodes joined by ObjectFlows. The graph
 * hooks then correct diagram boxes and SOID/EOID references, and every move, rename and put keeps
 * the shared data and id2Node maps pointing at the current nodes.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.ParameterDirectionKind;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.EAXMIIDManager;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fix the documents to be compatible with Activity diagrams.
 * 
 */
public class DomFixActivities extends DomFixBehavioralDiagram {

  /**
   * The DomData context passed on here supplies the node2Element, node2Graph and id2Node maps read
   * throughout this class.
   */
  public DomFixActivities(DomData context) {
    super(context);
  }

  @Override
  public List<Node> apply(Node node, String xmiType) {
    // Runs first so that pins and contained nodes already carry their feature names, such as node
    // or edge, before the other fixes inspect node names.
    fixActivityFeatures(node);
    fixOpaqueAction(node, xmiType);
    fixOpaqueActionEffect(node);
    fixAcceptEventTimerAction(node, xmiType);
    fixForkJoin(node, xmiType);
    // The superclass receives the xmiType string as it was passed in, not any type that the fixes
    // above just wrote into the node.
    return super.apply(node, xmiType);
  }

  /**
   * Change the type of UML Action to OpaqueAction
   * 
   * @param node
   * @param xmiType
   */
  private void fixOpaqueAction(Node node, String xmiType) {
    // Only an exact uml:Action type is retyped; subtypes carry their own xmi:type and are left
    // unchanged.
    if ("uml:Action".equals(xmiType)) {
      setValue(node, "xmi:type", "uml:OpaqueAction");
    }
  }

  /**
   * Counts the direct incoming children minus the outgoing children and turns the node into a join
   * when incomings win. For example, 2 incoming and 1 outgoing give joined = 1, so the node
   * becomes uml:JoinNode, while equal counts keep it a ForkNode.
   */
  private void fixForkJoin(Node node, String xmiType) {
    if ("uml:ForkNode".equals(xmiType)) {
      Node child = node.getFirstChild();
      int joined = 0;
      while (child != null) {
        if ("incoming".equals(child.getNodeName())) {
          joined++;
        }
        if ("outgoing".equals(child.getNodeName())) {
          joined--;
        }
        child = child.getNextSibling();
      }
      if (joined > 0) {
        setValue(node, "xmi:type", "uml:JoinNode");
      }
    }
  }

  /**
   * Change the type of UML AcceptEventTimerAction to AcceptEventAction
   * 
   * @param node
   * @param xmiType
   */
  private void fixAcceptEventTimerAction(Node node, String xmiType) {
    if ("uml:AcceptEventTimerAction".equals(xmiType)) {
      setValue(node, "xmi:type", "uml:AcceptEventAction");
    }
  }
  
  /**
   * Fix the bodies of effect of OpaqueAction
   * 
   * @param node
   */
  private void fixOpaqueActionEffect(Node node) {
    // The parent's UML type is looked up before the name check, because both branches below depend
    // on what owns the effect.
    EClass semanticType = getUMLType(node.getParentNode());

    if ("effect".equals(node.getNodeName()) && "uml:OpaqueBehavior".equals(getValue(node, "xmi:type"))) {
      // For an Action owner, the effect's body is copied onto the action itself and the separate
      // effect element is removed.
      if (semanticType != null && UMLPackage.eINSTANCE.getAction().isSuperTypeOf(semanticType)) {
        setValue(node.getParentNode(), "body", getValue(node, "body"));
        remove(node);
      } else if (semanticType != null && UMLPackage.eINSTANCE.getTransition().isSuperTypeOf(semanticType)) {
        // For a Transition owner, an effect carrying both its own xmi:id and an xmi:idref has the
        // idref cleared, so only the id remains.
        if (getValue(node, "xmi:id") != null && getValue(node, "xmi:idref") != null) {
          setValue(node, "xmi:idref", null);
        }
      }
    }
  }

  @Override
  protected Node transformContainment(Node smOwner, Node smContained, Node diagContained, Map<Node, List<Node>> diagContents) {
    // These values are read before any move, so later checks see the element as it was first
    // found. ownerXMIType is recomputed after the moves.
    String idSmContained = getValue(smContained, "xmi:id");

    String ownerXMIType = getValue(smOwner, "xmi:type");
    String containedXMIType = getValue(smContained, "xmi:type");

    EClass containedSemanticType = getUMLType(smContained);
    EClass ownerSemanticType = getUMLType(smOwner);

    // Note links and control flows are appended to the links child of their Enterprise Architect
    // element, which is created when missing. appendChild moves the node out of its current
    // parent, per DOM. Such a link is returned without superclass processing only when it has an
    // xmi:id.
    if ("NoteLink".equals(smContained.getLocalName()) || "ControlFlow".equals(smContained.getLocalName())) {
      Node parent = data.node2Element.get(smContained);
      Node links = parent == null ? null : getFirstChild(parent, "links");
      if (links == null) {
        links = createNode(parent, "links", false);
      }

      if (idSmContained != null && links != null) {
        links.appendChild(smContained);
        return smContained;
      }
    } else if (UMLPackage.eINSTANCE.getCallBehaviorAction().equals(ownerSemanticType)) {
      if (UMLPackage.eINSTANCE.getActivityParameterNode().equals(containedSemanticType)) {
        Node parent = data.node2Element.get(smContained);
        Node links = parent == null ? null : getFirstChild(parent, "links");
        ParameterDirectionKind direction = null;

        if (idSmContained != null && links != null) {
          List<Node> objectFlows = getChildrenByNodeName(links, "ObjectFlow");
          for (Node objectFlow : objectFlows) {
            String start = getValue(objectFlow, "start");
            String end = getValue(objectFlow, "end");

            // For a flow that leaves the parameter node, the code walks up from the flow's target.
            // A target inside the parameter node's own parent counts as IN; any other target,
            // including one missing from id2Node, counts as OUT. Seeing the opposite direction
            // earlier upgrades the result to INOUT.
            if (idSmContained.equals(start) && !idSmContained.equals(end)) {
              Node cursor = data.id2Node.get(end);
              while (cursor != null) {
                if (cursor.equals(smContained.getParentNode())) {
                  if (direction == ParameterDirectionKind.OUT_LITERAL) {
                    direction = ParameterDirectionKind.INOUT_LITERAL;
                  } else {
                    direction = ParameterDirectionKind.IN_LITERAL;
                  }
                  break;
                } else {
                  cursor = cursor.getParentNode();
                }
              }
              
              if (cursor == null) {
                if (direction == ParameterDirectionKind.IN_LITERAL) {
                  direction = ParameterDirectionKind.INOUT_LITERAL;
                } else {
                  direction = ParameterDirectionKind.OUT_LITERAL;
                }
              }
              
            } else if (idSmContained.equals(end) && !idSmContained.equals(start)) {
              Node cursor = data.id2Node.get(start);
              while (cursor != null) {
                if (cursor.equals(smContained.getParentNode())) {
                  if (direction == ParameterDirectionKind.IN_LITERAL) {
                    direction = ParameterDirectionKind.INOUT_LITERAL;
                  } else {
                    direction = ParameterDirectionKind.OUT_LITERAL;
                  }
                  break;
                } else {
                  cursor = cursor.getParentNode();
                }
              }
              
              if (cursor == null) {
                if (direction == ParameterDirectionKind.OUT_LITERAL) {
                  direction = ParameterDirectionKind.INOUT_LITERAL;
                } else {
                  direction = ParameterDirectionKind.IN_LITERAL;
                }
              }
            }
            
            // INOUT cannot change any further, so the remaining flows are skipped.
            if (direction == ParameterDirectionKind.INOUT_LITERAL) {
              break;
            }
          }

          // A parameter node that no flow classified, for example one with no ObjectFlows at all,
          // defaults to IN.
          if (direction == null) {
            direction = ParameterDirectionKind.IN_LITERAL;
          }

          // The new id joins the parameter node id and the DUID from its style, so that each
          // diagram occurrence gets its own entry.
          String newID = idSmContained + "_" + loadProperties(getValue(smContained, "style")).get("DUID");
          // Only a pure OUT direction becomes a result; IN and INOUT both become an argument.
          String argumentName = direction == ParameterDirectionKind.OUT_LITERAL ? "result" : "argument";
          smContained = createNode(smOwner, argumentName, false, "name=" + getValue(smContained, "name"), "xmi:id=" + newID);
          // The diagram element is re-pointed to the created entry, which is returned in place of
          // the parameter node.
          setValue(diagContained, "subject", newID);
          return smContained;
        }
      }
    }

    smContained = super.transformContainment(smOwner, smContained, diagContained, diagContents);

    // An interruptible region found under anything but an activity is moved into the nearest
    // enclosing activity as a group. move returns the relocated node, which the later steps must
    // use.
    if (!"uml:Activity".equals(ownerXMIType) && "uml:InterruptibleActivityRegion".equals(containedXMIType)) {
      Node activity = getNearestContainer(smContained, UMLPackage.eINSTANCE.getActivity());
      if (activity != null) {
        smContained = move(id2Node, smContained, activity, "group");
      }
    } else {
      if (!"uml:ActivityPartition".equals(ownerXMIType) && !"uml:InterruptibleActivityRegion".equals(ownerXMIType)) {
        // An interrupting edge under an owner that is neither a partition nor a region is
        // referenced from every interruptible region among the owner's children, and the edge
        // itself is renamed to a plain edge.
        if ((smContained != null) && "interruptingEdge".equals(smContained.getNodeName())) {
          if (!"uml:InterruptibleActivityRegion".equals(ownerXMIType)) {
            NodeList listNode = smOwner.getChildNodes();
            for (int i = 0; i < listNode.getLength(); i++) {
              if ("uml:InterruptibleActivityRegion".equals(getValue(listNode.item(i), "xmi:type"))) {
                createNode(listNode.item(i), "interruptingEdge", false, "xmi:idref=" + idSmContained);
                rename(id2Node, smContained, "edge");
              }
            }
          }
        } else if (smContained != null && "packagedElement".equals(smContained.getNodeName())) {
          // A class placed directly in an activity becomes a DataStoreNode typed by that class.
          // Diagram elements are re-pointed to it and ObjectFlows are created for its links. Both
          // the semantic type and the Enterprise Architect element type must be uml:Class.
          if ("uml:Activity".equals(getValue(smOwner, "xmi:type"))) {
            Node element = data.node2Element.get(smContained);
           
            if (element != null && "uml:Class".equals(containedXMIType)) {
           
              if ("uml:Class".equals(getValue(element, "xmi:type"))) {
                Node dataStoreNode = createDataStoreNode(smContained, idSmContained, smOwner);

                updateSubjectGraphElement(smContained, getValue(dataStoreNode, "xmi:id"));

                addObjectFlowForEachEdge(smContained, idSmContained, dataStoreNode);
              }
            }
          }         
        }
      } else {
        // The owner here is a partition or an interruptible region, and such owners only reference
        // their contents.
        String id = getValue(smContained, "xmi:id");
        EClass semanticType = getUMLType(smContained);

        // back up to the nearest activity, or left nearest partition
        if (semanticType != null && UMLPackage.eINSTANCE.getActivityPartition().isSuperTypeOf(semanticType)) {
          // A nested partition climbs to the nearest activity or partition above its owner. It
          // becomes a subPartition under a partition or a group under an activity, and nothing
          // moves when the nearest container is the owner itself.
          Node newOwner = getNearestContainer(smOwner, UMLPackage.eINSTANCE.getActivity(), UMLPackage.eINSTANCE.getActivityPartition());
          if (newOwner != null && !newOwner.equals(smOwner)) {
            EClass semanticType2 = getUMLType(newOwner);
            if (UMLPackage.eINSTANCE.getActivityPartition().isSuperTypeOf(semanticType2)) {
              smContained = move(id2Node, smContained, newOwner, "subPartition");
            } else {
              smContained = move(id2Node, smContained, newOwner, "group");
            }
          }
        } else {
          // Activity nodes and edges move into the nearest activity or structured activity node.
          // The partition or region keeps an xmi:idref entry: node for nodes, and interruptingEdge
          // for edges in regions or edge in partitions. Elements that are neither nodes nor edges
          // stay where they are.
          Node newOwner = getNearestContainer(smOwner, UMLPackage.eINSTANCE.getActivity(), UMLPackage.eINSTANCE.getStructuredActivityNode());
          if (newOwner != null) {
            if (semanticType != null && UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(semanticType)) {
              smContained = move(id2Node, smContained, newOwner, "node");
              createNode(smOwner, "node", false, "xmi:idref=" + id);
            } else if (semanticType != null && UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(semanticType)) {
              smContained = move(id2Node, smContained, newOwner, "edge");
              if ("uml:InterruptibleActivityRegion".equals(ownerXMIType)) {
                createNode(smOwner, "interruptingEdge", false, "xmi:idref=" + id);
              } else {
                createNode(smOwner, "edge", false, "xmi:idref=" + id);
              }
            }
          }
        }
      }
    }

    if (smContained != null) {
      // The owner type is re-read from the element's actual parent, because the moves above may
      // have relocated it.
      Node parent = smContained.getParentNode();
      ownerXMIType = getValue(parent, "xmi:type");
    }
    if ("uml:CallBehaviorAction".equals(ownerXMIType)) {
      containedSemanticType = getUMLType(smContained);
      // Activity nodes other than pins must not stay inside a call behavior action, so they are
      // moved to the nearest activity or structured activity node.
      if (containedSemanticType != null && UMLPackage.Literals.ACTIVITY_NODE.isSuperTypeOf(containedSemanticType) && UMLPackage.Literals.PIN.isSuperTypeOf(containedSemanticType) == false) {
        Node newOwner = getNearestContainer(smOwner, UMLPackage.eINSTANCE.getActivity(), UMLPackage.eINSTANCE.getStructuredActivityNode());
        if (newOwner != null) {
          smContained = move(id2Node, smContained, newOwner, "node");
        }
      }
    }

    if ("uml:ActivityPartition".equals(containedXMIType)) {
      fixActivityPartition(smContained);
    }

    return smContained;
  }

  /**
   * Fix the represents feature of ActivityPartition by linking to the created property.
   * 
   * @param partition
   */
  private void fixActivityPartition(Node partition) {
    // The classifier attribute of the partition's Enterprise Architect element names what the
    // partition represents. Without that element, a resolvable classifier or an enclosing
    // activity, nothing changes.
    Node partitionExt = data.node2Element.get(partition);
    if (partitionExt != null) {
      String classifierID = getValue(partitionExt, "classifier");
      Node classifier = id2Node.get(classifierID);

      if (classifier != null) {
        Node activity = getNearestContainer(partition, UMLPackage.eINSTANCE.getActivity());

        if (activity != null) {
          // The property id is derived from the partition id plus the _represents suffix, so each
          // partition gets its own id.
          String representsID = EAXMIIDManager.generateDeterministicEAXMIID(getValue(partition, "xmi:id") + "_represents");
          // The property is added to the activity under the StructuredClassifier ownedAttribute
          // feature name, named after the partition with _represents appended, and typed by the
          // classifier.
          createNode(activity, UMLPackage.eINSTANCE.getStructuredClassifier_OwnedAttribute().getName(), false, "xmi:type=uml:Property",
              "name=" + getValue(partitionExt, "name") + "_represents", "xmi:id=" + representsID, "type=" + classifierID);
          setValue(partition, "represents", representsID);
        }
      }
    }
  }

  /**
   * Create a new xmiNode type data store node UML and add it in the uml semantic model
   * 
   * @param element
   * @param idNode
   * @param elementOwner
   */
  protected Node createDataStoreNode(Node element, String idNode, Node elementOwner) {

    Node dataStoreNode = createNode(elementOwner, "node", true);
    // The data store id is the class id extended with DSN. createObjectFlow relies on this same
    // derivation to detect endpoints that were converted.
    String idDataStoreNode = addStringInEAID(idNode, "DSN");

    setValue(dataStoreNode, "name", getValue(element, "name"));
    setValue(dataStoreNode, "xmi:id", idDataStoreNode);
    setValue(dataStoreNode, "xmi:type", "uml:DataStoreNode");
    setValue(dataStoreNode, "type", idNode);

    // Registering the new node in id2Node lets later lookups, including ObjectFlow endpoint
    // resolution, find it by its new id.
    id2Node.put(idDataStoreNode, dataStoreNode);

    return dataStoreNode;
  }

  /**
   * Create and add in the activity all the uml activity edges in relation whith the data store node
   * 
   * @param element
   * @param idClass
   * @param newNodeDST
   */
  protected void addObjectFlowForEachEdge(Node element, String idClass, Node newNodeDST) {
    // Every child of the links element whose start or end equals the class id yields an
    // ObjectFlow. Links that touch other elements are ignored.
    Node eaElement = data.node2Element.get(element);
    if (eaElement != null) {
      Node links = getNearestChildOfThisNodeName(eaElement, "links");
      if (links != null) {
        NodeList listLinks = links.getChildNodes();
        for (int i = 0; i < listLinks.getLength(); i++) {
          Node link = listLinks.item(i);
          String start = getValue(link, "start");
          String end = getValue(link, "end");
          if (idClass.equals(start) || idClass.equals(end)) {
            String idEdge = getValue(link, "xmi:id");
            createObjectFlow(newNodeDST, idEdge, link);
          }
        }
      }
    }
  }

  /**
   * Create an Object Flow
   * 
   * @param newNodeDST
   * @param idEdge
   * @param link
   */
  protected Node createObjectFlow(Node newNodeDST, String idEdge, Node link) {
    // The flow is created in the parent of the data store node, which is the activity it was added
    // to.
    Node objectFlow = createNode(newNodeDST.getParentNode(), "edge", true);
    String idDTS = getValue(newNodeDST, "xmi:id");
    // The edge id extends the link id with the second underscore-separated part of the data store
    // id plus OF. The data store id must therefore contain at least one underscore, or the index 1
    // lookup throws.
    String idActivityEdge = addStringInEAID(idEdge, idDTS.split("_")[1] + "OF");
    setValue(objectFlow, "xmi:id", idActivityEdge);
    setValue(objectFlow, "xmi:type", "uml:ObjectFlow");
    String start = getValue(link, "start");
    String end = getValue(link, "end");

    if (start != null && end != null) {
      // An endpoint whose class was already converted is redirected to its DSN data store, so a
      // link between two converted classes joins both data stores. Other endpoints keep the
      // original id.
      if (id2Node.get(addStringInEAID(start, "DSN")) != null) {
        setValue(objectFlow, "source", addStringInEAID(start, "DSN"));
      } else {
        setValue(objectFlow, "source", start);
      }
      if (id2Node.get(addStringInEAID(end, "DSN")) != null) {
        setValue(objectFlow, "target", addStringInEAID(end, "DSN"));
      } else {
        setValue(objectFlow, "target", end);
      }
    }

    id2Node.put(idActivityEdge, objectFlow);

    // Diagram elements that showed the original link now show the new ObjectFlow, and a connector
    // is then created for the flow.
    updateSubjectGraphElement(id2Node.get(idEdge), idActivityEdge);

    createConnector(objectFlow);

    return objectFlow;
  }

  /**
   * Update the id of graphElement subject and source and target connector.
   * 
   * @param node
   * @param idNewSubject
   */
  protected void updateSubjectGraphElement(Node node, String idNewSubject) {
    // Uses the graph elements recorded for the node. Each one's diagram is taken as its
    // grandparent.
    List<Node> listGraphElement = data.node2Graph.get(node);

    if (listGraphElement != null) {
      for (Node graphE : listGraphElement) {

        Node diagram = graphE.getParentNode().getParentNode();

        // Only activity-diagram elements are re-pointed; the override of isDiagramOfKind excludes
        // Activity Hierarchy diagrams.
        if (isDiagramOfKind(diagram, UMLDiagramKind.ACTIVITY_DIAGRAM)) {
          // The style and the old subject are read before the subject is overwritten, because the
          // connector fix needs the DUID and the old id.
          Map<String, String> style = loadProperties(getValue(graphE, "style"));
          String oldId = getValue(graphE, "subject");
          setValue(graphE, "subject", idNewSubject);
          data.id2EAGraphElement.put(graphE);
          // change the value of SOID and EOID with the good DUID
          fixSourceAndTargetConnector(style.get("DUID"), oldId, idNewSubject);
        }

      }
    }
  }

  /**
   * Rename nodes using known tags and correct missing features.
   * 
   * @param smOwner
   */
  protected void fixActivityFeatures(Node smOwner) {
    // Only elements with an xmi:id and a known UML type are handled.
    if (hasAttribute(smOwner, "xmi:id")) {
      EClass semanticType = getUMLType(smOwner);
      if (semanticType != null) {
        {
          if (UMLPackage.eINSTANCE.getPin().isSuperTypeOf(semanticType)) {
            Node parent = smOwner.getParentNode();
            EClass parentType = getUMLType(parent);
            if (parentType != null) {
              // A pin directly under a behavior is named using the containment features of
              // CallBehaviorAction instead of the behavior's own.
              if (UMLPackage.eINSTANCE.getBehavior().isSuperTypeOf(parentType)) {
                parentType = UMLPackage.eINSTANCE.getCallBehaviorAction();
              }

              // Strips the parent's name and a dot from the pin name. For example, a pin named
              // Compute.x under an element named Compute becomes x, while a name without that
              // prefix is left as it is.
              String prefix = getValue(smOwner.getParentNode(), "name") + '.';
              String suffix = getValue(smOwner, "name");

              if (prefix != null && suffix != null && suffix.startsWith(prefix)) {
                setValue(smOwner, "name", suffix.substring(prefix.length()));
              }

              // The pin takes the name of the first changeable containment of the parent type that
              // accepts its type, so the iteration order of getEAllContainments decides between
              // candidate features.
              for (EReference ref : parentType.getEAllContainments()) {
                if (ref.isChangeable() && ref.getEReferenceType().isSuperTypeOf(semanticType)) {
                  rename(id2Node, smOwner, ref.getName());
                  break;
                }
              }
            }
          }
        }

        // These generic tags are mapped onto the node and edge features of the owner.
        if ("containedNode".equals(smOwner.getNodeName())) {
          rename(id2Node, smOwner, "node");
        } else if ("containedEdge".equals(smOwner.getNodeName())) {
          rename(id2Node, smOwner, "edge");
        } else if ("structuredNode".equals(smOwner.getNodeName())) {
          rename(id2Node, smOwner, "node");
        }
      }
    }
  }

  @Override
  protected EClass getBehaviorEClass() {
    // The superclass builds Activity behaviors for this diagram kind.
    return UMLPackage.eINSTANCE.getActivity();
  }

  @Override
  protected UMLDiagramKind getDiagramKind() {
    return UMLDiagramKind.ACTIVITY_DIAGRAM;
  }

  @Override
  protected Node createRootNode(Node newBehavior) {
    // An activity is its own root, so no extra container is created around the new behavior.
    return newBehavior;
  }

  @Override
  protected Node getSemanticRootNode(Node behavior) {
    return behavior;
  }

  @Override
  protected String getSourceFieldOf(Node edgeSubject) {
    EClass semanticType = getUMLType(edgeSubject);
    // Activity edges store their ends in source and target attributes. Other edges use the
    // superclass's field names.
    if (semanticType != null && UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(semanticType)) {
      return "source";
    } else {
      return super.getSourceFieldOf(edgeSubject);
    }
  }

  @Override
  protected String getTargetFieldOf(Node edgeSubject) {
    EClass semanticType = getUMLType(edgeSubject);
    if (semanticType != null && UMLPackage.eINSTANCE.getActivityEdge().isSuperTypeOf(semanticType)) {
      return "target";
    } else {
      return super.getTargetFieldOf(edgeSubject);
    }
  }

  @Override
  protected void fixGraphNodes(List<Node> nodes, Node node, Node elementsNode, Map<Node, int[]> nodeBoxes) {
    // The list passed in is replaced by the keys of nodeBoxes. They are copied so that the puts
    // below do not change the collection being iterated.
    nodes = new ArrayList<Node>(nodeBoxes.keySet());
    for (Node graphNode : nodes) {
      Node subject = id2Node.get(getValue(graphNode, "subject"));
      if (subject != null) {
        EClass semanticType = getUMLType(subject);
        if (semanticType != null) {
          String subjectXMIType = getValue(subject, "xmi:type");
          // A pin or parameter node gets a zero-size box at the top-left corner of the first boxed
          // graph node of its owner. For example, an owner box {100, 40, 220, 90} gives {100, 40,
          // 100, 40}.
          if (UMLPackage.eINSTANCE.getPin().isSuperTypeOf(semanticType) || UMLPackage.eINSTANCE.getActivityParameterNode().isSuperTypeOf(semanticType)) {
            Node subjectParent = subject.getParentNode();

            List<Node> graphNodes = data.node2Graph.get(subjectParent);
            if (graphNodes != null) {
              // get the location of the parent
              for (Node g : graphNodes) {
                if (nodeBoxes.containsKey(g)) {
                  int[] location = nodeBoxes.get(g);
                  int[] box = new int[] { location[0], location[1], location[0], location[1] };
                  nodeBoxes.put(graphNode, box);
                  break;
                }
              }
            }

          } else if (UMLPackage.eINSTANCE.getInstanceSpecification().isSuperTypeOf(semanticType)) {
            // An instance specification shown in an activity diagram becomes a DataStoreNode. Its
            // type comes from the graph node's classifier attribute, its own classifier attribute
            // is cleared, and it is renamed to node.
            setValue(subject, "xmi:type", "uml:DataStoreNode");
            if (hasAttribute(subject, "classifier")) {

            }

            setValue(subject, "type", getValue(graphNode, "classifier"));
            setValue(subject, "classifier", null);
            rename(id2Node, subject, "node");
          } else if ("exceptionInput".equals(subject.getNodeName()) && "uml:ObjectNode".equals(subjectXMIType)) {
            // instead of linking the exceptionInput with a subject, fix properly the exception input feature
            setValue(subject, "xmi:type", "uml:InputPin");

            // The input is moved only when its parent is an ExceptionHandler whose handlerBody is
            // an Activity. The handler then references the input by the graph node's subject id.
            Node parent = subject.getParentNode();
            if (parent != null && "uml:ExceptionHandler".equals(getValue(parent, "xmi:type"))) {
              Node handlerBody = getFirstChild(parent, "handlerBody");
              if (handlerBody != null && "uml:Activity".equals(getValue(handlerBody, "xmi:type"))) {
                // exceptions inputs are only moved into activity handler bodies
                subject = move(id2Node, subject, handlerBody, "argument");

                setValue(parent, "exceptionInput", getValue(graphNode, "subject"));
              }
            }

            // The parent is read again after the possible move, so the box collapses onto
            // whichever element now owns the pin.
            Node pinParent = subject.getParentNode();

            List<Node> graphNodes = data.node2Graph.get(pinParent);
            for (Node g : graphNodes == null ? new ArrayList<Node>() : graphNodes) {
              if (nodeBoxes.containsKey(g)) {
                int[] location = nodeBoxes.get(g);
                int[] box = new int[] { location[0], location[1], location[0], location[1] };
                nodeBoxes.put(graphNode, box);
                break;
              }
            }

          } else if ("uml:ActivityPartition".equals(subjectXMIType) || "uml:InterruptibleActivityRegion".equals(subjectXMIType)) {
            // remove embedded semantic elements (mapped elsewhere)
            for (Node child = subject.getFirstChild(); child != null; child = child.getNextSibling()) {
              // Partitions and regions lose the xmi:idref node and edge entries added during
              // containment, since those elements already live in their activity.
              if (hasAttribute(child, "xmi:idref") && ("node".equals(child.getNodeName()) || "edge".equals(child.getNodeName()))) {
                remove(child);
              }
            }
          }
        }
      }
    }

  }

  @Override
  protected void fixGraphEdges(Node node, Node elementsNode, Map<Node, int[]> edgePoints) {

    // map each subject to the DUID of its graph element
    Map<String, String> map = new HashMap<String, String>();
    // Collects, for each diagram element with both a subject and a DUID, the subject id and its
    // DUID. A later element with the same subject overwrites the earlier entry.
    Node child = elementsNode.getFirstChild();
    while (child != null) {
      String subjectID = getValue(child, "subject");
      if (subjectID != null) {
        Map<String, String> propertyMap = loadProperties(getValue(child, "style"));
        String duid = propertyMap.get("DUID");
        if (duid != null) {
          map.put(subjectID, duid);
        }
      }
      child = child.getNextSibling();

    }

    Set<String> duidSet = new HashSet<String>(map.values());

    // Only edges whose subject has an Enterprise Architect element are processed.
    for (Node graphEdge : edgePoints.keySet()) {
      Map<String, String> properties = loadProperties(getValue(graphEdge, "style"));
      String subjectID = getValue(graphEdge, "subject");

      // find the semantic which is associated to the graph edge
      Node connector = data.node2Element.get(data.id2Node.get(subjectID));

      if (connector != null) {
        String soid = properties.get("SOID"); // source object ID
        String eoid = properties.get("EOID"); // target object ID

        // A SOID that matches no DUID in this diagram is replaced by the DUID of the element
        // showing the connector's source idref, when such an element exists.
        if (soid != null && !duidSet.contains(soid)) {
          Node sourceConnector = getFirstChild(connector, "source");
          String subjectSCID = getValue(sourceConnector, "xmi:idref");
          if (map.containsKey(subjectSCID)) {
            properties.put("SOID", map.get(subjectSCID));
          }
        }

        // The EOID is repaired the same way, using the connector's target idref.
        if (eoid != null && !duidSet.contains(eoid)) {
          Node targetConnector = getFirstChild(connector, "target");
          String subjectTCID = getValue(targetConnector, "xmi:idref");
          if (map.containsKey(subjectTCID)) {
            properties.put("EOID", map.get(subjectTCID));
          }
        }

        // The style is written back even when neither id changed.
        setValue(graphEdge, "style", serializeProperties(properties));
      }
    }
  }

  @Override
  protected Node createSubBehaviorCaller(Node smOwner, Node subBehavior, Node diagNode, Map<Node, List<Node>> diagContents) {

    String subBehaviorID = getValue(subBehavior, "xmi:id");
    EClass ownerEClass = getUMLType(smOwner);
    EClass subBehaviorEClass = getUMLType(subBehavior);
    Node newOwner = smOwner;

    // When a component owns the diagram node and the sub behavior is a behaviored classifier, the
    // caller is created under the semantic element that owns the diagram. That element is found
    // from the diagram node's grandparent.
    if (UMLPackage.eINSTANCE.getComponent().isSuperTypeOf(ownerEClass) && UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(subBehaviorEClass)) {
      // create the call behavior into the semantic element owning the diagram
      Node diagram = getNearestParentOfThisNodeName(diagNode, "diagram");
      if (diagram != null) {
        Node diagramOwner = diagNode.getParentNode().getParentNode();
        String semanticID = getSemanticIDFromDiagram(diagramOwner);
        if (semanticID != null) {
          Node semanticOwner = data.id2Node.get(semanticID);
          if (semanticOwner != null) {
            newOwner = semanticOwner;
          }
        }
      }
    }

    // The caller id joins the sub behavior id and the diagram node's DUID, so each occurrence gets
    // its own action.
    String newID = subBehaviorID + "_" + loadProperties(getValue(diagNode, "style")).get("DUID");

    Node newCallBehavior = createNode(newOwner, "node", false, "xmi:type=uml:CallBehaviorAction", "name=" + getValue(subBehavior, "name"), "xmi:id=" + newID, "behavior=" + subBehaviorID);

    // The sub behavior moves to the nearest behaviored classifier or package above the caller's
    // owner. It becomes ownedBehavior under a classifier and packagedElement under a package.
    Node originalSemanticOwner = getNearestContainer(newOwner, UMLPackage.eINSTANCE.getBehavioredClassifier(), UMLPackage.eINSTANCE.getPackage());

    // move the sub behavior under the nearest behaviored classifier or package
    if (originalSemanticOwner != null && newOwner != subBehavior) {
      EClass originalSemanticOwnerEClass = getUMLType(originalSemanticOwner);
      if (UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(originalSemanticOwnerEClass)) {
        subBehavior = move(id2Node, subBehavior, originalSemanticOwner, "ownedBehavior");
      } else {
        subBehavior = move(id2Node, subBehavior, originalSemanticOwner, "packagedElement");
      }
    }

    fixExceptionHandler(newOwner, subBehavior, newCallBehavior);
    return newCallBehavior;
  }

  /**
   * Deal with ExceptionHandler bodies by moving them to the right place.
   * 
   * @param newOwner
   * @param subBehavior
   * @param newCallBehavior
   */
  private void fixExceptionHandler(Node newOwner, Node subBehavior, Node newCallBehavior) {
    // Applies only when the sub behavior is still the handlerBody of an ExceptionHandler.
    if ("handlerBody".equals(subBehavior.getNodeName()) && subBehavior.getParentNode() != null && "uml:ExceptionHandler".equals(getValue(subBehavior.getParentNode(), "xmi:type"))) {
      Node exceptionHandler = subBehavior.getParentNode();
      // The handler becomes a handler of the new call behavior action. Its body climbs from
      // newOwner, which is included, to the first behaviored classifier or package, and ancestors
      // without a UML type are passed over.
      exceptionHandler = move(id2Node, exceptionHandler, newCallBehavior, "handler");
      Node nearestBehavioredClassifierOrPackage = newOwner;
      while (nearestBehavioredClassifierOrPackage != null) {
        EClass ownerEClass = getUMLType(nearestBehavioredClassifierOrPackage);
        if (ownerEClass == null) {
          // not a UML element: keep looking upwards
        } else if (UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(ownerEClass)) {
          subBehavior = move(id2Node, subBehavior, nearestBehavioredClassifierOrPackage, "ownedBehavior");
          break;
        } else if (UMLPackage.eINSTANCE.getPackage().isSuperTypeOf(ownerEClass)) {
          subBehavior = move(id2Node, subBehavior, nearestBehavioredClassifierOrPackage, "packagedElement");
          break;
        }
        nearestBehavioredClassifierOrPackage = nearestBehavioredClassifierOrPackage.getParentNode();
      }
      // After the move, the handler references the call behavior action as its body.
      setValue(exceptionHandler, "handlerBody", getValue(newCallBehavior, "xmi:id"));
    }
  }

  @Override
  protected boolean isDiagramFrame(Node subject, Node smOwner, Node diagNode) {
    if (super.isDiagramFrame(subject, smOwner, diagNode)) {
      return true;
    }
    // An activity that is itself the owner and has no incoming or outgoing children is also drawn
    // as the diagram frame.
    if ("uml:Activity".equals(getValue(subject, "xmi:type")) && subject == smOwner) {
     if (getFirstChild(subject, "incoming") == null && getFirstChild(subject, "outgoing") == null) {
      return true;
     }
    }
    return false;
  }

  @Override
  protected boolean isIntoSemantic(Node contained, Node owner) {
    // Every contained element is treated as part of the semantic model in activity diagrams.
    return true;
  }

  @Override
  protected void prefixDiagramNodes(Node elementsNode) {
    // nothing to prefix for activity diagrams
  }

  @Override
  protected boolean isDiagramOfKind(Node node, UMLDiagramKind expectedKind) {
    if (super.isDiagramOfKind(node, expectedKind)) {
      // cover the case when there is a diagram Activity Hierarchy which is
      // a diagram which takes its color of activity diagram but its kind is
      // Block Definition.
      Node style2Node = getFirstChild(node, "style2");
      // Reads the MDGView entry from the diagram's style2 value properties.
      Map<String, String> properties = loadProperties(getValue(style2Node, "value"));
      String mdgView = properties.get("MDGView");
      // For a view ending in Views::Activity Hierarchy, the diagram is rewritten in place: its
      // properties type becomes Class and MDGDgm becomes BlockDefinition. It is then reported as
      // not being of the expected kind.
      if (mdgView != null && mdgView.endsWith("Views::Activity Hierarchy")) {
        // change the properties of the diagram object
        Node diagramProperties = getFirstChild(node, "properties");
        setValue(diagramProperties, "type", "Class");
        // change the name of the diagram style
        properties.put("MDGDgm", "BlockDefinition");
        setValue(style2Node, "value", serializeProperties(properties));
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

}
