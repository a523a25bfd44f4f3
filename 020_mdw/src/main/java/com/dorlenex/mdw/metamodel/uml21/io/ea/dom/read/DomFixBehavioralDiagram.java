/*
 * Repairs a DOM exported from Enterprise Architect so that behaviors of a subclass-chosen UML type
 * contain their elements the way they are drawn on their diagrams. apply is called per node: a
 * behavior with diagrams is rebuilt from each diagram, and a diagram of the subclass kind whose
 * model parent is not a real behavior gets a generated behavior created under that parent and
 * built from it. buildBehaviorThroughDiagram reads the box or line of each diagram element and
 * lets the subclass adjust them. It then picks for each element the smallest enclosing box as
 * graphical parent and walks that tree in checkSemanticContainment, which moves semantic nodes or
 * asks the subclass for sub-behavior callers. Afterwards it rewires dependency and
 * information-flow ends and, for interactions, reorders fragments. The processedDiagram set is
 * shared across apply calls so a diagram already used for a build is not treated as orphan later.
 */
package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.ea.dom.DomData;
import com.dorlenex.mdw.metamodel.uml21.io.ea.utils.EADiagramMapping;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.UMLDiagramKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Common code to process behavioral diagrams exported from Enterprise Architect.
 * <p>
 * Contained elements (like messages in lifeline) are not necessarily contained in the semantic model
 */
public abstract class DomFixBehavioralDiagram extends ExtendedDomTransformer {

	/**
	 * Types that the generic move branches of transformContainment leave in place; isMovableType
	 * rejects any type for which one of these is a supertype.
	 */
	private static final List<EClass> TYPES_TO_NOT_MOVE = Arrays.asList(UMLPackage.Literals.PACKAGEABLE_ELEMENT);
	/**
	 * Filled by buildBehaviorThroughDiagram and read by apply, so an orphan diagram that has
	 * already driven a build does not get a second generated behavior.
	 */
	private final Set<Node> processedDiagram = new HashSet<Node>();

	public DomFixBehavioralDiagram(DomData data) {
		super(data);
	}

	protected abstract EClass getBehaviorEClass();

	protected abstract UMLDiagramKind getDiagramKind();

	protected abstract Node createRootNode(Node behavior);

	protected abstract Node getSemanticRootNode(Node element);

	/**
	 * Returns the owner parent ID when that parent resolves to the behavior type or a subtype.
	 * Only when the parent ID does not resolve at all is the orphan case tried, returning the same
	 * generated ID that createMissingBehavior registers. A resolved parent of another type gives
	 * null.
	 */
	protected String getSemanticIDFromDiagram(Node diagram) {
		String idParent = getValue(getFirstChild(diagram, "owner"), "parent");
		Node parent = id2Node.get(idParent);
		if (parent != null) {
			EClass umlType = getUMLType(parent);
			if (umlType != null && this.getBehaviorEClass().isSuperTypeOf(umlType)) {
				return idParent;
			}
		} else if(isOrphanDiagramOfKind(diagram, this.getDiagramKind())) {
			return generateBehaviorIDFromDiagramID(getValue(diagram, "xmi:id"));
		}
		return null;
	}

	/**
	 * Always returns null; the work is done by mutating the DOM and id2Node.
	 */
	@Override
	public List<Node> apply(Node node, String nodeType) {
		// A null type sends the node to the diagram branch below, which only acts on diagram
		// elements.
		EClass eClass = getUMLType(node);
		if (eClass != null) {
			if (this.getBehaviorEClass().isSuperTypeOf(eClass)) {
				Node rootNode = this.getSemanticRootNode(node);
				List<Node> itsDiagrams = this.data.node2DiagramSubject.get(node);
				if (itsDiagrams != null && rootNode != null) {
					for (Node diagram : itsDiagrams) {
						// For Interaction behaviors only diagrams of the subclass kind are used;
						// for any other behavior class every listed diagram is built.
						if (((Object) UMLPackage.eINSTANCE.getInteraction()).equals(this.getBehaviorEClass())
								&& !this.isDiagramOfKind(diagram, this.getDiagramKind())) {
							continue;
						}
						this.buildBehaviorThroughDiagram(rootNode, diagram);
					}
					return null;
				}
				// remove fake EA behavior
				String name = getValue(node, "name");
				if (name != null && name.startsWith("EA_" + this.getBehaviorEClass().getName())) {
					this.remove(node);
				}
			}
		} else if (!this.processedDiagram.contains(node) && this.isOrphanDiagramOfKind(node, this.getDiagramKind())) {
			this.createMissingBehavior(node);
		}
		return null;
	}

