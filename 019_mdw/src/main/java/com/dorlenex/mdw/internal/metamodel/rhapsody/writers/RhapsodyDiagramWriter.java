package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.GraphEdge;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.util.LogDiagramUtil;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPStructureDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.eclipse.emf.ecore.EClass;

public class RhapsodyDiagramWriter extends RhapsodyUnitWriter {

	private static final String PROPERTY_TREE_CONTAINMENT_STYLE = "ObjectModelGe.ClassDiagram.TreeContainmentStyle"; //$NON-NLS-1$

	public static RhapsodyDiagramWriter instance = new RhapsodyDiagramWriter();

	private static final Set<EClass> relationClasses = new HashSet<>();

	static {
		relationClasses.add(RhapsodyPackage.eINSTANCE.getDependency());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getHyperLink());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getAssociationClass());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getLink());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getRelation());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getFlow());
		relationClasses.add(RhapsodyPackage.eINSTANCE.getGeneralization());
	}

	/**
	 * A tree structure representing containment of {@link GraphNode}.
	 * Provides a way to link a {@link GraphNode} to other {@link GraphNode} forming a containment map not based on graphical properties (Width, X, Y...).
	 */
	static class ContainmentTree {

		/**
		 * The null key holds the root nodes. Each list keeps insertion order.
		 */
		private final Map<GraphNode, List<GraphNode>> containmentMap = new HashMap<>();
		/**
		 * Maps each child to its owner, or to null for a root node. A node added twice keeps only
		 * its last owner here but stays in both lists.
		 */
		private final Map<GraphNode, GraphNode> containerMap = new HashMap<>();

		/**
		 * Says if a GraphNode is a direct or indirect child of another one
		 * 
		 * @param child
		 *            the child of interest
		 * @param owner
		 *            the owner to perform check on
		 * @return true if child is contained by owner or by one of owner's containers
		 */
		public boolean isChildOf(GraphNode child, GraphNode owner) {

			// check if container is part of owner's parent-chain
			do {
				// getContainment adds an empty list for any owner it has not seen yet, so this
				// lookup can grow containmentMap.
				if (this.getContainment(owner).contains(child)) {
					return true;
				}
			} while ((owner = this.containerMap.get(owner)) != null);

			return false;
		}

		/**
		 * Returns the root {@link GraphNode graphNodes} list, i.e. every node with no parent.
		 * 
		 * @return a {@link List list} of {@link GraphNode graphNodes}
		 */
		public List<GraphNode> getRootNodes() {
			return this.getContainment(null);
		}

		/**
		 * Gets the list of contained {@link GraphNode graphNodes}
		 * 
		 * @param owner
		 *            the owner of the containment
		 * @return a {@link List list} of {@link GraphNode graphNodes}.
		 */
		public List<GraphNode> getContainment(GraphNode owner) {

			// if no containment yet, creates an empty one
			if (!this.containmentMap.containsKey(owner)) {
				this.containmentMap.put(owner, new ArrayList<>());
			}
			return this.containmentMap.get(owner);
		}

		/**
		 * Add an element owned by container.
		 * 
		 * @param child
		 *            {@link GraphNode graphNode} owned by owner
		 * @param owner
		 *            {@link GraphNode graphNode} containing/owning containee
		 */
		public void addContainment(GraphNode child, GraphNode owner) {
			this.getContainment(owner).add(child);
			this.containerMap.put(child, owner);
		}
	}

	protected static int[] getSize(GraphNode node) {
		int width = 0;
		int height = 0;
		// Scanning stops once both values are non-zero, so a property holding 0 does not stop the
		// search. A parse failure resets both values to 0, and later entries may set them again.
		for (int i = 0; i < node.getGraphicalProperties().size() && (width == 0 || height == 0); i++) {
			try {
				if (((GraphicalProperty) node.getGraphicalProperties().get(i)).getKey().equals("Width")) { // $NON-NLS-1$
					width = Integer.parseInt(((GraphicalProperty) node.getGraphicalProperties().get(i)).getValue());
				}
				if (((GraphicalProperty) node.getGraphicalProperties().get(i)).getKey().equals("Height")) { // $NON-NLS-1$
					height = Integer.parseInt(((GraphicalProperty) node.getGraphicalProperties().get(i)).getValue());
				}
			} catch (Exception error) {
				width = 0;
				height = 0;
			}
		}
		final int[] array = {
				width, height
		};
		return array;
	}

	protected static int[] getXY(GraphElement node, String key) {
		String position = null;
		int x = 0;
		int y = 0;
		// Only the first property with the key is used. It is read as "x,y". A missing key, a
		// missing comma or a non-numeric part gives (0,0).
		for (int i = 0; i < node.getGraphicalProperties().size() && position == null; i++) {
			if (((GraphicalProperty) node.getGraphicalProperties().get(i)).getKey().equals(key)) {
				position = ((GraphicalProperty) node.getGraphicalProperties().get(i)).getValue();
			}
		}
		if (position != null) {
			try {
				x = Integer.parseInt(position.substring(0, position.indexOf(",")));
				y = Integer.parseInt(position.substring(position.indexOf(",") + 1));
			} catch (Exception error) {
				x = 0;
				y = 0;
			}
		}
		int[] array = {
				x, y
		};
		return array;
	}

	protected static boolean isGraphicalParentRecursive(GraphElement son, GraphElement parent) {
		// When parent is null, this returns true for any element without a graphical parent.
		if (son.getGraphicalParent() == parent) {
			return true;
		} else if (son.getGraphicalParent() != null) {
			return isGraphicalParentRecursive(son.getGraphicalParent(), parent);
		}
		return false;
	}

	protected static boolean isInto(GraphElement nested, GraphNode nesting) {

		int positionNesting[] = getXY(nesting, "Position");
		int sizeNesting[] = getSize(nesting);
		if (nested instanceof GraphNode) {
			int positionNested[] = getXY(nested, "Position");
			int sizeNested[] = getSize((GraphNode) nested);
			// A node must lie fully inside, with edges touching allowed. An edge needs both
			// endpoints inside. Any other element type is never inside.
			if (positionNested[0] >= positionNesting[0] && positionNested[1] >= positionNesting[1]
					&& positionNested[0] + sizeNested[0] <= positionNesting[0] + sizeNesting[0]
					&& positionNested[1] + sizeNested[1] <= positionNesting[1] + sizeNesting[1]) {
				return true;
			}
		} else if (nested instanceof GraphEdge) {
			int positionSourceNested[] = getXY(nested, "SourcePosition");
			int positionTargetNested[] = getXY(nested, "TargetPosition");
			if (positionSourceNested[0] >= positionNesting[0] && positionSourceNested[1] >= positionNesting[1]
					&& positionSourceNested[0] <= positionNesting[0] + sizeNesting[0]
					&& positionSourceNested[1] <= positionNesting[1] + sizeNesting[1]
					&& positionTargetNested[0] >= positionNesting[0] && positionTargetNested[1] >= positionNesting[1]
					&& positionTargetNested[0] <= positionNesting[0] + sizeNesting[0]
					&& positionTargetNested[1] <= positionNesting[1] + sizeNesting[1]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * int[] are of the shape : {x1,y1,x2,y2}
	 */
	protected static boolean isInto(int[] xyNested, int[] xyNesting) {
		if (xyNested[0] >= xyNesting[0] && xyNested[1] >= xyNesting[1] && xyNested[2] <= xyNesting[2] && xyNested[3] <= xyNesting[3]) {
			return true;
		}
		return false;
	}

	// .............................................................................................
	// GENERATION
	// .............................................................................................

	public void addDiagramAttributes(IRPDiagram irpDiagram, Diagram mdwDiagram) {
		try {
			// Only diagrams with at least one graphical element are recorded in diagramsSet.
			if (mdwDiagram.getGraphicalElements().size() > 0) {
				diagramsSet.add(mdwDiagram);
			}
			addUnitAttributes(irpDiagram, mdwDiagram);
		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding Diagram attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			this.printError("addDiagramAttributes", this.getTheApplication(), e);
		}
	}

	public void buildDiagramLinks(IRPDiagram irpDiagram, Diagram mdwDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildUnitLinks(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			CoreException ce = new CoreException("Error building Diagram links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			this.printError("buildDiagramLinks", this.getTheApplication(), e);
		}
	}

	public void buildElementsInDiagram(IRPDiagram irpDiagram, Diagram mdwDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildElementsInUnit(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);

			// look up the Rhapsody element of each Element associated to the Diagram
			List elementsInDiagram = mdwDiagram.getElementsInDiagram();
			for (Iterator iElementsInDiagram = elementsInDiagram.iterator(); iElementsInDiagram.hasNext();) {
				ModelElement mdwModelElement = (ModelElement) iElementsInDiagram.next();
				IRPModelElement element = (IRPModelElement) find(mdwModelElement, objects);
			}
		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding Diagram attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			this.printError("buildElementsInDiagram", this.getTheApplication(), e);
		}
	}

	protected void populateDiagram(IRPDiagram irpDiagram, Diagram mdwDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {

		// populate the DiagramView
		irpDiagram.getFullPathName();
		IRPCollection elements = getTheApplication().createNewCollection();
		for (ModelElement mdwElement : (List<ModelElement>) mdwDiagram.getElementsInDiagram()) {
			// Relation kinds are left out of the element collection. They are added back below
			// through the "AllRelations" request, applied among the listed elements.
			if (!relationClasses.contains(mdwElement.eClass())) {
				Object find = find(mdwElement, objects);
				if (find instanceof IRPModelElement) {
					elements.addItem((IRPModelElement) find);
				}
			}
		}
		IRPCollection relations = getTheApplication().createNewCollection();
		// Rhapsody collections are indexed from 1.
		relations.setSize(1);
		relations.setString(1, "AllRelations");
		irpDiagram.populateDiagram(elements, relations, "among");
	}

	public void drawDiagram(final IRPDiagram irpDiagram, final Diagram mdwDiagram, final Map objects, final ProgressMonitor mdwProgressMonitor) {

		printDebugMessage("Starting drawing Diagram " + getDescription(mdwDiagram));

		// serialize model for debug
		try {
			printDebugMessage(LogDiagramUtil.serialize(mdwDiagram));
		} catch (IOException e) {
			printDebugMessage("Error when serializing diagram from debug", e);
		}

		// This runs before any node or edge is drawn.
		showDiagramFrameIfRequired(irpDiagram, mdwDiagram);

		// retrieve containment tree
		ContainmentTree containmentTree = new ContainmentTree();
		final Map positionMap = new HashMap();

		// retrieve GraphNodes and order them on size
		List<GraphElement> orderedNodeList = new ArrayList<>();
		List edgeList = new ArrayList();
		for (Iterator iElements = mdwDiagram.getGraphicalElements().iterator(); iElements.hasNext();) {
			GraphElement ge = (GraphElement) iElements.next();
			if (ge instanceof GraphNode) {
				int[] sizeNode = getSize((GraphNode) ge);
				int[] xyNode = getXY(ge, "Position");
				if (ge.getModelObject() instanceof Port || ge.getModelObject() instanceof SysMLPort) {
					// managePortSize edits sizeNode and xyNode in place, so the port's adjusted
					// box is what goes into positionMap.
					managePortSize(ge, sizeNode, xyNode);
				}
				int squareNode = sizeNode[0] * sizeNode[1];
				// The entry has the shape {x1, y1, x2, y2, area}. isInto(int[], int[]) reads only
				// the first four values.
				positionMap.put(ge, new int[] {
						xyNode[0], xyNode[1], sizeNode[0] + xyNode[0], sizeNode[1] + xyNode[1], squareNode
				});
				orderedNodeList.add(ge);
			} else {
				if (ge instanceof GraphEdge) {
					edgeList.add(ge);
				}
			}
		}

		// order list
		Collections.sort(orderedNodeList, new Comparator<GraphElement>() {

			@Override
			public int compare(GraphElement first, GraphElement second) {

				// lifelines should be displayed first
				if (isLifeLine(first)) {
					if (isLifeLine(second)) {
						// both are lifelines: no priority
						return 0;
					}
					// first priority to first
					return 1;
				}

				if (isLifeLine(second)) {
					// first priority to second
					return -1;
				}

				// Non-lifelines sort by ascending area, which is index 4 of the positionMap entry.
				// For example, 40x20 (800) sorts before 100x50 (5000).
				return ((int[]) positionMap.get(first))[4] - ((int[]) positionMap.get(second))[4];

			}

			private boolean isLifeLine(Object element) {
				if (element instanceof GraphNode && ((GraphNode) element).getModelObject() instanceof ClassifierRole) {
					return true;
				}
				return false;
			}

		});
		// Owners are assigned largest area first (lifelines ahead of all others), so a container
		// is already in the tree before anything smaller is placed under it.
		List descOrderedNodeList = new ArrayList(orderedNodeList);

		Collections.reverse(descOrderedNodeList);

		// retrieve containment tree from sorted graphical element list and graphical element map
		for (Iterator iElements = descOrderedNodeList.iterator(); iElements.hasNext();) {
			// For each GE, find its first owner and add it as a containee
			GraphNode ge = (GraphNode) iElements.next();
			GraphNode owner = null;
			// Candidates are scanned smallest area first, so the first enclosing node found is the
			// tightest container. A smaller enclosing node met before the graphical parent wins
			// over that parent.
			for (Iterator iOwner = orderedNodeList.iterator(); iOwner.hasNext();) {
				GraphNode node = (GraphNode) iOwner.next();

				// self is not an ower
				if (node == ge) {
					continue;
				}

				// check parent first
				if (ge.getGraphicalParent() == node) {
					// use parent as owner
					owner = node;
					break;
				}
				// if no parent
				// 1. check containment inside node
				// 2. check reverse to avoid mutual containment
				int[] positionGe = (int[]) positionMap.get(ge);
				int[] positionNode = (int[]) positionMap.get(node);
				if (isInto(positionGe, positionNode)) {
					// Borders are inclusive, so two nodes with equal rectangles each fit inside
					// the other. Whichever is processed first becomes the child of the other. This
					// check stops the second one from taking the first as owner and forming a
					// cycle.
					if (!containmentTree.isChildOf(node, ge)) {
						owner = node;
						break;
					}
				}

			} // end get owner
			containmentTree.addContainment(ge, owner);

		} // retrieve containment from ordered list

		// Edges are written only after every node has been drawn.
		drawGraphNodes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, containmentTree, positionMap);
		drawGraphEdges(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, edgeList);
	}

	protected void drawGraphEdges(IRPDiagram irpDiagram, Diagram mdwDiagram, Map objects, ProgressMonitor mdwProgressMonitor, List edgeList) {
		// create edges
		Iterator iEdges = edgeList.iterator();

		// check whether or no the tree containment style should be activated
		boolean isInTreeContainmentStyle = Boolean.TRUE.toString()
				.equalsIgnoreCase(irpDiagram.getPropertyValue(RhapsodyDiagramWriter.PROPERTY_TREE_CONTAINMENT_STYLE));

		while (iEdges.hasNext()) {
			GraphEdge mdwGraphElement = (GraphEdge) iEdges.next();
			try {

				// if not already activated
				if (!isInTreeContainmentStyle) {
					// check whether or not this GraphEdge has a 'Tree containment' arrow
					// in this case, activate the style for drawing Diagram
					boolean isContainArrow = RhapsodyGraphEdgeWriter.instance.isContainArrow(mdwGraphElement);
					if (isContainArrow) {
						irpDiagram.setPropertyValue(RhapsodyDiagramWriter.PROPERTY_TREE_CONTAINMENT_STYLE, "True");
						isInTreeContainmentStyle = true;
					}
				}

				// write edge
				RhapsodyGraphEdgeWriter.instance.drawGraphEdge(irpDiagram, mdwGraphElement, objects, mdwProgressMonitor);
			} catch (RhapsodyRuntimeException ex) {
				// report error and continue
				printError("[Error] Error in writing a GraphEdge in Diagram " + getDescription(mdwDiagram), this.getTheApplication(), ex);
			}
		}
	}

	protected void drawGraphNodes(final IRPDiagram irpDiagram, final Diagram mdwDiagram, final Map objects, final ProgressMonitor mdwProgressMonitor,
			final ContainmentTree containmentTree, final Map positionMap) {
		boolean isOpeningDiagramRequired = false;
		try {

			// open n diagram if it contains image
			// to ensure to import these images properly
			isOpeningDiagramRequired = this.isOpeningDiagramRequired(mdwDiagram);
			// Opened only when some node carries an image. The finally block closes it even if
			// drawing fails.
			if (isOpeningDiagramRequired) {
				irpDiagram.openDiagram();
			}
			// No node is filtered out on this path.
			drawGraphNodes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, containmentTree, positionMap, (node) -> true);

		} finally {
			if (isOpeningDiagramRequired) {
				irpDiagram.closeDiagram();
			}
		}
	}

	private boolean isOpeningDiagramRequired(Diagram mdwDiagram) {

		// open n diagram if it contains image
		// to ensure to import these images properly
		for (Iterator iElements = mdwDiagram.getGraphicalElements().iterator(); iElements.hasNext();) {
			GraphElement ge = (GraphElement) iElements.next();
			// Any node with a selected image or an associated image is enough.
			if ((ge instanceof GraphNode) //
					&& !(StringUtils.isEmpty(ge.getSelectedImage()) && StringUtils.isEmpty(ge.getAssociatedImage()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Draw given GraphNodes. Root nodes are loop one by one for direct containing and then for indirect ones recursively.
	 * Skip nodes which are not detected in <b>isValidNodeChecker</b> and their containing GraphNodes.
	 */
	protected void drawGraphNodes(final IRPDiagram irpDiagram, final Diagram mdwDiagram, final Map objects, final ProgressMonitor mdwProgressMonitor,
			final ContainmentTree containmentTree, final Map positionMap, final Function<GraphNode, Boolean> isValidNodeChecker) {

		// create {@link IRPGraphNode IRPGraphNodes} recursively
		for (GraphNode mdwGraphNode : containmentTree.getRootNodes()) {
			try {
				RhapsodyGraphNodeWriter.instance.drawNodeRecursive(mdwGraphNode,
						containmentTree,
						positionMap,
						mdwDiagram,
						irpDiagram,
						objects,
						mdwProgressMonitor,
						isValidNodeChecker);
			} catch (RhapsodyRuntimeException ex) {
				// report error and continue
				printError("[Error] Error in writing a GraphNode in Diagram " + getDescription(mdwDiagram), this.getTheApplication(), ex);
			}
		}
	}

	private void managePortSize(GraphElement port, int[] sizeNode, int[] xyNode) {

		// A full port's short side is grown toward its long side, capped at twice the short side.
		// The position is shifted back by half the growth to keep it centred. For example, 30x10
		// at y=50 gives diff=min(20,20)=20, y=40 and height=30.
		if (port.getModelObject().getStereotypes().detect("name", "fullPort") != null) {
			if (sizeNode[0] > sizeNode[1]) {
				int diffSize = Math.min(sizeNode[0] - sizeNode[1], sizeNode[1] * 2);
				xyNode[1] -= diffSize / 2;
				sizeNode[1] += diffSize;
				return;
			} else if (sizeNode[0] < sizeNode[1]) {
				int diffSize = Math.min(sizeNode[1] - sizeNode[0], sizeNode[0] * 2);
				xyNode[0] -= diffSize / 2;
				sizeNode[0] += diffSize;
				return;
			}
		}
		// Other ports, and full ports with equal sides, shrink to a 1x1 point at their centre. For
		// example, 10x10 at (100,50) becomes 1x1 at (105,55). This gives them area 1, so they are
		// the last considered as containers. Only the local arrays change, not the graphical
		// properties.
		xyNode[0] += sizeNode[0] / 2;
		xyNode[1] += sizeNode[1] / 2;
		sizeNode[0] = 1;
		sizeNode[1] = 1;
	}

	/**
	 * Display the diagram frame for activity diagrams owned by flowcharts with pin parameters and for other diagrams having Type=DiagramFrame graphical property.
	 * @param irpDiagram 
	 * @param mdwDiagram
	 */
	private void showDiagramFrameIfRequired(IRPDiagram irpDiagram, Diagram mdwDiagram) {
		// We need to display diagram frame for activity diagrams when:
		// - The activity diagram is owned by a flowchart
		// - The flowchart has pin parameters
		if (mdwDiagram instanceof ActivityDiagram //
				&& mdwDiagram.getOwner() instanceof Flowchart //
				&& ((Flowchart) mdwDiagram.getOwner()).getRootState() != null //
				&& ((Flowchart) mdwDiagram.getOwner()).getRootState().getSubStateVertices().getInstances(RhapsodyPackage.eINSTANCE.getPin()).detect("isParameter", true) != null) // at least one pin is parameter
		{
			irpDiagram.setShowDiagramFrame(1);
		} else {
			// Some diagrams has a Type graphical property set to DiagramFrame
			GraphicalProperty gp = (GraphicalProperty) mdwDiagram.getGraphicalElements().collect(RhapsodyPackage.eINSTANCE.getGraphElement_GraphicalProperties()).select(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(), "Type").detect(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Value(), "DiagramFrame");
			if (gp != null) {
				irpDiagram.setShowDiagramFrame(1);
			} else // reset the showDiagramFrame property of structure diagrams
			if (irpDiagram instanceof IRPStructureDiagram && irpDiagram.isShowDiagramFrame() == 1) {
				irpDiagram.setShowDiagramFrame(0);
			}
		}
	}

	protected String getTransitionName(String name) {
		// For example, "t1" gives "transition_t1".
		return "transition_" + name;
	}

	public void updateDiagramsForPreview(ProgressMonitor mdwProgressMonitor) {
		for (IRPDiagram diagram : irpDiagramPreviews) {
			// Each preview diagram is opened to enable image view and then closed again.
			diagram.openDiagram();
			diagram.setPropertyValue("General.Graphics.EnableImageView", "True");
			diagram.closeDiagram();
		}
	}

	private static final Set<EClass> diagramToPopulate = new HashSet<>();

	static {
		diagramToPopulate.add(RhapsodyPackage.eINSTANCE.getComponentDiagram());
		diagramToPopulate.add(RhapsodyPackage.eINSTANCE.getDeploymentDiagram());
		diagramToPopulate.add(RhapsodyPackage.eINSTANCE.getObjectModelDiagram());
		diagramToPopulate.add(RhapsodyPackage.eINSTANCE.getStructureDiagram());
		diagramToPopulate.add(RhapsodyPackage.eINSTANCE.getUseCaseDiagram());
	}
}
