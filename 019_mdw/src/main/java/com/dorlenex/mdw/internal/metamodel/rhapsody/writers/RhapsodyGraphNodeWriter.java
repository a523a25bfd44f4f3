/*
 * Draws MDW graph nodes onto a Rhapsody diagram and links each to the Rhapsody node it produces.
 * drawNodeRecursive walks the containment tree depth-first: it draws a node through drawGraphNode,
 * then visits its sons in getSons order. Port sons of relations, full ports and nested ports are
 * not drawn; they are bound to the port nodes that showAllPorts already created. drawGraphNode
 * picks a path from the node's "Type" property and model object: skip, reuse the structure-diagram
 * frame, add a free shape, text box or image, or create a node by element or by type. The shared
 * objects map holds every MDW-to-Rhapsody pair that register adds, and find reads it to tell
 * whether a node is already drawn.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.dorlenex.mdw.metamodel.rhapsody.util.DiagramUtil;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.IRPGraphElement;
import com.telelogic.rhapsody.core.IRPGraphNode;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPInteractionOperand;
import com.telelogic.rhapsody.core.IRPInteractionOperator;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.IRPRelation;
import com.telelogic.rhapsody.core.IRPState;
import com.telelogic.rhapsody.core.IRPStatechart;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.RPPort;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.awt.Point;
import java.awt.Rectangle;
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

/**
 * Writer that draws MDW {@link GraphNode} elements as rhapsody {@link IRPGraphNode} elements.
 *
 */
public class RhapsodyGraphNodeWriter extends RhapsodyGraphElementWriter {

	/**
	 * Singleton through which the recursive and nested calls in this class are made, so they all
	 * act on one writer's inherited state, such as irpDiagramPreviews and rootPackage.
	 */
	public static RhapsodyGraphNodeWriter instance = new RhapsodyGraphNodeWriter();

	/**
	 * Type names that drawGraphNode refuses with a warning before any Rhapsody call is made.
	 */
	private static Set<String> DISABLED_GRAPHNODE_TYPE = new HashSet<String>();
	/**
	 * Type names drawn by buildAndDrawFreeshape from their "Polygon" point list rather than as
	 * model nodes.
	 */
	private static Set<String> FREESHAPE_GRAPHNODE_TYPE = new HashSet<String>();
	/**
	 * Type names drawn as text boxes by buildAndDrawTextBox.
	 */
	private static Set<String> TEXTBOX_GRAPHNODE_TYPE = new HashSet<String>();
	/**
	 * Type name drawn as a picture by buildAndDrawImage.
	 */
	private static String IMAGE_GRAPHNODE_TYPE = "Image";
	static {
		TEXTBOX_GRAPHNODE_TYPE.add("TextBox");
		TEXTBOX_GRAPHNODE_TYPE.add("FreeText");

		FREESHAPE_GRAPHNODE_TYPE.add("Polycurve");
		FREESHAPE_GRAPHNODE_TYPE.add("Closed Curve");
		FREESHAPE_GRAPHNODE_TYPE.add("Polyline");
		FREESHAPE_GRAPHNODE_TYPE.add("Rectangle");
		FREESHAPE_GRAPHNODE_TYPE.add("Polygon");
		FREESHAPE_GRAPHNODE_TYPE.add("Ellipse");

		DISABLED_GRAPHNODE_TYPE.add("Reception");
		DISABLED_GRAPHNODE_TYPE.add("DiagramFrame");
	}