	/**
	 * Example: diagram ID "D1" with an Interaction behavior gives "D1_Interaction";
	 * getSemanticIDFromDiagram relies on the same scheme.
	 */
	protected String generateBehaviorIDFromDiagramID(String diagramID) {
		return diagramID + "_" + this.getBehaviorEClass().getName();
	}

	/**
	 * Returns null, creating nothing, when the parent is neither a package nor a behaviored
	 * classifier.
	 */
	protected Node createMissingBehaviorIntoParent(Node parent, String name, String id) {
		String feature = getBehaviorContainmentFeature(parent);
		if (feature != null) {
			Node newBehavior = this.createNode(parent, feature, false,
					"xmi:type=uml:" + this.getBehaviorEClass().getName(), "name=" + name,
					"xmi:id=" + id);
			return newBehavior;
		}
		return null;
	}

	private void createMissingBehavior(Node smDiagram) {
		Node model = getFirstChild(smDiagram, "model");
		Node properties = getFirstChild(smDiagram, "properties");
		// Uses the model's parent attribute when present, otherwise falls back to its package
		// attribute.
		String parentID = hasAttribute(model, "parent") ? getValue(model, "parent") : getValue(model, "package");
		if (parentID != null && properties != null) {
			Node parent = this.id2Node.get(parentID);
			if (parent != null) {
				String behaviorID = generateBehaviorIDFromDiagramID(getValue(smDiagram, "xmi:id"));
				Node newBehavior = createMissingBehaviorIntoParent(parent, getValue(properties, "name"), behaviorID);
				if (newBehavior != null) {
					// keep the original parent available while the behavior is being built
					setValue(model, "oldParent", parentID);
					// isDiagramFrame compares a frame's subject with both parent and oldParent, so
					// during the build the diagram must point at the new behavior and still
					// remember the former owner.
					setValue(model, "parent", behaviorID);
					try {
						// The subclass supplies the node under which diagram elements are rebuilt;
						// the behavior itself is registered right after so lookups of the
						// generated ID resolve during the build.
						Node rootNode = this.createRootNode(newBehavior);
						// register the created behavior under its generated ID
						this.id2Node.put(behaviorID, newBehavior);
						buildBehaviorThroughDiagram(rootNode, smDiagram);
					} finally {
						// Runs even if the build throws; only oldParent is cleared, while parent
						// keeps the generated behavior ID.
						setValue(model, "oldParent", null);
					}
				}
			}
		}
	}

	/**
	 * Example: a Package gives "packagedElement", a Class (a behaviored classifier) gives
	 * "ownedBehavior", anything else gives null. The package test is checked first.
	 */
	protected String getBehaviorContainmentFeature(Node node) {
		EClass type = getUMLType(node);
		if (type != null) {
			if (UMLPackage.eINSTANCE.getPackage().isSuperTypeOf(type)) {
				return "packagedElement";
			} else if (UMLPackage.eINSTANCE.getBehavioredClassifier().isSuperTypeOf(type)) {
				return "ownedBehavior";
			}
		}
		return null;
	}

	/**
	 * Collects behaviors in the nearest enclosing package whose name starts with "EA_" plus the
	 * behavior class name; returns an empty list when no package encloses rootNode. The result is
	 * handed to fixGraphNodes.
	 */
	protected List<Node> getEA_BehaviorContainer(Node rootNode) {
		List<Node> behaviorContainers = new ArrayList<Node>();
		Node nearestPackage = getNearestContainer(rootNode, UMLPackage.eINSTANCE.getPackage());
		if (nearestPackage != null) {
			List<Node> behaviors = getAllBehaviors(nearestPackage);
			String prefix = "EA_" + this.getBehaviorEClass().getName();
			for (Node behavior : behaviors) {
				if (hasAttribute(behavior, "name") && getValue(behavior, "name").startsWith(prefix)) {
					behaviorContainers.add(behavior);
				}
			}
			return behaviorContainers;
		} else {
			return behaviorContainers;
		}
	}

	protected List<Node> getAllBehaviors(Node pack) {
		return getChildrenByType(pack, "uml:" + this.getBehaviorEClass().getName());
	}

