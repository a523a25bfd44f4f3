/*
 * Rewrites a state machine model read from an Enterprise Architect DOM export so that it fits UML
 * 2.1 state machines and their diagram elements. It plugs into the behavioral-diagram fixer
 * through overrides: the state machine is the behavior type, a region is its semantic root, and
 * transitions carry the source and target fields. During containment it turns entry and exit
 * points into state machine connection points or state connection point references, and it adds
 * default regions and region graph nodes for composite states. Graph elements share the id2Node,
 * node2Element and id2EAGraphElement maps. Any new node is registered in these maps so that later
 * lookups by id find it.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DomFixStateMachines extends DomFixBehavioralDiagram {

	public DomFixStateMachines(DomData data) {
		super(data);
	}

	@Override
	protected Node createMissingBehaviorIntoParent(Node parent, String name, String id) {
		// Asks the base class first. Only when it creates nothing and the parent is exactly a
		// State is the behavior created in the nearest BehavioredClassifier owner, because a State
		// cannot own a behavior here but can point at one as its submachine.
		Node behavior = super.createMissingBehaviorIntoParent(parent, name, id);
		if (behavior == null) {
			EClass parentType = getUMLType(parent);
			if (parentType != null && UMLPackage.eINSTANCE.getState().equals(parentType)) {
				// try a submachine
				Node nearestOwner = getNearestOwner(parent, UMLPackage.eINSTANCE.getBehavioredClassifier());
				if (nearestOwner != null) {
					behavior = super.createMissingBehaviorIntoParent(nearestOwner, name, id);
					if (behavior != null) {
						// link state machine to the state as submachine
						setValue(parent, "submachine", id);
					}
				}
			}
		}
		return behavior;
	}

	@Override
	public List<Node> apply(Node node, String nodeType) {
		// Runs before the base processing, so the base class never sees an outgoing or incoming
		// element that only holds a reference.
		fixStateMachineFeatures(node);
		return super.apply(node, nodeType);
	}

	private void fixStateMachineFeatures(Node node) {
		// remove all outgoing/incoming elements that only hold an xmi:idref
		if (hasAttribute(node, "xmi:idref") && ("outgoing".equals(node.getNodeName()) || "incoming".equals(node.getNodeName()))) {
			remove(node);
		}
	}

	/**
	 * Adds diagram nodes for the regions of composite states, because the source diagram draws
	 * only the state box. Region sizes come from the xrefs value of the state's extended element,
	 * and regions are stacked upward from the state's bottom edge in xref order.
	 */
	private void fixMissingSubRegionGraphNodes(Node diagramElements, Map<Node, int[]> node2box) {
		// Iterates over a copy because node2box gets new entries inside the loop.
		List<Node> nodes = new ArrayList<>(node2box.keySet());
		for (Node node : nodes) {
			String subjectID = getValue(node, "subject");
			if (subjectID != null) {
				Node subject = id2Node.get(subjectID);
				if (subject != null) {
					EClass umlType = getUMLType(subject);
					if (umlType != null && UMLPackage.eINSTANCE.getState().isSuperTypeOf(umlType)) {
						List<Node> regions = getChildrenByType(subject, "uml:Region");
						if (regions != null) {
							int [] box = node2box.get(node);
							Node extended = data.node2Element.get(subject);
							if (extended != null) {
								Node xrefs = getFirstChild(extended, "xrefs");
								if (xrefs != null && hasAttribute(xrefs, "value")) {
									String xrefValue = getValue(xrefs, "value");
									// Example: box {10, 20, 200, 300} with sizes 100 then 80 gives
									// region boxes with top/bottom 200/300 and then 120/200.
									int bottom = box[3];
									// Each match yields a region name and a pixel height, and both
									// must sit between semicolons. A Size value that is not an
									// integer makes parseInt throw.
									Pattern p = Pattern.compile(";Name=([^;]*);Size=([^;]*);");
									Matcher matcher = p.matcher(xrefValue);
									while (matcher.find()) {
										// if found create sub region graph element
										String regionName = matcher.group(1);
										int regionSize = Integer.parseInt(matcher.group(2));
										Node region = null;
										// try to find region with that name
										for (Node r : regions) {
											if (regionName.equals(getValue(r, "name"))) {
												region = r;
												break;
											}
										}
										if (region != null) {
											String rID = getValue(region, "xmi:id");
											if (rID != null) {
												int top = bottom - regionSize;
												int [] rBox = { box[0], top, box[2], bottom };
												bottom = top;

												// The graph node's DUID is derived from the region
												// id, so a region with id R1 gets the DUID
												// R1_GRAPHNODE.
												String gID = rID + "_GRAPHNODE";
												Node rNode = createNode(diagramElements, "element", false,
														"geometry=Left="+rBox[0]+";Top="+rBox[1]+";Right="+rBox[2]+";Bottom="+rBox[3]+";",
														"subject="+rID,
														"style=DUID="+gID+";"
														);
												data.id2EAGraphElement.put(rNode);
												data.addNode2Graph(region, rNode);
												node2box.put(rNode, rBox);

												if (regions.size() == 1) {
													remove(rNode);
												}
											}
										}
									}
								}
							}
							// A single region whose name starts with EA_Region gets a node that
							// copies the state's box, with the top moved down one pixel so the
							// region lies inside the state.
							if (regions.size() == 1 && getValue(regions.get(0), "name") != null && getValue(regions.get(0), "name").startsWith("EA_Region")) {
								// able to fix missing graph node of this kind
								// no xref, computing is troubly
								Node region = regions.get(0);
								String rID = getValue(region, "xmi:id");
								String gID = rID + "_GRAPHNODE";
								int [] rBox = box.clone();
								rBox[1]++;
								Node rNode = createNode(diagramElements, "element", false,
										"geometry=Left="+rBox[0]+";Top="+rBox[1]+";Right="+rBox[2]+";Bottom="+rBox[3]+";",
										"subject="+rID,
										"style=DUID="+gID+";"
										);
								data.id2EAGraphElement.put(rNode);
								data.addNode2Graph(region, rNode);
								node2box.put(rNode, rBox);
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected EClass getBehaviorEClass() {
		return UMLPackage.eINSTANCE.getStateMachine();
	}

	@Override
	protected UMLDiagramKind getDiagramKind() {
		return UMLDiagramKind.STATE_MACHINE_DIAGRAM;
	}

	@Override
	protected Node createRootNode(Node newBehavior) {
		// The region id is the behavior id plus "_Region", so behavior SM1 gets root region
		// SM1_Region.
		return createNode(newBehavior, "region", false,
				"xmi:id="+getValue(newBehavior, "xmi:id")+"_Region",
				"xmi:type=uml:Region"
				);
	}

	@Override
	protected Node getSemanticRootNode(Node behavior) {
		return getFirstChild(behavior, "region");
	}

	@Override
	protected String getSourceFieldOf(Node edgeSubject) {
		EClass umlType = getUMLType(edgeSubject);
		// Only Transition subjects (and their subtypes) have ends; for any other edge subject null
		// is returned.
		if (umlType != null && UMLPackage.eINSTANCE.getTransition().isSuperTypeOf(umlType)) {
			return "source";
		}
		return null;
	}

	@Override
	protected String getTargetFieldOf(Node edgeSubject) {
		EClass umlType = getUMLType(edgeSubject);
		if (umlType != null && UMLPackage.eINSTANCE.getTransition().isSuperTypeOf(umlType)) {
			return "target";
		}
		return null;
	}

	@Override
	protected void fixGraphNodes(List<Node> nativeBehaviors, Node rootNode, Node elementsNode, Map<Node, int[]> node2box) {
		// re-attach subvertices whose semantic ancestor has been removed to the root node

		fixMissingSubRegionGraphNodes(elementsNode, node2box);
		List<Node> nodes = new ArrayList<>(node2box.keySet());
		for (Node node : nodes) {
			String subjectID = getValue(node, "subject");
			if (subjectID != null) {
				Node subject = id2Node.get(subjectID);
				if (subject != null) {
					Set<Node> testedNode = new HashSet<>();
					Node currentNode = subject;
					// Walks up from the subject itself through its parents. The visited set stops
					// the walk if a parent chain ever revisits a node.
					do {
						if (testedNode.contains(currentNode)) {
							// TODO: log error
							break;
						}
						// Only a subvertex is moved to the root region when a removed node is
						// found on its chain. Any other subject is left where it is, and the walk
						// stops either way.
						if (isRemoved(currentNode)) {
							if (subject.getLocalName().equals("subvertex")) {
								// re-attach the vertex
								rootNode.appendChild(subject);
							}
							break;
						}
						testedNode.add(currentNode);
						currentNode = currentNode.getParentNode();
					}
					while (currentNode != null);
				}
			}
		}
	}

	/**
	 * Repairs edge end references in the diagram style, where SOID and EOID must name the DUID of
	 * an existing node element.
	 */
	@Override
	protected void prefixDiagramNodes(Node elementsNode) {
		// fix DUID to reference nodes
		Map<String,String> subject2DUID = new HashMap<>();
		Set<String> DUIDs = new HashSet<>();
		Node child = elementsNode.getFirstChild();
		// find all subjects with DUIDs, and edges as well, and all DUIDs
		List<Node> edges = new ArrayList<>();
		while (child != null) {
			// An element with a DUID in its style is treated as a node and indexed by subject.
			// Elements without one are treated as edges. When two nodes share a subject, the later
			// one in document order wins.
			if ("element".equals(child.getNodeName())) {
				Map<String,String> style = loadProperties(getValue(child, "style"));
				String duid = style.get("DUID");
				if (duid != null) {
					String subject = getValue(child, "subject");
					if (subject != null) {
						subject2DUID.put(subject, duid);
						DUIDs.add(duid);
					}
				}
				else {
					// probably an edge
					edges.add(child);
				}
			}
			child = child.getNextSibling();
		}
		// review each edge
		for (Node edge : edges) {
			// The edge's semantic subject is mapped back to its EA element, whose source and
			// target children hold the idrefs used for the repair.
			Node subjectElement = data.node2Element.get(id2Node.get(getValue(edge, "subject")));
			if (subjectElement != null) {
				Map<String,String> style = loadProperties(getValue(edge, "style"));
				updateDUID("SOID", "source", edge, subjectElement, style, DUIDs, subject2DUID);
				updateDUID("EOID", "target", edge, subjectElement, style, DUIDs, subject2DUID);
			}
		}
	}

	@Override
	protected void fixGraphEdges(Node rootNode, Node elementsNode, Map<Node, int[]> edge2line) {
		// re-attach transitions whose semantic ancestor has been removed to the root node
		List<Node> nodes = new ArrayList<>(edge2line.keySet());
		for (Node node : nodes) {
			String subjectID = getValue(node, "subject");
			if (subjectID != null) {
				Node subject = id2Node.get(subjectID);
				if (subject != null) {
					Set<Node> testedNode = new HashSet<>();
					Node currentNode = subject;
					do {
						if (testedNode.contains(currentNode)) {
							// TODO: log error
							break;
						}
						if (isRemoved(currentNode)) {
							if (subject.getLocalName().equals("transition")) {
								// re-attach the transition
								rootNode.appendChild(subject);
							}
							break;
						}
						testedNode.add(currentNode);
						currentNode = currentNode.getParentNode();
					}
					while (currentNode != null);
				}
			}
		}
	}

	@Override
	protected String getSubjectOfGraphElement(Map<String,String> style, String idType, Node element) {
		String subject = super.getSubjectOfGraphElement(style, idType, element);
		Node subjectNode = id2Node.get(subject);
		// A region has no graph element of its own in the export, so a reference to a region is
		// redirected to the element that owns it, normally the state.
		if (UMLPackage.eINSTANCE.getRegion().equals(getUMLType(subjectNode))) {
			// take the id of the owner instead
			String stateID = getValue(subjectNode.getParentNode(), "xmi:id");
			if (stateID != null) {
				return stateID;
			}
		}
		return subject;
	}

	private void updateDUID(String styleField, String elementField, Node graphElement, Node subjectElement, Map<String,String> style, Set<String> existingDUIDs, Map<String,String> subject2DUID) {
		// A SOID or EOID that is missing or names an unknown DUID is replaced. The replacement is
		// the DUID of the node whose subject equals the xmi:idref of the subject element's source
		// or target child. If no such node exists, the style is left unchanged.
		String styleValue = style.get(styleField);
		if (styleValue != null && existingDUIDs.contains(styleValue)) {
			return; // ok
		}
		// must be fixed up
		Node source = getFirstChild(subjectElement, elementField);
		String newDUID = subject2DUID.get(getValue(source, "xmi:idref"));
		if (newDUID != null) {
			style.put(styleField, newDUID);
			setValue(graphElement, "style", serializeProperties(style));
		}
	}

	@Override
	protected Node createSubBehaviorCaller(Node smValidOwner, Node calledBehavior, Node diagNode, Map<Node, List<Node>> parent2element) {
		// uses a state
		String submachineID = getValue(calledBehavior, "xmi:id");
		// The caller id joins the called machine id and the diagram node's DUID, so each diagram
		// occurrence gets its own state, e.g. SM2_D7.
		String newID = submachineID+"_"+loadProperties(getValue(diagNode, "style")).get("DUID");
		Node newSemantic = null;
		// if the machine has diagram nodes with subject being entryPoint, exitPoint or connectionPointReference, don't create a region
		boolean needRegion = false;
		// A region is needed only if some diagram child is a Vertex other than an entry point, an
		// exit point or a connection point reference, because points alone can sit on the state
		// itself.
		List<Node> children = parent2element.get(diagNode);
		if (children != null) {
			for (Node child : children) {
				Node subject = id2Node.get(getValue(child, "subject"));
				if (subject != null) {
					String kind = getValue(subject, "kind");
					if (!"entryPoint".equals(kind) && !"exitPoint".equals(kind)) {
						EClass subjectType = getUMLType(subject);
						if (subjectType != null && !UMLPackage.eINSTANCE.getConnectionPointReference().equals(subjectType) && UMLPackage.eINSTANCE.getVertex().isSuperTypeOf(subjectType)) {
							needRegion = true;
							break;
						}
					}
				}
			}
		}
		if (!needRegion) {
			// Without inner vertices the returned caller is a State that references the called
			// machine as its submachine.
			newSemantic = createNode(smValidOwner, "subvertex", false,
					"xmi:type=uml:State",
					"name="+getValue(calledBehavior, "name"),
					"xmi:id="+newID,
					"submachine="+submachineID
					);
			id2Node.put(newID, newSemantic);
		}
		else {
			// create intermediary region
			newSemantic = createNode(smValidOwner, "subvertex", false,
					"xmi:type=uml:State",
					"name="+getValue(calledBehavior, "name"),
					"xmi:id="+newID
					);
			id2Node.put(newID, newSemantic);
			newID = newID+"_region";
			newSemantic = createNode(newSemantic, "region", false,
					"xmi:type=uml:Region",
					"xmi:id="+newID
					);
			id2Node.put(newID, newSemantic);
		}
		return newSemantic;
	}

	@Override
	protected boolean isIntoSemantic(Node node, Node parent) {
		// in case of state machine, fine if it seems to be at the parent
		return true;
	}

	/**
	 * A redirected diagram keeps its machine in the model element's parent attribute. That id is
	 * used only if it resolves to a uml:StateMachine; otherwise the id is generated from the
	 * diagram id. Null means no diagram was found or it is not a state machine diagram.
	 */
	protected String getStateMachineIDFromDiagramID(String diagramID) {
		Node diagram = data.id2Diagram.get(diagramID);
		if (diagram != null && isDiagramOfKind(diagram, getDiagramKind())) {
			// may be redirected
			String possibleSMID = getValue(getFirstChild(diagram, "model"), "parent");
			if ("uml:StateMachine".equals(getValue(id2Node.get(possibleSMID), "xmi:type"))) {
				return possibleSMID;
			}
			return generateBehaviorIDFromDiagramID(diagramID);
		}
		return null;
	}

	/**
	 * Resolves the machine a state refers to, in this order: its submachine attribute, its first
	 * nested state machine, the diagram named in its EA extendedProperties, and then the first
	 * diagram whose subject is this state. Null means none of these resolves.
	 */
	private String getSubMachineID(Node smState) {
		String submachineID = getValue(smState, "submachine");
		if (submachineID != null) {
			return submachineID;
		}
		List<Node> machines = getChildrenByType(smState, "uml:StateMachine");
		if (machines != null && machines.size() > 0) {
			// TODO: add a submachine pointing to the first one found?
			return getValue(machines.get(0), "xmi:id");
		}
		// missing submachine value, a state machine diagram may be attached to this node
		Node elementState = data.node2Element.get(smState);
		if (elementState != null) {
			Node ext = getFirstChild(elementState, "extendedProperties");
			if (ext != null) {
				String diagramID = getValue(ext, "diagram");
				String smid = getStateMachineIDFromDiagramID(diagramID);
				if (smid != null) {
					return smid;
				}
			}
		}
		List<Node> diagrams = data.node2DiagramSubject.get(smState);
		if (diagrams != null && !diagrams.isEmpty()) {
			String smid = getStateMachineIDFromDiagramID(getValue(diagrams.get(0), "xmi:id"));
			if (smid != null) {
				return smid;
			}
		}
		// TODO log it
		return submachineID;
	}

	private String generatePointID(boolean isEntry, String name, String statemachineID, String stateID) {
		// The name is appended only for exit points. For example, machine SM, point P and name out
		// give SM_entryPoint__P for an entry point and SM_exitPoint_out_P for an exit point.
		return statemachineID+(isEntry ? "_entryPoint_" : "_exitPoint_"+name)+"_"+stateID;
	}

	private Node transformEnterExitPointOnState(Node enterExit, Node state, Node diagContained) {
		String statemachineID = getSubMachineID(state);
		// A state without a resolvable submachine keeps the point as one of its own connection
		// points.
		if (statemachineID == null) {
			enterExit = move(id2Node, enterExit, state, "connectionPoint");
		}
		else {
			boolean isEntry = "entryPoint".equals(getValue(enterExit, "kind"));
			String pointName = getValue(enterExit, "name");
			String enterExitID = getValue(enterExit, "xmi:id");
			// create point id using its old id and the state machine id
			String pointID = generatePointID(isEntry, pointName, statemachineID, enterExitID);
			remove(enterExit);
			// create the reference
			String stateID = getValue(state, "xmi:id");
			String connectID = stateID+"_connectPointRef_"+pointID;
			enterExit = createNode(state, "connection", false,
					"xmi:type=uml:ConnectionPointReference",
					"xmi:id="+connectID,
					"name="+(pointName == null ? "" : pointName),
					(isEntry ? "entry" : "exit")+"="+pointID
					);
			data.id2Node.put(connectID, enterExit);
			// update the graph element to fix its reference to connectionPointReference
			setValue(diagContained, "subject", connectID);
			data.id2EAGraphElement.put(diagContained);
		}
		return enterExit;
	}

	protected void transformConnectionPointReference(Node smValidOwner, Node cpr) {
		// changes entry and exit links
		Node state = getNearestOwner(smValidOwner, UMLPackage.eINSTANCE.getState());
		if (state != null) {
			String statemachineID = getSubMachineID(state);
			if (statemachineID != null) {
				// find corresponding pseudo state in source state machine
				Node element = data.node2Element.get(cpr);
				if (element != null) {
					// The direction comes from the EA element's sType: anything other than
					// ExitPoint, including a missing value, counts as an entry.
					boolean isEntry = !"ExitPoint".equals(getValue(getFirstChild(element, "properties"), "sType"));
					String pointID = getValue(element, "xmi:idref");
					setValue(cpr, isEntry ? "entry" : "exit", generatePointID(isEntry, getValue(cpr, "name"), statemachineID, pointID));
				}
			}
		}
	}

	@Override
	protected void checkSemanticContainment(Node smOwner, Node diagOwner, Map<Node, List<Node>> parent2element) {
		EClass umlType = getUMLType(smOwner);
		// Uses an exact State comparison, so subtypes are not handled. A region is ensured only
		// when a diagram child of the owner shows a vertex.
		if (UMLPackage.Literals.STATE.equals(umlType) && parent2element.get(diagOwner) != null && parent2element.get(diagOwner).stream().
				anyMatch(node -> {
					EClass subjectType = getUMLType(data.id2Node.get(getValue(node, "subject")));
					return subjectType != null && UMLPackage.eINSTANCE.getVertex().isSuperTypeOf(subjectType);
				})) {
			getOrCreateDefaultStateRegion(smOwner, diagOwner, parent2element);
		}
		super.checkSemanticContainment(smOwner, diagOwner, parent2element);
	}

	private void getOrCreateDefaultStateRegion(Node ownerState, Node diagOwner, Map<Node, List<Node>> parent2element) {
		Node region = getFirstChild(ownerState, "region");
		if (region == null) {
			// The semantic region is created even when the owner has no parseable geometry. Its
			// graph node, its id2Node entry and the hierarchy change are done only when a box
			// exists.
			int[] ownerBox = extractGraphNodeBox(getValue(diagOwner, "geometry"));
			// create an invisible region inside the box
			region = createNode(ownerState, "region", false);
			String xmiid = getValue(ownerState, "xmi:id")+"_region";
			writeAttributes(region,
					"xmi:type=uml:Region",
					"xmi:id="+xmiid
					);
			if (ownerBox != null) {
				// Shrinks the box by one pixel at top and bottom, so {0, 10, 100, 50} becomes {0,
				// 11, 100, 49}, and the region node sits inside the state node.
				ownerBox[1]++;
				ownerBox[3]--;
				// create a diagram node for the region
				Node rNode = createNode(diagOwner.getParentNode(), "element", false,
						"geometry=Left="+ownerBox[0]+";Top="+ownerBox[1]+";Right="+ownerBox[2]+";Bottom="+ownerBox[3]+";",
						"subject="+xmiid,
						"style=DUID="+xmiid+"_GRAPHNODE"+";"
						);
				data.id2EAGraphElement.put(rNode);
				data.addNode2Graph(region, rNode);
				data.id2Node.put(xmiid, region);
				// update hierarchy
				parent2element.put(rNode, parent2element.get(diagOwner));
				parent2element.put(diagOwner, new ArrayList<>(Arrays.asList(rNode)));
			}
		}

	}

	@Override
	protected Node transformContainment(Node smValidOwner, Node smContained, Node diagContained, Map<Node, List<Node>> parent2element) {
		// may redirect the containment, because a connection point of a state containing a submachine
		if (isDiagramFrame(smContained, smValidOwner, diagContained)) {
			smContained = smValidOwner;
		}
		// Connection point references are only relinked and returned as they are. The base
		// containment logic is skipped for them.
		if ("uml:ConnectionPointReference".equals(getValue(smContained, "xmi:type"))) {
			transformConnectionPointReference(smValidOwner, smContained);
			return smContained;
		}
		else if (isEnterExitPoint(smContained)) {

			// A point inside a region goes to the region's owner: a State gets a connection point
			// reference, and otherwise the owner is treated as the state machine.
			if ("uml:Region".equals(getValue(smValidOwner, "xmi:type"))) {
				Node regionOwner = smValidOwner.getParentNode();
				if ("uml:State".equals(getValue(regionOwner, "xmi:type"))) {
					return transformEnterExitPointOnState(smContained, regionOwner, diagContained);
				}
				else {
					return transformEnterExitPointOnStatemachine(smContained, regionOwner, smValidOwner, diagContained);
				}
			}
			else if ("uml:State".equals(getValue(smValidOwner, "xmi:type"))) {
				return transformEnterExitPointOnState(smContained, smValidOwner, diagContained);
			}
			// else nothing to do
		}
		return super.transformContainment(smValidOwner, smContained, diagContained, parent2element);
	}

	private boolean isTransition(Node smContained) {
		return "uml:Transition".equals(getValue(smContained, "uml:Transition"));
	}

	private Node transformEnterExitPointOnStatemachine(Node enterExit, Node statemachine, Node region, Node graphnode) {
		String statemachineID = getValue(statemachine, "xmi:id");
		boolean isEntry = "entryPoint".equals(getValue(enterExit, "kind"));
		String pointName = getValue(enterExit, "name");
		String enterExitID = getValue(enterExit, "xmi:id");
		// create point id using its old id and the state machine id
		String pointID = generatePointID(isEntry, pointName, statemachineID, enterExitID);
		// recreate the point as a subvertex of the region
		Node oldEnterExit = enterExit;
		// A fresh subvertex replaces the point under the region and is registered under the
		// generated id before the attributes are copied.
		enterExit = createNode(region, "subvertex", false);
		data.id2Node.put(pointID, enterExit);
		NamedNodeMap attributes = oldEnterExit.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Node att = attributes.item(i);
			setValue(enterExit, att.getNodeName(), att.getNodeValue());
		}
		// Overrides the copied xmi:id, so the new node carries the generated point id and not the
		// old one.
		setValue(enterExit, "xmi:id", pointID);
		// move children
		Node child = oldEnterExit.getFirstChild(), current;
		while (child != null) {
			current = child;
			// The next sibling is read before the move, because moving the current child changes
			// its sibling links.
			child = child.getNextSibling();
			move(id2Node, current, enterExit, current.getNodeName());
		}
		// Move extendedProperties
		Node element = data.node2Element.get(oldEnterExit);
		if (element != null) {
			// Moves the EA element mapping to the new node and records old id to new id, so later
			// references to the old point id can be redirected.
			data.node2Element.remove(oldEnterExit);
			data.node2Element.put(enterExit, element);
			// remember new ID
			data.oldID2newID.put(getValue(oldEnterExit, "xmi:id"), pointID);
			// TODO connectors ?
		}
		remove(oldEnterExit);
		// The diagram node must now reference the new point id, because the old node is removed
		// just before.
		setValue(graphnode, "subject", pointID);
		data.id2EAGraphElement.put(graphnode);
		return enterExit;
	}

	private boolean isEnterExitPoint(Node node) {
		// Only the kinds entryPoint and exitPoint count; a missing kind returns false.
		String kind = getValue(node, "kind");
		if (!"entryPoint".equals(kind) && !"exitPoint".equals(kind)) {
			return false;
		}
		return true;
	}

}