	/**
	 * Links an existing Rhapsody node to its MDW node. register runs first, so the pair is in
	 * objects before owned elements are built and find can resolve it; the associated image is
	 * applied last. Any exception is reported through printError and swallowed, so the caller goes
	 * on with the next node.
	 */
	public void buildGraphNode(IRPGraphNode irpGraphNode, GraphNode mdwGraphNode, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Register the graph element
			register(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);
			// Build GraphElements owned by the GraphElement
			buildElementsInGraphElement(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);
			// Build graphical attribute
			buildGraphNodeAttributes(irpGraphNode, mdwGraphNode);
		} catch (final Exception e) {
			CoreException ce = new CoreException("Error building GraphNode.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildGraphNode", getTheApplication(), e);
		}
	}

	/**
	 * Nodes without an "associatedImage" property keep whatever image Rhapsody gave them.
	 */
	private void buildGraphNodeAttributes(IRPGraphNode irpGraphNode, GraphNode mdwGraphNode) {
		// Build associated image
		GraphicalProperty associatedImageProperty = getGraphicalProperty(mdwGraphNode, "associatedImage");
		if(associatedImageProperty != null) {
			irpGraphNode.setAssociatedImage(associatedImageProperty.getValue());
		}
	}

	/**
	 * Return the sons of a graphNode, ports last, the others ordered by position.
	 */
	List<GraphNode> getSons(RhapsodyDiagramWriter.ContainmentTree containmentTree, final Map positionMap, final GraphNode node) {
		// When the tree has no entry for the node, nothing is sorted and null is returned, which
		// drawNodeRecursive checks before iterating; otherwise the returned list is sorted in
		// place.
		List<GraphNode> sons = containmentTree.getContainment(node);
		// Reorder the GraphNode to ensure we always keep the same order.
		if (sons != null) {
			// Ports compare greater than non-ports, so they come last, and Collections.sort is
			// stable, so ports keep their relative order. Non-ports are ordered by x+y: a son at
			// (10,50) sums to 60 and comes before one at (40,40), which sums to 80; equal sums
			// keep their input order.
			Collections.sort(sons, new Comparator() {
				public int compare(Object o1, Object o2) {
					if (isPort(o1)) {
						if (isPort(o2)) {
							return 0;
						} else {
							return 1;
						}
					} else if (isPort(o2)) {
						return -1;
					}
					// positionMap must hold an int[] {x, y} for every non-port son; a missing
					// entry makes the comparison throw.
					int[] pos1 = (int[]) positionMap.get(o1);
					int[] pos2 = (int[]) positionMap.get(o2);
					// No simple minus and score because it must be linear !
					return pos1[0] + pos1[1] - pos2[0] - pos2[1];
				}

				private boolean isPort(Object o1) {
					if (o1 instanceof GraphNode && ((GraphNode) o1).getModelObject() instanceof Port || ((GraphNode) o1).getModelObject() instanceof SysMLPort) {
						return true;
					}
					return false;
				}
			});
		}
		return sons;
	}

	/**
	 * Depth-first drawing: the node itself, only when isValidNodeChecker accepts it, then its
	 * sons. A RhapsodyRuntimeException while drawing is reported and skips this node's whole
	 * subtree. When the checker rejects a node, its sons are still visited, and the node is still
	 * looked up in objects in case it was registered earlier.
	 */
	void drawNodeRecursive(GraphNode node, RhapsodyDiagramWriter.ContainmentTree containmentTree, Map positionMap,
		Diagram mdwDiagram, IRPDiagram irpDiagram, Map objects, ProgressMonitor mdwProgressMonitor, Function<GraphNode, Boolean> isValidNodeChecker) {

		if (isValidNodeChecker.apply(node)) {
			try {
				instance.drawGraphNode(mdwDiagram, irpDiagram, node, objects, mdwProgressMonitor);
			} catch (RhapsodyRuntimeException e) {
				// Report the error and skip this node and its sons
				printError("[Error] Error in writing a GraphNode in Diagram " + getDescription(mdwDiagram), getTheApplication(), e);
				return;
			}
		}
		// The lookup comes after drawing because drawGraphNode registers new nodes in objects. A
		// null result means the node was not drawn; its sons are then drawn without any port
		// binding.
		IRPGraphNode irpNode = (IRPGraphNode) find(node, objects, getRpCurrentProject());
		IRPModelElement modelObject = irpNode == null ? null : irpNode.getModelObject();
		// Nodes showing a diagram are collected into irpDiagramPreviews.
		if (irpNode != null && modelObject != null && (modelObject instanceof IRPDiagram)) {
			irpDiagramPreviews.add((IRPDiagram) irpNode.getModelObject());
		}

		// draw graphNode
		List<GraphNode> sons = getSons(containmentTree, positionMap, node);
		// drawGraphNode calls showAllPorts for full ports and relations, so their port nodes
		// already exist in Rhapsody and must be matched rather than created again.
		boolean isFullPort = irpNode == null ? false : isFullPort(modelObject);
		boolean isRelation = irpNode == null ? false : isRelation(modelObject);
		// Draw the node owned by the current graphNode
		if (sons != null) {
			Iterator iSons = sons.iterator();
			while (iSons.hasNext()) {
				GraphNode son = (GraphNode) iSons.next();
				// Ports nested in a port land here too, because ports whose contract has ports
				// also get showAllPorts. Non-port sons fall through to normal recursive drawing.
				if (isFullPort || isRelation || isContainedPort(son)) {
					// This is autocreated port because of contract of port
					if (isPort(son)) {
						// don't need to create this kind of this port.
						// we can map for check
						bind(son, searchAutocreatedPort(irpDiagram, irpNode, son, son.getModelObject(), objects), objects, mdwProgressMonitor);
						continue;
					}
				} 
				
				instance.drawNodeRecursive(son, containmentTree, positionMap, mdwDiagram, irpDiagram, objects, mdwProgressMonitor, isValidNodeChecker);
			}

			// Runs after all sons are visited, so the operand nodes Rhapsody created with the
			// operator exist and the MDW operand sons are known.
			if (node.getModelObject() instanceof InteractionOperator && irpNode != null) {
				// "Interaction Operator",
				// "Interaction Operand"
				// after the creation of the interaction operator operand has already been display
				// Synchronize all the IRPInteractionOperand graphElements with their counterpart in MDW.
				try {
					buildInteractionOperandGraphNodes(irpNode, sons, irpDiagram, objects, mdwProgressMonitor);
				} catch (Exception e) {
					// It is have been captured buildGraphNode method
				}
			}
		}

	}

	/**
	 * True for a port whose graphical parent is itself a port node, that is, a port shown on a
	 * port.
	 */
	private boolean isContainedPort(GraphNode son) {
		if (isPort(son) && son.getGraphicalParent() instanceof GraphNode && isPort((GraphNode) son.getGraphicalParent())) {
			return true;
		}
		return false;
	}

	/**
	 * True when the node has a graphical property with key "Type" and value "DiagramPreview".
	 */
	private boolean isDiagramPreview(GraphNode value) {
		if (value.getGraphicalProperties().select(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(), "Type")
			.detect(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Value(), "DiagramPreview") != null) {
			return true;
		}
		return false;
	}

	/**
	 * A null match leaves objects unchanged, so callers may pass the result of a search that found
	 * nothing.
	 */
	private void bind(GraphElement mdwElement, IRPGraphElement existingElement, Map objects, ProgressMonitor monitor) {
		if (existingElement != null) {
			register(existingElement, mdwElement, objects, monitor);
		}
	}

	/**
	 * Resolves the MDW port model element to its Rhapsody port and returns null if it is not an
	 * IRPPort or IRPSysMLPort. It then scans the diagram's elements after irpNode, and among those
	 * showing that port, picks the one whose "Position" is nearest the MDW son. Example: for an
	 * MDW position of (100,50), candidates at (103,54), distance 5, and (140,50), distance 40,
	 * give the first.
	 */
	private IRPGraphElement searchAutocreatedPort(IRPDiagram irpDiagram, IRPGraphNode irpNode, GraphNode son, ModelElement mdwPort, Map objects) {
		Object irpPort = find(mdwPort, objects, getRpCurrentProject());
		if (!(irpPort instanceof IRPPort) && !(irpPort instanceof IRPSysMLPort)) {
			return null;
		}
		
		int[] xy = RhapsodyDiagramWriter.getXY(son, "Position");
		List list = irpDiagram.getGraphicalElements().toList();
		Point pointOriginal = new Point(xy[0], xy[1]);

		IRPGraphElement currentResult = null;
		// The start value is large, so the first candidate with a readable position replaces it.
		double currentDiff = 9.99999999E08; // Large value by default
		// The search begins just after irpNode in diagram order, so port nodes listed before their
		// owner are not considered.
		int indexOf = list.indexOf(irpNode) + 1;
		if (indexOf < 0) {
			// irpNode has not been found, do nothing.
			return currentResult;
		}
		// Research on all relative part for retrieve the model element
		for (int i = indexOf; i < list.size(); i++) {
			IRPGraphElement irpGraphElement = (IRPGraphElement) list.get(i);
			// Matching is by model object alone, so views of the same port under other owners
			// later in the list also compete on distance.
			if (irpPort.equals(irpGraphElement.getModelObject())) {
				IRPGraphicalProperty position = irpGraphElement.getGraphicalProperty("Position");
				if(position == null || position.getValue() == null){
					continue;
				}
				// Positions not split into exactly two parts are skipped; a part that is not an
				// integer throws NumberFormatException out of this method.
				String[] xyOnDIagram = position.getValue().split(",");
				if(xyOnDIagram.length != 2){
					continue;
				}
				Point pointDiagram = new Point(Integer.parseInt(xyOnDIagram[0]), Integer.parseInt(xyOnDIagram[1]));
				double distance = pointOriginal.distance(pointDiagram);
				// We believe that the closest to initial position is considered the valid data.
				if (distance < currentDiff) {
					currentDiff = distance;
					currentResult = irpGraphElement;
				}
			}
		}

		return currentResult;
	}

	/**
	 * True when the model object is a Port or a SysMLPort.
	 */
	private boolean isPort(GraphNode next) {
		return !(!(next.getModelObject() instanceof Port) && !(next.getModelObject() instanceof SysMLPort));
	}

	/**
	 * Matches the Rhapsody operand nodes under an operator to MDW operand sons by their exact
	 * "Position" string. MDW operands are keyed by position, so two with the same position
	 * collapse to the last one. Diagram nodes qualify when their graphical parent is the operator,
	 * compared by GUID, and their "Width" string equals the operator's. Each match is built and
	 * removed from the map.
	 */
	private void buildInteractionOperandGraphNodes(IRPGraphNode irpOperatorNode, List sons, IRPDiagram irpDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		Map<String, GraphNode> y2mdwOperand = new HashMap<String, GraphNode>();
		for (Iterator iterator = sons.iterator(); iterator.hasNext();) {
			GraphNode child = (GraphNode) iterator.next();
			if (child.getModelObject() instanceof InteractionOperand) {
				// A son without a "Position" property makes detect yield null, and the call that
				// follows throws; drawNodeRecursive ignores that exception.
				y2mdwOperand.put(((GraphicalProperty) child.getGraphicalProperties().detect("key", "Position")).getValue(), child);
			}
		}
		// Rhapsody collections are 1-based, so the index starts at 1 and is compared with <=.
		int i = 1;
		// Iterate only over the known elements.
		String width = irpOperatorNode.getGraphicalProperty("Width").getValue();
		// The collection is fetched again on each pass, so the bound follows the current diagram,
		// and the loop stops as soon as every MDW operand is matched.
		while (y2mdwOperand.size() > 0 && i <= irpDiagram.getGraphicalElements().getCount()) {
			IRPGraphElement element = (IRPGraphElement) irpDiagram.getGraphicalElements().getItem(i);
			i++;
			if (element instanceof IRPGraphNode // For each element recently created...
				&& equals(element.getGraphicalParent(), irpOperatorNode) // which is a child of the operator.
				&& element.getGraphicalProperty("Width").getValue().equals(width) // Same width as the original operator.
			) {
				String position = element.getGraphicalProperty("Position").getValue();
				GraphNode mdwChild = y2mdwOperand.get(position); // Find the same operand in MDW
				if (mdwChild != null) {
					// Update the IRPInteractionOperand of the operator with the relevant data from MDW.
					instance.buildGraphNode((IRPGraphNode) element, mdwChild, objects, mdwProgressMonitor);
					// Removing the key stops a later node at the same position from binding again
					// to the same MDW operand.
					y2mdwOperand.remove(position); // Ignore it in the next loop.
				}
			}

		}
	}

	/**
	 * Equal when both are the same reference, including both null, or when both carry the same
	 * "GUID" graphical property value. If only one is null, or the first has no GUID value, the
	 * result is false.
	 */
	private boolean equals(IRPGraphElement element1, IRPGraphElement element2) {
		if (element1 == element2) {
			return true;
		}
		String GUID1 = null;
		String GUID2 = null;

		if (element1 != null) {
			GUID1 = element1.getGraphicalProperty("GUID").getValue();
		}

		if (element2 != null) {
			GUID2 = element2.getGraphicalProperty("GUID").getValue();
		}
		if (GUID1 != null) {
			return GUID1.equals(GUID2);
		}
		return false;
	}




	/**
	 * Creates and registers the Rhapsody node for one MDW node. In order: it returns if already
	 * drawn; it warns and returns if the model object has no Rhapsody counterpart or the type is
	 * disabled; it reuses the frame for a structure diagram's owner; it adds free shapes, text
	 * boxes and images directly. Otherwise it normalises projects, operands and swimlanes, then
	 * creates the node by element or by type and passes it to buildGraphNode.
	 */
	public void drawGraphNode(Diagram mdwDiagram, IRPDiagram irpDiagram, GraphNode mdwGraphNode, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Check if the nodes has already been drawn
		Object find = find(mdwGraphNode, objects, getRpCurrentProject());
		if (find instanceof IRPGraphNode) {
			return;
		}

		IRPModelElement irpModelObject = null;
		String typeName = "";
		GraphicalProperty typeProperty = getGraphicalProperty(mdwGraphNode, "Type");
		int[] size = RhapsodyDiagramWriter.getSize(mdwGraphNode);
		int[] xy = RhapsodyDiagramWriter.getXY(mdwGraphNode, "Position");
		IRPCollection graphicalElements = irpDiagram.getGraphicalElements();
		// The count before creation lets the swimlane step tell that Rhapsody added exactly two
		// elements.
		final int numberBefore = graphicalElements.getCount();

		if (mdwGraphNode.getModelObject() != null) {
			irpModelObject = (IRPModelElement) find(mdwGraphNode.getModelObject(), objects, getRpCurrentProject());
			if (irpModelObject == null) {
				printWarningMessage("It is not possible to draw element '" + getDescription(mdwGraphNode) + "'.");
				// This is checked before the type, so a node whose model object is unresolved is
				// not drawn by its type either.
				return; // it is not created from a model Object or by a type name -> We never will draw it
			}
		}

		if (typeProperty != null) {
			typeName = typeProperty.getValue();
			if (DISABLED_GRAPHNODE_TYPE.contains(typeName)) {
				printWarningMessage("It is not possible to draw elements type '" + typeName + "'.");
				return;
			}
		}
		printDebugMessage("Starting drawing GraphNode " + getDescription(mdwGraphNode));
		//is this the current package that's represented as a diagram?
		if (mdwDiagram instanceof StructureDiagram && mdwGraphNode.getModelObject() == mdwDiagram.getOwner()) {
			//in that case, we already have an IRPGraphNode that's our frame
			//it's the owner of the diagram node
			IRPModelElement irpOwner = irpDiagram.getOwner();
			// The frame node for the diagram's owner already exists. It is found by the owner's
			// GUID, registered, and given the MDW size and position; if none matches, drawing
			// falls through to the normal paths.
			int count = graphicalElements.getCount();
			for (int i = 1; i <= count; i++) {
				IRPGraphElement graphElement = (IRPGraphElement) graphicalElements.getItem(i);
				if (graphElement instanceof IRPGraphNode) {
					IRPGraphNode irpGraphNode = (IRPGraphNode) graphElement;
					IRPModelElement modelObject = irpGraphNode.getModelObject();
					if (modelObject != null) {
						String guid = modelObject.getGUID();
						if (guid.equals(irpOwner.getGUID())) {
							//this is our graph node that represents the owner
							register(graphElement, mdwGraphNode, objects, mdwProgressMonitor);
							// Sizes become decimal strings and the position becomes "x,y"; for xy
							// {120,40} the position is "120,40".
							String width = size[0] + "";
							String height = size[1] + "";
							String position = xy[0] + "," + xy[1];
							graphElement.setGraphicalProperty("Width", width);
							graphElement.setGraphicalProperty("Height", height);
							graphElement.setGraphicalProperty("Position", position);
							return;
						}
					}
				}
			}
		}
		//is this a free shape? 

		//		 Polycurve GPolycurve GraphicElement
		//		 Closed Curve GClosedCurve GraphicElement
		//		 Polyline GPolyline GraphicElement
		//		 Rectangle GRectangle GraphicElement
		//		 Polygon GPolygon GraphicElement
		//		 Ellipse GEllipse GraphicElement

		if (FREESHAPE_GRAPHNODE_TYPE.contains(typeName)) {
			// Free shapes, text boxes and images are added without register, so they never enter
			// objects and find does not resolve them later.
			buildAndDrawFreeshape(irpDiagram, mdwGraphNode, typeName);
			return;
		}

		if (TEXTBOX_GRAPHNODE_TYPE.contains(typeName)) {
			buildAndDrawTextBox(irpDiagram, mdwGraphNode);
			return;
		}

		if (IMAGE_GRAPHNODE_TYPE.equals(typeName)) {
			buildAndDrawImage(irpDiagram, mdwGraphNode);
			return;
		}

		// a project is drawn through its root package
		if (irpModelObject instanceof IRPProject) {
			// rootPackage stands in for the project, so the node is drawn for that package.
			irpModelObject = rootPackage;
		}

		// Operands are matched by model type or by a case-insensitive type name, then created by
		// the type "Interaction Operand" with no model object; clearing irpModelObject steers
		// creation to addNewNodeByType.
		if (irpModelObject instanceof IRPInteractionOperand || InteractionOperand.class.getSimpleName().equalsIgnoreCase(typeName)) {
			irpModelObject = null;
			typeName = "Interaction Operand";
			// hide graphNode height
			size[1] = 0;
		}

		// A swimlane is drawn as a zero-width node at its right edge: x=100 with width 50 becomes
		// x=150, width 0. When its right edge equals its parent frame's right edge, for example
		// 300+100 against 50+350, nothing is drawn. A swimlane with no graphical parent skips that
		// test.
		if (irpModelObject instanceof IRPSwimlane || Swimlane.class.getSimpleName().equalsIgnoreCase(typeName)) {
			// Check the swimlane is to grow.
			irpModelObject = null;
			typeName = Swimlane.class.getSimpleName();
			if (mdwGraphNode.getGraphicalParent() != null) {
				int[] xyFrame = RhapsodyDiagramWriter.getXY(mdwGraphNode.getGraphicalParent(), "Position");
				int[] sizeFrame = RhapsodyDiagramWriter.getSize((GraphNode) mdwGraphNode.getGraphicalParent());
				if (xy[0] + size[0] == xyFrame[0] + sizeFrame[0]) {
					return;
				}
			}
			xy[0] = xy[0] + size[0];
			size[0] = 0;
		}

		// Reached only with a resolved model object or a non-empty type; a node with neither is
		// skipped without a message.
		if (irpModelObject != null || typeName.length() > 0) {
			int x = 1;
			int y = 1;
			int height = 30;
			int width = 30;
			// Ports on an MDW diagram frame may be moved onto the edge of the Rhapsody frame;
			// other nodes keep their MDW position.
			xy = updatePositionForPort(mdwGraphNode, xy, graphicalElements);
			x = xy[0];
			y = xy[1];
			width = size[0];
			height = size[1];

			IRPGraphNode irpGraphNode = (IRPGraphNode) find(mdwGraphNode, objects, getRpCurrentProject());

			if (irpGraphNode == null) {
				// A state owned by a statechart whose own owner is a state of the same name is
				// treated as the default substate. Its node is taken as the diagram's first
				// element and only moved and resized, not created.
				if (graphicalElements.getCount() > 0 && irpModelObject instanceof IRPState && irpModelObject.getOwner() instanceof IRPStatechart && irpModelObject.getOwner().getOwner() instanceof IRPState && irpModelObject.getOwner().getOwner().getName().equals(irpModelObject.getName())) {
					// this is a default substate of a state -> do not add it to the diagram, it has been created automatically
					irpGraphNode = (IRPGraphNode) graphicalElements.getItem(1); // Should be at first element of the rhp diagram
					irpGraphNode.setGraphicalProperty("Position", x + "," + y);
					irpGraphNode.setGraphicalProperty("Height", height + "");
					irpGraphNode.setGraphicalProperty("Width", width + "");
				} else if (irpModelObject != null) {
					// this is a named element -> create the diagram node automatically
					if (mdwGraphNode.getModelObject() != null) {
						// If canDrawItInDiagram rejects the element, irpGraphNode stays null and
						// nothing is built or registered.
						if (DiagramUtil.canDrawItInDiagram(mdwDiagram, mdwGraphNode.getModelObject())) {
							irpGraphNode = irpDiagram.addNewNodeForElement(irpModelObject, x, y, width, height);
							// Relations other than instances, full ports and ports whose contract
							// has ports get all their ports shown here. drawNodeRecursive relies
							// on this when it binds their port sons through searchAutocreatedPort
							// instead of drawing them.
							if (isRelation(irpModelObject)) {
								// Create ports if they are contained in the graphicalNode
								Compatibility.GraphNode.showAllPorts(irpGraphNode);
							} else if (isFullPort(irpModelObject)) {
								// Create ports if they are contained in the graphicalNode
								Compatibility.GraphNode.showAllPorts(irpGraphNode);
							} else if (isPortContainsPort(irpModelObject) && irpGraphNode != null) {
								Compatibility.GraphNode.showAllPorts(irpGraphNode);
							}
						}
					}
				} else if (typeName.length() > 0) {
					// Nodes without a model object, such as operands and swimlanes, are created
					// from the Rhapsody type name.
					irpGraphNode = irpDiagram.addNewNodeByType(typeName, x, y, width, height);
				}
			}
			// synchronize the modelElement (traceability)
			if (irpGraphNode != null) {
				// synchronize feature graphnode (traceability)
				graphicalElements = irpDiagram.getGraphicalElements();
				// graphicalElements was refreshed just before this call because creating the node
				// added elements; the operand and swimlane steps below read its last items.
				instance.buildGraphNode(irpGraphNode, mdwGraphNode, objects, mdwProgressMonitor);

				// create IRPInteractionOperand and synchronize its modelElement (traceability)
				if (irpModelObject instanceof IRPInteractionOperator) {
					// The last element of the diagram is taken as the operand created with the
					// operator. It is bound to the MDW operand node anywhere in the diagram whose
					// "Position" string is exactly the same.
					IRPGraphElement irpOperandNode = (IRPGraphElement) graphicalElements.getItem(graphicalElements.getCount());
					if (irpOperandNode instanceof IRPGraphNode && irpOperandNode.getModelObject() instanceof IRPInteractionOperand) {
						GraphNode mdwOperandNode = null;
						for (Object element : mdwDiagram.getGraphicalElements()) {
							GraphElement ge = (GraphElement) element;
							if (!(ge instanceof GraphNode)) {
								continue;
							}
							GraphicalProperty gTypeProperty = getGraphicalProperty(ge, "Type");
							String gType = gTypeProperty == null ? "" : gTypeProperty.getValue();
							if (!(ge.getModelObject() instanceof InteractionOperand) && // if model element is not a known one
								!InteractionOperand.class.getSimpleName().equalsIgnoreCase(gType) // Or the type first neuter case
							) {
								continue;
							}
							// at this point we know this is a GraphNode of an operand. Check for similar position.
							GraphicalProperty position = (GraphicalProperty) ge.getGraphicalProperties().detect("key", "Position");
							// The match is on the exact string, so "10,20" does not match "10,
							// 20".
							if (position != null && irpOperandNode.getGraphicalProperty("Position").getValue().equals(position.getValue())) {
								mdwOperandNode = (GraphNode) ge;
								break;
							}
						}
						if (mdwOperandNode != null) {
							instance.buildGraphNode((IRPGraphNode) irpOperandNode, mdwOperandNode, objects, mdwProgressMonitor);
						}
					}
				}

				// Creating a swimlane may add a second swimlane node; bind both nodes to their MDW counterparts
				if (Swimlane.class.getSimpleName().equals(typeName) && numberBefore + 2 == graphicalElements.getCount()) {
					IRPGraphElement irpSwimlaneNode = (IRPGraphElement) graphicalElements.getItem(graphicalElements.getCount() - 1);
					if (irpSwimlaneNode instanceof IRPGraphNode && irpSwimlaneNode.getModelObject() instanceof IRPSwimlane) {
						if (mdwGraphNode.getGraphicalParent() == null) {
							// A Swimlane must have a parent.
							return;
						}
						GraphNode mdwSwimlaneNode = null;
						for (Object element : mdwDiagram.getGraphicalElements()) {
							GraphElement ge = (GraphElement) element;
							if (!(ge instanceof GraphNode)) {
								continue;
							}
							if (ge.getGraphicalParent() != mdwGraphNode.getGraphicalParent()) {
								// Graphical parent is not the same
								continue;
							}
							GraphicalProperty gTypeProperty = getGraphicalProperty(ge, "Type");
							String gType = gTypeProperty == null ? "" : gTypeProperty.getValue();
							if (!(ge.getModelObject() instanceof Swimlane) && !Swimlane.class.getSimpleName().equalsIgnoreCase(gType)) {
								continue;
							}
							int[] xySwimlane = RhapsodyDiagramWriter.getXY(ge, "Position");
							int[] sizeSwimlane = RhapsodyDiagramWriter.getSize((GraphNode) ge);
							int[] xyFrame = RhapsodyDiagramWriter.getXY(mdwGraphNode.getGraphicalParent(), "Position");
							int[] sizeFrame = RhapsodyDiagramWriter.getSize((GraphNode) mdwGraphNode.getGraphicalParent());
							// This is the same right-edge test as in the early return: the MDW
							// swimlane flush with its frame's right side.
							if (xySwimlane[0] + sizeSwimlane[0] == xyFrame[0] + sizeFrame[0]) {
								mdwSwimlaneNode = (GraphNode) ge;
								break;
							}
						}
						if (mdwSwimlaneNode != null) {
							// There is a next Swimlane restore the previous
							instance.buildGraphNode((IRPGraphNode) irpSwimlaneNode, mdwGraphNode, objects, mdwProgressMonitor);
							instance.buildGraphNode(irpGraphNode, mdwSwimlaneNode, objects, mdwProgressMonitor);
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * True only for an RPPort whose contract exists and has at least one port; drawGraphNode then
	 * shows those ports.
	 */
	private boolean isPortContainsPort(IRPModelElement irpModelObject) {
		if (!(irpModelObject instanceof RPPort)) {
			return false;
		}
		RPPort port = (RPPort) irpModelObject;
		if (port.getContract() == null) {
			return false;
		}
		if (port.getContract().getPorts().toList().isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * For a port whose MDW parent has Type "DiagramFrame", finds which side of the MDW frame the
	 * port's rectangle crosses (1 left, 2 top, 3 right, 4 bottom, 0 none). It then clamps against
	 * the first Rhapsody element of Type "DiagramFrame". Left and top ports keep their
	 * coordinates. All other nodes get their input position back in a new array.
	 */
	private int[] updatePositionForPort(GraphNode mdwGraphNode, int[] xy, IRPCollection graphicalElements) {
		int x = xy[0];
		int y = xy[1];
		if (isPort(mdwGraphNode)) {
			// we have to check if the initial parent is a diagram Frame
			if (mdwGraphNode.getGraphicalParent() != null) {
				GraphicalProperty parentTypeProperty = getGraphicalProperty(mdwGraphNode.getGraphicalParent(), "Type");
				if (parentTypeProperty != null && "DiagramFrame".equals(parentTypeProperty.getValue())) {
					int[] originalFramePosition = RhapsodyDiagramWriter.getXY(mdwGraphNode.getGraphicalParent(), "Position");
					int[] originalFrameSize = RhapsodyDiagramWriter.getSize((GraphNode) mdwGraphNode.getGraphicalParent());
					int[] nodePosition = RhapsodyDiagramWriter.getXY(mdwGraphNode, "Position");
					int[] nodeSize = RhapsodyDiagramWriter.getSize(mdwGraphNode);
					Rectangle originalDiagramFrameRect = new Rectangle(originalFramePosition[0], originalFramePosition[1], originalFrameSize[0], originalFrameSize[1]);

					Rectangle nodeRect = new Rectangle(nodePosition[0], nodePosition[1], nodeSize[0], nodeSize[1]);
					int positionOnFrame = 0;
					// The sides are tested in this order, so a corner port touching two sides
					// takes the first one that matches.
					if (nodeRect.intersectsLine(originalDiagramFrameRect.getMinX(), originalDiagramFrameRect.getMinY(), originalDiagramFrameRect.getMinX(), originalDiagramFrameRect.getMaxY())) {
						positionOnFrame = 1;
					} else if (nodeRect.intersectsLine(originalDiagramFrameRect.getMinX(), originalDiagramFrameRect.getMinY(), originalDiagramFrameRect.getMaxX(), originalDiagramFrameRect.getMinY())) {
						positionOnFrame = 2;
					} else if (nodeRect.intersectsLine(originalDiagramFrameRect.getMaxX(), originalDiagramFrameRect.getMinY(), originalDiagramFrameRect.getMaxX(), originalDiagramFrameRect.getMaxY())) {
						positionOnFrame = 3;
					} else if (nodeRect.intersectsLine(originalDiagramFrameRect.getMinX(), originalDiagramFrameRect.getMaxY(), originalDiagramFrameRect.getMaxX(), originalDiagramFrameRect.getMaxY())) {
						positionOnFrame = 4;
					}

					int count = graphicalElements.getCount();
					// Without a Rhapsody frame, the rectangle stays at 0,0 with zero size, and the
					// clamps below compare against 0.
					Rectangle diagramFrameRect = new Rectangle();
					for (int i = 1; i <= count; i++) {
						IRPGraphElement graphElement = (IRPGraphElement) graphicalElements.getItem(i);
						if ("DiagramFrame".equals(graphElement.getGraphicalProperty("Type").getValue())) {
							int nodeX;
							int nodeY;
							int nodeWidth;
							int nodeHeight;
							String position = graphElement.getGraphicalProperty("Position").getValue();
							String h = graphElement.getGraphicalProperty("Height").getValue();
							String w = graphElement.getGraphicalProperty("Width").getValue();
							if (position != null) {
								String[] positionXY = position.split(",");
								try {
									nodeX = Integer.parseInt(positionXY[0]);
									nodeY = Integer.parseInt(positionXY[1]);
									nodeWidth = Integer.parseInt(w);
									nodeHeight = Integer.parseInt(h);
								} catch (Exception e) {
									nodeX = 0;
									nodeY = 0;
									nodeWidth = 0;
									nodeHeight = 0;
								}
								diagramFrameRect.setBounds(nodeX, nodeY, nodeWidth, nodeHeight);
							}
							// Only the first frame found is used.
							break;
						}
					}
					// A port past the right edge, or on the right side, moves 10 units inside it:
					// a frame at x 50 with width 400 has maxX 450, so x becomes 440. y is handled
					// the same way for the bottom edge.
					if (x > (int) diagramFrameRect.getMaxX()) {
						x = (int) diagramFrameRect.getMaxX() - 10;
					} else if (positionOnFrame == 3) {
						x = (int) diagramFrameRect.getMaxX() - 10;
					}
					if (y > (int) diagramFrameRect.getMaxY()) {
						y = (int) diagramFrameRect.getMaxY() - 10;
					} else if (positionOnFrame == 4) {
						y = (int) diagramFrameRect.getMaxY() - 10;
					}
				}
			}
		}
		return new int[] { x, y };
	}

	/**
	 * Adds an image to the rhapsody diagram from the graphical properties of the node.
	 */
	private void buildAndDrawImage(IRPDiagram irpDiagram, GraphNode mdwGraphNode) {
		GraphicalProperty associatedImageProperty = getGraphicalProperty(mdwGraphNode, "associatedImage");
		GraphicalProperty positionProperty = getGraphicalProperty(mdwGraphNode, "Position");
		GraphicalProperty heightProperty = getGraphicalProperty(mdwGraphNode, "Height");
		GraphicalProperty widthProperty = getGraphicalProperty(mdwGraphNode, "Width");

		if (associatedImageProperty != null && positionProperty != null && heightProperty != null && widthProperty != null) {
			String[] splitPosition = positionProperty.getValue().split(",");

			int x = Integer.parseInt(splitPosition[0]);
			int y = Integer.parseInt(splitPosition[1]);
			int width = Integer.parseInt(widthProperty.getValue());
			int height = Integer.parseInt(heightProperty.getValue());
			String associatedImage = associatedImageProperty.getValue();

			IRPGraphElement image = irpDiagram.addImage(associatedImage, x, y, width, height);
			image.setSelectedImage(mdwGraphNode.getSelectedImage());

		}

	}

	/**
	 * Adds a text box to the rhapsody diagram from the graphical properties of the node.
	 */
	private void buildAndDrawTextBox(IRPDiagram irpDiagram, GraphNode mdwGraphNode) {
		GraphicalProperty textProperty = getGraphicalProperty(mdwGraphNode, "Text");
		GraphicalProperty positionProperty = getGraphicalProperty(mdwGraphNode, "Position");
		GraphicalProperty heightProperty = getGraphicalProperty(mdwGraphNode, "Height");
		GraphicalProperty widthProperty = getGraphicalProperty(mdwGraphNode, "Width");

		GraphicalProperty colorProperty;
		GraphicalProperty fontBoldProperty;
		GraphicalProperty fontItalicProperty;
		GraphicalProperty fontNameProperty;
		GraphicalProperty fontSizeProperty;
		GraphicalProperty textPositionProperty;
		GraphicalProperty backgroundColorProperty;
		GraphicalProperty transparentFillProperty;

		if (textProperty != null && positionProperty != null && heightProperty != null && widthProperty != null) {
			String[] splitPosition = positionProperty.getValue().split(",");

			int x = Integer.parseInt(splitPosition[0]);
			int y = Integer.parseInt(splitPosition[1]);
			int width = Integer.parseInt(widthProperty.getValue());
			int height = Integer.parseInt(heightProperty.getValue());

			IRPGraphElement textBox = irpDiagram.addTextBox(textProperty.getValue(), x, y, width, height);

			colorProperty = getGraphicalProperty(mdwGraphNode, "TextColor");
			fontBoldProperty = getGraphicalProperty(mdwGraphNode, "TextFontBold");
			fontItalicProperty = getGraphicalProperty(mdwGraphNode, "TextFontItalic");
			fontNameProperty = getGraphicalProperty(mdwGraphNode, "TextFontName");
			fontSizeProperty = getGraphicalProperty(mdwGraphNode, "TextFontSize");
			textPositionProperty = getGraphicalProperty(mdwGraphNode, "TextPosition");
			backgroundColorProperty = getGraphicalProperty(mdwGraphNode, "BackgroundColor");
			transparentFillProperty = getGraphicalProperty(mdwGraphNode, "TransparentFill");

			if (colorProperty != null) {
				textBox.setGraphicalProperty("TextColor", colorProperty.getValue());
			}
			if (fontBoldProperty != null) {
				textBox.setGraphicalProperty("TextFontBold", fontBoldProperty.getValue());
			}
			if (fontItalicProperty != null) {
				textBox.setGraphicalProperty("TextFontItalic", fontItalicProperty.getValue());
			}
			if (fontNameProperty != null) {
				textBox.setGraphicalProperty("TextFontName", fontNameProperty.getValue());
			}
			if (fontSizeProperty != null) {
				textBox.setGraphicalProperty("TextFontSize", fontSizeProperty.getValue());
			}
			if (textPositionProperty != null) {
				textBox.setGraphicalProperty("TextPosition", textPositionProperty.getValue());
			}
			if (backgroundColorProperty != null) {
				textBox.setGraphicalProperty("BackgroundColor", backgroundColorProperty.getValue());
			}
			if (transparentFillProperty != null) {
				textBox.setGraphicalProperty("TransparentFill", transparentFillProperty.getValue());
			}
		}
	}

	/**
	 * Adds a free shape of the given type to the rhapsody diagram from the "Polygon" property of the node.
	 */
	private void buildAndDrawFreeshape(IRPDiagram irpDiagram, GraphNode mdwGraphNode, String typeName) {
		IRPCollection xPoints = getTheApplication().createNewCollection();
		IRPCollection yPoints = getTheApplication().createNewCollection();

		GraphicalProperty backgroundColorProperty;
		GraphicalProperty transparentFillProperty;
		GraphicalProperty lineStyleProperty;
		GraphicalProperty lineWidthProperty;
		GraphicalProperty foregroundColorProperty;

		GraphicalProperty polygonProperty = getGraphicalProperty(mdwGraphNode, "Polygon");
		if (polygonProperty != null) {
			ArrayList<Integer> listX = new ArrayList<Integer>();
			ArrayList<Integer> listY = new ArrayList<Integer>();

			String polygon = polygonProperty.getValue(); // X1,x,y1,X2,x,y3,X3...
			String[] splitPolygon = polygon.split(",");
			for (int i = 1; i < splitPolygon.length; i += 2) { // we skip the first elem. by default a freeshape contains a polygon so the first value of the string is a X

				listX.add(Integer.parseInt(splitPolygon[i]));
				listY.add(Integer.parseInt(splitPolygon[i + 1]));
			}

			// The collections are sized first and then filled 1-based, hence i + 1.
			xPoints.setSize(listX.size());
			yPoints.setSize(listY.size());

			for (int i = 0; i < listX.size(); i++) {
				xPoints.setInteger(i + 1, listX.get(i).intValue());
			}

			for (int i = 0; i < listY.size(); i++) {
				yPoints.setInteger(i + 1, listY.get(i).intValue());
			}

			// A node without a "Polygon" property adds nothing.
			IRPGraphElement freeShape = irpDiagram.addFreeShapeByType(typeName, xPoints, yPoints);

			backgroundColorProperty = getGraphicalProperty(mdwGraphNode, "BackgroundColor");
			transparentFillProperty = getGraphicalProperty(mdwGraphNode, "TransparentFill");
			lineStyleProperty = getGraphicalProperty(mdwGraphNode, "Line.LineStyle");
			lineWidthProperty = getGraphicalProperty(mdwGraphNode, "LineWidth");
			foregroundColorProperty = getGraphicalProperty(mdwGraphNode, "ForegroundColor");

			if (backgroundColorProperty != null) {
				freeShape.setGraphicalProperty("BackgroundColor", backgroundColorProperty.getValue());
			}
			if (transparentFillProperty != null) {
				freeShape.setGraphicalProperty("TransparentFill", transparentFillProperty.getValue());
			}
			if (lineStyleProperty != null) {
				freeShape.setGraphicalProperty("Line.LineStyle", lineStyleProperty.getValue());
			}
			if (lineWidthProperty != null) {
				freeShape.setGraphicalProperty("LineWidth", lineWidthProperty.getValue());
			}
			if (foregroundColorProperty != null) {
				freeShape.setGraphicalProperty("ForegroundColor", foregroundColorProperty.getValue());
			}
		}
	}

	/**
	 * True for a Rhapsody port whose user-defined metaclass is "FullPort".
	 */
	private boolean isFullPort(IRPModelElement rhpElement) {
		if (rhpElement instanceof IRPPort) {
			if ("FullPort".equals(rhpElement.getUserDefinedMetaClass())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True for relations, except instances, which are the only relations excluded.
	 */
	private boolean isRelation(IRPModelElement rhpElement) {
		if (rhpElement instanceof IRPRelation 
			&& !(rhpElement instanceof IRPInstance) // Do not create instances by default. They are managed by types.
		) {
			return true;
		}
		return false;
	}

}