	/**
	 * Builds the given UML <code>rootNode</code> according to the related UML diagram <code>itsDiagram</code>.
	 * 
	 * @param rootNode
	 * @param itsDiagram
	 */
	protected void buildBehaviorThroughDiagram(Node rootNode, Node itsDiagram) {
		// Marked before the elements check, so a diagram without elements still counts as
		// processed and is not turned into a behavior later.
		this.processedDiagram.add(itsDiagram);
		Node elementsNode = getFirstChild(itsDiagram, "elements");
		if (elementsNode == null) {
			return;
		}
		List<Node> nativeBehaviors = getEA_BehaviorContainer(rootNode);
		// 1. let's store UML elements shape from diagram
		Map<Node, int[]> node2box = new HashMap<Node, int[]>();
		Map<Node, int[]> edge2line = new HashMap<Node, int[]>();
		// Subclass hook that runs before any geometry is read.
		this.prefixDiagramNodes(elementsNode);
		for (Node child = elementsNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if ("element".equals(child.getNodeName())) {
				// An element whose geometry parses as a box is a graph node; otherwise it is tried
				// as an edge line, and an element that is neither takes no part in containment.
				int[] graphNodeGeometry = extractGraphNodeBox(getValue(child, "geometry"));
				if (graphNodeGeometry != null) {
					node2box.put(child, graphNodeGeometry);
				} else {
					int[] line = extractGraphEdgeLine(itsDiagram, child, getValue(child, "geometry"),
							getValue(child, "style"));
					if (line != null) {
						edge2line.put(child, line);
					}
				}
			}
		}
		// Both subclass fixes see the collected maps before containment is guessed.
		fixGraphNodes(nativeBehaviors, rootNode, elementsNode, node2box);
		fixGraphEdges(rootNode, elementsNode, edge2line);
		// 2. guess graphical containment between elements
		Map<Node, List<Node>> parent2element = new HashMap<Node, List<Node>>();
		List<Node> nodes = new ArrayList<Node>(node2box.keySet());
		// Sorting with this comparator fixes the order in which elements are processed and
		// appended to child lists, instead of the HashMap key order.
		ComparatorNode compareNode = new ComparatorNode() {
			// Nothing to override
		};
		Collections.sort(nodes, compareNode);
		// A candidate replaces the current parent when it contains graphNode and lies inside the
		// current smallest box, so the tightest enclosing box wins. Elements with no enclosing box
		// are stored under the null key, meaning top level.
		for (Node graphNode : nodes) {
			Node node = this.id2Node.get(getValue(graphNode, "subject"));
			int[] box = node2box.get(graphNode);
			int[] smallestParentBox = null;
			Node smallestParent = null;
			for (Node parent : nodes) {
				if (parent != graphNode) {
					Node parentNode = this.id2Node.get(getValue(parent, "subject"));
					int[] parentBox = node2box.get(parent);
					// The element test uses the five-argument isInto, which defers identical boxes
					// to isIntoSemantic, while candidates are compared with the plain geometric
					// test.
					if (isInto(box, parentBox, node, parentNode, false) && (smallestParentBox == null
							|| isInto(parentBox, smallestParentBox, false))) {
						smallestParent = parent;
						smallestParentBox = parentBox;
					}
				}
			}
			List<Node> children = parent2element.get(smallestParent);
			if (children == null) {
				children = new ArrayList<Node>();
				parent2element.put(smallestParent, children);
			}
			children.add(graphNode);
		}
		// Edges take a parent only when the whole line lies inside its box (isGraphEdge true), not
		// just its centre.
		List<Node> edges = new ArrayList<Node>(edge2line.keySet());
		Collections.sort(edges, compareNode);
		for (Node edge : edges) {
			int[] line = edge2line.get(edge);
			int[] smallestParentBox = null;
			Node smallestParent = null;
			for (Node parent : nodes) {
				int[] parentBox = node2box.get(parent);
				if (isInto(line, parentBox, true) && (smallestParentBox == null
						|| isInto(parentBox, smallestParentBox, true))) {
					smallestParent = parent;
					smallestParentBox = parentBox;
				}
			}
			// A self message whose chosen parent has a subject that does not resolve in id2Node is
			// put back at top level.
			if(isSelfMessage(edge, line) && this.getValue(smallestParent, "subject")!= null && this.id2Node.get(this.getValue(smallestParent, "subject")) == null) {
				smallestParent = null;
			}
			List<Node> children = parent2element.get(smallestParent);
			if (children == null) {
				children = new ArrayList<Node>();
				parent2element.put(smallestParent, children);
			}
			children.add(edge);
		}
		// nodes now holds graph nodes followed by edges for reorderFragments.
		nodes.addAll(edges);
		// 3. check semantic containment according to graphical containment
		checkSemanticContainment(rootNode, null, parent2element);
		// Runs after containment so edges see the subjects that transformContainment may have
		// replaced.
		this.fixEdgesToSubBehavior(edges);
		if ("uml:Interaction".equals(getValue(rootNode, "xmi:type"))
				|| "uml:InteractionOperand".equals(getValue(rootNode, "xmi:type"))) {
			this.reorderFragments(nodes, rootNode);
		}
	}

	/**
	 * True only for a Message whose send and receive events both resolve and cover the same
	 * non-empty value, e.g. both covered "L1"; every other case is false.
	 */
	private boolean isSelfMessage(Node edge, int[] line) {
		Node node = this.id2Node.get(this.getValue(edge, "subject"));
		if (node != null) {
			if ("uml:Message".equals(getValue(node, "xmi:type"))) {
				String receiveEvent = getValue(node, "receiveEvent");
				String sendEvent = getValue(node, "sendEvent");
				if (!StringUtils.isEmpty(receiveEvent) && !StringUtils.isEmpty(sendEvent)) {
					Node receiveNode = this.id2Node.get(receiveEvent);
					Node sendNode = this.id2Node.get(sendEvent);
					if (receiveNode != null && sendNode != null) {
						String receiveCovered = this.getValue(receiveNode, "covered");
						String sendCovered = this.getValue(sendNode, "covered");
						if (!StringUtils.isEmpty(sendCovered) && !StringUtils.isEmpty(receiveCovered)) {
							return receiveCovered.equals(sendCovered);
						}

					}
				}
			}
		}
		return false;
	}

	protected abstract void prefixDiagramNodes(Node elementsNode);

	/**
	 * Collects fragments in the order of the sorted diagram elements: a drawn fragment directly, a
	 * message through its send then receive occurrence. The sort reorders the caller's list in
	 * place.
	 */
	private void reorderFragments(List<Node> nodes, Node rootNode) {
		List<Node> listFragment = getChildrenByNodeName(rootNode, "fragment");
		ComparatorNodeAbscissa compareAbscissa = new ComparatorNodeAbscissa() {
			// Nothing to override
		};
		Collections.sort(nodes, compareAbscissa);
		List<Node> listGraphicalFragment = new ArrayList<Node>();
		for (Node node : nodes) {
			String id = getValue(node, "subject");
			Node element = id2Node.get(id);
			if (element != null && "fragment".equals(element.getNodeName()) && listFragment.contains(element)) {
				listGraphicalFragment.add(element);
			} else if ("uml:Message".equals(getValue(element, "xmi:type"))) {
				String receiveEvent = getValue(element, "receiveEvent");
				String sendEvent = getValue(element, "sendEvent");
				Node receiveMos = this.id2Node.get(receiveEvent);
				Node sendMos = this.id2Node.get(sendEvent);
				if (sendMos != null && listFragment.contains(sendMos)) {
					listGraphicalFragment.add(sendMos);
				}
				if (receiveMos != null && listFragment.contains(receiveMos)) {
					listGraphicalFragment.add(receiveMos);
				}

			}
		}
		// All or nothing: only when every fragment child was collected exactly once in count is
		// each one re-appended (insertBefore with null appends, moving the node), so the DOM order
		// follows the drawing.
		for (int i = 0; listFragment.size() == listGraphicalFragment.size() && i < listGraphicalFragment
				.size(); i++) {
			Node fragment = listGraphicalFragment.get(i);
			rootNode.insertBefore(fragment, null);
		}
	}

	/**
	 * Maps the last element of list to node; an empty list leaves the map unchanged.
	 */
	public void fillMapNodeToNext(List<Node> list, Node node, Map<Node, Node> map) {
		if (list.size() == 0) {
			// nothing to do
		} else {
			map.put(list.get(list.size() - 1), node);
		}

	}

	/**
	 * Copies into a plain list, so later DOM changes do not affect iteration.
	 */
	public List<Node> convertNodeListToListOfNode(NodeList nodeList) {
		List<Node> listNode = new ArrayList<Node>();
		int length = nodeList.getLength();
		for (int i = 0; i < length; i++) {
			listNode.add(nodeList.item(i));
		}
		return listNode;
	}

	/**
	 * Only text nodes are rejected; every other node name passes.
	 */
	public boolean isValidNode(Node node) {
		if ("#text".equals(node.getNodeName())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * For dependency and information-flow subjects, writes into the source and target fields the
	 * subjects of the graph elements the edge is drawn from (SOID) and to (EOID), when both
	 * current and drawn IDs are present.
	 */
	private void fixEdgesToSubBehavior(List<Node> edges) {
		for (Node edge : edges) {
			Node subject = this.id2Node.get(getValue(edge, "subject"));
			if (subject != null) {
				Map<String, String> style = loadProperties(getValue(edge, "style"));
				String sourceField = this.getSourceFieldOf(subject);
				String targetField = this.getTargetFieldOf(subject);
				if (sourceField != null && targetField != null) {
					String currentSourceID = this.getValue(subject, sourceField);
					String currentTargetID = this.getValue(subject, targetField);
					String drawnSourceID = this.getSubjectOfGraphElement(style, "SOID", edge);
					String drawnTargetID = this.getSubjectOfGraphElement(style, "EOID", edge);
					if(currentSourceID!=null && drawnSourceID!=null &&currentSourceID!=drawnSourceID)
						setValue(subject, sourceField, drawnSourceID);
					if( currentTargetID!=null && drawnTargetID!=null && currentTargetID!=drawnTargetID)
						setValue(subject, targetField, drawnTargetID);
				}
			}
		}
	}

	/**
	 * Dependency gives "client", information flow "informationSource"; null means
	 * fixEdgesToSubBehavior skips the edge.
	 */
	protected String getSourceFieldOf(Node edgeSubject) {
		EClass umlType = getUMLType(edgeSubject);
		if (umlType != null) {
			if (UMLPackage.eINSTANCE.getDependency().isSuperTypeOf(umlType)) {
				return "client";
			} else if (UMLPackage.eINSTANCE.getInformationFlow().isSuperTypeOf(umlType)) {
				return "informationSource";
			}
		}
		return null;
	}

	/**
	 * Same types as getSourceFieldOf, giving "supplier" and "informationTarget".
	 */
	protected String getTargetFieldOf(Node edgeSubject) {
		EClass umlType = getUMLType(edgeSubject);
		if (umlType != null) {
			if (UMLPackage.eINSTANCE.getDependency().isSuperTypeOf(umlType)) {
				return "supplier";
			} else if (UMLPackage.eINSTANCE.getInformationFlow().isSuperTypeOf(umlType)) {
				return "informationTarget";
			}
		}
		return null;
	}

	/**
	 * Resolves the graph element named by the style key (e.g. "SOID") and returns its subject, or
	 * null when none is found.
	 */
	protected String getSubjectOfGraphElement(Map<String, String> style, String idType, Node element) {
		Node diag = this.data.id2EAGraphElement.get(style, idType, element, this.data);
		if (diag != null) {
			return getValue(diag, "subject");
		}
		return null;

	}

	protected abstract void fixGraphNodes(List<Node> nativeBehaviors, Node rootNode, Node elementsNode,
			Map<Node, int[]> node2box);

	protected abstract void fixGraphEdges(Node rootNode, Node elementsNode, Map<Node, int[]> edge2line);

	/**
	 * True only for "diagram" elements whose properties type maps to a kind that isKind of
	 * expectedKind.
	 */
	protected boolean isDiagramOfKind(Node node, UMLDiagramKind expectedKind) {
		if ("diagram".equals(node.getNodeName())) {
			Node properties = getFirstChild(node, "properties");
			UMLDiagramKind currentKind = EADiagramMapping.getUMLDiagramKind(getValue(properties, "type"));
			if (currentKind != null && currentKind.isKind(expectedKind)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Orphan means the model parent is missing, unresolved, not a behavior type, or a behavior
	 * judged fake by parentIsFakeEABehavior. Example: a diagram under a Package is orphan, one
	 * under an Interaction is not. The fake check runs only when the parent resolved to a behavior
	 * type.
	 */
	protected boolean isOrphanDiagramOfKind(Node node, UMLDiagramKind kind) {
		if (this.isDiagramOfKind(node, kind)) {
			Node model = getFirstChild(node, "model");
			String parentID = getValue(model, "parent");
			EClass umlParentType = null;
			if (parentID != null && this.id2Node.containsKey(parentID)) {
				umlParentType = this.getUMLType(this.id2Node.get(parentID));
			}
			if (model != null && (umlParentType == null || !this.getBehaviorEClass().isSuperTypeOf(umlParentType)
					|| this.parentIsFakeEABehavior(model))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Reads the parent's xmi:type and defers to the overridable two-argument check.
	 */
	private boolean parentIsFakeEABehavior(Node model) {
		Node parent = model.getAttributes().getNamedItem("parent");
		String idParent = parent.getNodeValue();
		Node parentNode = this.id2Node.get(idParent);
		return this.parentIsFakeEABehavior(model, getValue(parentNode, "xmi:type"));
	}

	/**
	 * Base rule: a parent of type Package or UseCase counts as fake; subclasses may widen this.
	 */
	protected boolean parentIsFakeEABehavior(Node model, String type) {
		if ("uml:Package".equals(type)) {
			return true;
		} else if("uml:UseCase".equals(type)) {
			return true;
		} else {
			return false;
		}
	}

	protected abstract boolean isIntoSemantic(Node node, Node parent);

	/**
	 * Boxes are [x1, y1, x2, y2], width being [2]-[0] and height [3]-[1]. Example: box
	 * [10,10,30,30] has centre (20,20), so parent [0,0,100,50] contains it as a node. As an edge
	 * it must have all four bounds inside.
	 */
	protected boolean isInto(int[] box, int[] parentBox, boolean isGraphEdge) {
		if (parentBox[0] == parentBox[2] && parentBox[1] == parentBox[3]) {
			// a point (0 width or 0 height) can't contain anything without being equal
			return false;
		}
		if (box[2] - box[0] > parentBox[2] - parentBox[0]) {
			// box's width can't be larger than parent's width
			return false;
		}
		if (box[3] - box[1] > parentBox[3] - parentBox[1]) {
			// box's height can't be larger than parent's height
			return false;
		}
		if (isGraphEdge) {
			if (box[0] >= parentBox[0] && box[1] >= parentBox[1] && box[2] <= parentBox[2] && box[3] <= parentBox[3]) {
				// check parent bounds contains edge
				return true;
			} else {
				return false;
			}
		} else {
			// check parent bounds contains box center
			int cx = (box[0] + box[2]) / 2;
			int cy = (box[1] + box[3]) / 2;
			if (cx >= parentBox[0] && cy >= parentBox[1] && cx <= parentBox[2] && cy <= parentBox[3]) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Identical boxes, such as one element drawn exactly over another, cannot be ordered by
	 * geometry, so the subclass decides by semantics.
	 */
	private boolean isInto(int[] box, int[] parentBox, Node node, Node parent, boolean isGraphEdge) {
		if (parentBox[0] == parentBox[2] && parentBox[1] == parentBox[3]) {
			// a point (0 width or 0 height) can't contain anything without being equal
			return false;
		}
		if (box[0] == parentBox[0] && box[1] == parentBox[1] && box[2] == parentBox[2] && box[3] == parentBox[3]) {
			// same box: let the semantic decide
			return this.isIntoSemantic(node, parent);
		}
		return this.isInto(box, parentBox, isGraphEdge);
	}

	/**
	 * check correct owner of UML elements on UML diagram
	 * 
	 * @param smOwner
	 * @param diagOwner
	 * @param parent2element
	 */
	protected void checkSemanticContainment(Node smOwner, Node diagOwner, Map<Node, List<Node>> parent2element) {
		List<Node> children = parent2element.get(diagOwner);
		if (children != null) {
			for (Node diagChild : children) {
				String subject = getValue(diagChild, "subject");
				if (this.data.id2Node.containsKey(subject)) {
					Node smChild = data.id2Node.get(subject);
					loadProperties(getValue(diagChild, "style"));
					if (!isDiagramFrame(smChild, smOwner, diagChild)) {
						smChild = transformContainment(smOwner, smChild, diagChild, parent2element);
					} else {
						smChild = smOwner;
					}
					checkSemanticContainment(smChild, diagChild, parent2element);
				}
			}
		}
	}

	/**
	 * Walks up getParentNode; true when owner is element itself or one of its DOM ancestors.
	 */
	protected boolean isRecursiveOwner(Node element, Node owner) {
		boolean isOwner = false;
		if (element == owner) {
			isOwner = true;
		} else if (element.getParentNode() != null) {
			isOwner = isRecursiveOwner(element.getParentNode(), owner);
		}
		return isOwner;
	}

	/**
	 * @param smValidOwner
	 * @param smContained
	 * @param diagContained
	 * @param parent2element
	 */
	protected Node transformContainment(Node smValidOwner, Node smContained, Node diagContained,
			Map<Node, List<Node>> parent2element) {
		Map<String, String> style = loadProperties(getValue(diagContained, "style"));
		EClass umlType = getUMLType(smContained);
		EClass umlTypeOwner = getUMLType(smValidOwner);
		if (!isDiagramFrame(smContained, smValidOwner, diagContained)) {
			if (umlType != null && this.getBehaviorEClass().isSuperTypeOf(umlType)) {
				// A nested behavior is not moved; the subclass creates a caller in the owner, and
				// the diagram element is repointed at it so its children nest under the caller.
				Node newReferencer = createSubBehaviorCaller(smValidOwner, smContained, diagContained, parent2element);
				if (newReferencer != null) {
					String oldID = getValue(smContained, "xmi:id");
					String newID = getValue(newReferencer, "xmi:id");
					this.data.id2Node.put(newID, newReferencer);
					// Example: "X_region" becomes "X"; id2Node keeps the full ID, only the diagram
					// subject uses the shortened one.
					if (newID.endsWith("_region")) {
						newID = newID.substring(0, newID.indexOf("_region"));
					}
					setValue(diagContained, "subject", newID);
					// can be a source or target
					fixSourceAndTargetConnector(style.get("DUID"), oldID, newID);
					// to change the subject ID in the map.
					this.data.id2EAGraphElement.put(diagContained);
					return newReferencer;
				}
			} else {
				if (isDependency(umlType) || isAssociation(umlType) || isInformationFlow(umlType)) {
					// if type of semantic are dependency, association or informationFlow take nearest containing package if available
					Node nearestOwner = getNearestOwner(smValidOwner, UMLPackage.eINSTANCE.getPackage());
					if (nearestOwner != null) {
						EClass nearestOwnerType = getUMLType(nearestOwner);
						// An interface realization moves only when the nearest package-level owner
						// is a behaviored classifier.
						if (UMLPackage.eINSTANCE.getInterfaceRealization().isSuperTypeOf(umlType)) {
							if (nearestOwnerType != null && UMLPackage.eINSTANCE.getBehavioredClassifier()
									.isSuperTypeOf(nearestOwnerType)) {
								move(this.id2Node, smContained, nearestOwner, "packagedElement");
							} else {
								// don't move interface realization as it is not a classifier
							}
						} else {
							move(this.id2Node, smContained, nearestOwner, "packagedElement");
						}
					}
				} else if (smContained.getParentNode() == smValidOwner) {
					// no semantic to update
				} else if (smContained == smValidOwner) {
					// no semantic to update
				} else if (umlType != null && isValidNode(umlTypeOwner)) {
					// && binds tighter than ||: a transition, or a subvertex under a State owner,
					// goes to the owner's nearest region.
					if (isTransition(umlType) || UMLPackage.eINSTANCE.getState().isSuperTypeOf(umlTypeOwner)
							&& "subvertex".equals(smContained.getNodeName())) {
						return moveIntoRegion(smValidOwner, smContained);
					} else if (isMovableType(umlType)
							&& !(UMLPackage.eINSTANCE.getRegion().isSuperTypeOf(umlType)
									&& UMLPackage.eINSTANCE.getRegion().isSuperTypeOf(umlTypeOwner))) {
						smContained = move(this.id2Node, smContained, smValidOwner, smContained.getNodeName());
					}
				} else {
					// An activity-node owner gives its elements to the owning activity; the moved
					// node is returned directly.
					if (isActivityNode(umlTypeOwner) && getOwnerActivity(smValidOwner) != null) {
						return move(this.id2Node, smContained, getOwnerActivity(smValidOwner),
								smContained.getNodeName());
					} else
						if (!isBoundary(smValidOwner) && !"fragment".equals(smValidOwner.getLocalName())
								&& !"NoteLink".equals(smContained.getLocalName())) {

						smContained = move(this.id2Node, smContained, smValidOwner, smContained.getNodeName());
					}
				}
			}
		}
		return smContained;
	}

	private boolean isDependency(EClass umlType) {
		if (umlType != null && UMLPackage.eINSTANCE.getDependency().isSuperTypeOf(umlType)) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isAssociation(EClass umlType) {
		if (umlType != null && UMLPackage.eINSTANCE.getAssociation().isSuperTypeOf(umlType)) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isInformationFlow(EClass umlType) {
		if (umlType != null && UMLPackage.eINSTANCE.getInformationFlow().isSuperTypeOf(umlType)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Example: a Class is a PackageableElement, so it is not movable.
	 */
	private boolean isMovableType(EClass umlType) {
		return TYPES_TO_NOT_MOVE.stream().filter(forbiddenType -> forbiddenType.isSuperTypeOf(umlType)).findAny()
				.isPresent() == false;
	}

	/**
	 * Returns null when the owner has no region above it; transformContainment returns that null
	 * as the new owner.
	 */
	private Node moveIntoRegion(Node smValidOwner, Node smContained) {
		Node region = getNearestOwner(smValidOwner, UMLPackage.eINSTANCE.getRegion());
		if (region != null) {
			return move(this.id2Node, smContained, region, smContained.getNodeName());
		}
		return null;

	}

	private boolean isValidNode(EClass umlTypeOwner) {
		if (umlTypeOwner != null && (UMLPackage.eINSTANCE.getActivity().isSuperTypeOf(umlTypeOwner)
				|| UMLPackage.eINSTANCE.getState().isSuperTypeOf(umlTypeOwner)
				|| UMLPackage.eINSTANCE.getRegion().isSuperTypeOf(umlTypeOwner))) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isTransition(EClass umlType) {
		if (UMLPackage.eINSTANCE.getTransition().isSuperTypeOf(umlType)) {
			return true;
		} else {
			return false;
		}
	}

	/*
	 * Return owner activity of a node and verify if it points towards a parent activity of a callBehaviorAction if available 
	 * 
	 * @param smValidOwner
	 * @return owner, could be null
	 */
	private Node getOwnerActivity(Node smValidOwner) {
		// Exact type equality, not subtype: only a CallBehaviorAction whose behavior resolves to
		// exactly an Activity redirects there; otherwise the nearest enclosing Activity is used.
		if (((Object) UMLPackage.eINSTANCE.getCallBehaviorAction()).equals(this.getUMLType(smValidOwner))) {
			String behaviorId = this.getValue(smValidOwner, "behavior");
			if (!StringUtils.isEmpty(behaviorId)) {
				Node behavior = this.data.id2Node.get(behaviorId);
				if (behavior != null && ((Object) UMLPackage.eINSTANCE.getActivity()).equals(this.getUMLType(behavior))) {
					return behavior;
				}
			}
		}
		return getNearestOwner(smValidOwner, UMLPackage.eINSTANCE.getActivity());
	}

	private boolean isActivityNode(EClass umlTypeOwner) {
		if (umlTypeOwner != null && UMLPackage.eINSTANCE.getActivityNode().isSuperTypeOf(umlTypeOwner)) {
			return true;
		} else {
			return false;
		}

	}

	private boolean isClass(EClass umlTypeOwner) {
		if (umlTypeOwner != null && UMLPackage.eINSTANCE.getClass_().isSuperTypeOf(umlTypeOwner)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Checks the EA element mapped to the semantic node, not the node's own type.
	 */
	private boolean isBoundary(Node smValidOwner) {
		Node element = data.node2Element.get(smValidOwner);
		if ("uml:Boundary".equals(getValue(element, "xmi:type"))) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * @param smContained
	 * @param smValidOwner
	 * @param graphNode
	 * @return
	 */
	protected boolean isDiagramFrame(Node smContained, Node smValidOwner, Node graphNode) {
		if (isDiagramFrame(graphNode)) {
			String subject = getValue(graphNode, "subject");
			if (subject != null) {
				String parent = getValue(getFirstChild(graphNode.getParentNode().getParentNode(), "model"), "parent");
				String oldParent = getValue(getFirstChild(graphNode.getParentNode().getParentNode(), "model"),
						"oldParent");
				// case where the old parent is an EA package ID
				if (oldParent != null && oldParent.startsWith("EAPK")
						&& subject.equals("EAID" + oldParent.substring(4))) {
					return true;
				}
				if (subject.equals(parent) || subject.equals(oldParent)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @param smValidOwner
	 * @param smContained
	 * @param diagContained
	 * @param parent2element
	 * @return newly created caller
	 */
	protected abstract Node createSubBehaviorCaller(Node smValidOwner, Node smContained, Node diagContained,
			Map<Node, List<Node>> parent2element);

	/**
	 * Example: "42" gives 42; "4x" or null make parseInt throw NumberFormatException, giving
	 * defaultValue.
	 */
	protected static int safeToInt(String integer, int defaultValue) {
		try {
			return Integer.parseInt(integer);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Returns the value of the first tag with that name, or null when there is no tags child or no
	 * match.
	 */
	protected String getTagValue(Node extendedElement, String tagName) {
		Node tags = getFirstChild(extendedElement, "tags");
		if (tags != null) {
			for (Node tag = tags.getFirstChild(); tag != null; tag = tag.getNextSibling()) {
				if (tagName.equals(getValue(tag, "name"))) {
					return getValue(tag, "value");
				}
			}
			return null;

		} else {
			return null;
		}

	}

	/**
	 * Every edge linked to the diagram element duid is checked. When duid is its SOID, the
	 * connector source idref is rewritten from oldSubject to newId, and when it is its EOID, the
	 * target. A self-loop rewrites both.
	 */
	protected void fixSourceAndTargetConnector(String duid, String oldSubject, String newId) {
		if (duid != null) {
			List<Node> listEdges = this.data.idEAGraph2LinkedEdges.get(duid);
			if (listEdges != null) {
				for (Node node : listEdges) {
					// get subject of the edges
					String subject = getValue(node, "subject");
					// check to know if it is a source or target or both
					String soid = loadProperties(getValue(node, "style")).get("SOID");
					String eoid = loadProperties(getValue(node, "style")).get("EOID");
					if (duid.equals(soid)) {
						Node connector = data.id2Element(subject);
						if (connector != null) {
							Node source = getNearestChildOfThisNodeName(connector, "source");
							if (oldSubject.equals(getValue(source, "xmi:idref"))) {
								setValue(source, "xmi:idref", newId);
							}
						}
					}
					if (duid.equals(eoid)) {
						Node connector = data.id2Element(subject);
						if (connector != null) {
							Node target = getNearestChildOfThisNodeName(connector, "target");
							if (oldSubject.equals(getValue(target, "xmi:idref"))) {
								setValue(target, "xmi:idref", newId);
							}
						}
					}
				}
			}
		}
	}
}
