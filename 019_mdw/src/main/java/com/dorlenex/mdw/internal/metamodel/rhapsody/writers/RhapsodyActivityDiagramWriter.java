/*
 * Writes activity diagrams into Rhapsody on top of the statechart diagram writer, and lays out
 * swimlanes again before they are drawn. cleanSwimlanes reads each graph node's "Type" property,
 * drops old "Swimlane Frame" nodes and builds a SwimlaneTree rooted at a frame. pack sorts each
 * level by x, nests contained lanes, spreads the lanes across the parent's width and writes
 * Position, Width and Height back as properties, creating frame nodes where needed. drawGraphNodes
 * draws in four steps: ordinary nodes, then swimlanes, then non-swimlane nodes, then fork/join
 * connectors.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.telelogic.rhapsody.core.IRPActivityDiagram;
import com.telelogic.rhapsody.core.IRPDiagram;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RhapsodyActivityDiagramWriter extends RhapsodyStatechartDiagramWriter {

	/** Swimlane post processing */
	private static final Set<ConnectorKind> POST_SWIMLANE_CONNECTORS = new HashSet<ConnectorKind>();
	
	/**
	 * Class used to clean the Swimlanes positions and dimensions
	 */
	private class SwimlaneTree implements Comparable<SwimlaneTree> {
		/**
		 * Smallest span given to any child except the last. Example: parent x=0 width 300,
		 * children starting at x=50 and x=120: the first becomes 0..120 and the second 120..300; a
		 * next child starting at x=5 would still leave the first 10 wide.
		 */
		private static final int MINIMUM_WIDTH = 10;
		/**
		 * Null marks this tree as a frame, a grouping level with no swimlane of its own.
		 */
		private final GraphNode swimlane;
		private final ActivityDiagram diagram;
		/**
		 * Filled only by createFrame during pack, when a frame-type tree has children.
		 */
		private GraphNode frame;
		/**
		 * Computed lazily and cached; pack then reshapes this same Rectangle in place through
		 * setBounds, so later reads see the laid-out bounds.
		 */
		private Rectangle bounds = null;
		private List<SwimlaneTree> children = new ArrayList<SwimlaneTree>();
		
		public SwimlaneTree(GraphNode swimlane, ActivityDiagram diagram) {
			this.swimlane = swimlane;
			this.diagram = diagram;
		}
		
		public List<SwimlaneTree> getChildren() {
			return children;
		}
		
		public boolean drawsSwimlane() {
			if (swimlane != null) {
				return true;
			} else {
				return false;
			}
		}		
		
		/**
		 * May return null for a frame that was never packed or has no children; drawSwimlanes
		 * relies on that to skip diagrams without swimlanes.
		 */
		public GraphNode getGraphElement() {
			if (swimlane != null) {
				return swimlane;
			} else {
				return frame;
			}
		}
		
		public Rectangle getBounds() {
			if(bounds == null) {
				if(swimlane == null) {
					for(SwimlaneTree child: children) {
						if(bounds == null) {
							// getBounds() on the Rectangle returns a copy, so growing the union
							// never alters a child's cached bounds.
							bounds = child.getBounds().getBounds();
						} else {
							bounds.add(child.getBounds());
						}
					}
				} else {
					// Missing or unparseable properties give -1 for that field.
					bounds = new Rectangle(
							getX(swimlane), 
							getY(swimlane),
							getWidth(swimlane),
							getHeight(swimlane));
				}
				
				if (bounds == null) {
					// A frame with no children ends up with an empty rectangle at 0,0.
					bounds = new Rectangle();
				}
			}
			return bounds;
		}

		public void pack() {
			pack(null);
		}
		
		/**
		 * The parent is set on the swimlane node here, and the layout below assigns each child's
		 * bounds before that child is packed.
		 */
		private void pack(GraphElement parent) {
			if (swimlane != null) {
				swimlane.setGraphicalParent(parent);
			}
			
			if(children.isEmpty()) {
				// Nothing to do.
			} else {
				if (drawsSwimlane()) {
					if (children.size() > 1 || children.get(0).drawsSwimlane()) {
						// Swimlane with frame(s) in it
						// create an additional subframe: 1/ the adapter does not support nested frames
						// 2/ if we draw the children directly into the swimlane node, 
						// the parent computation would fail
						moveToSubFrame();
					}
				} else {
					// The frame's size is the union of the children's original bounds, taken
					// before they are laid out again.
					createFrame(parent);
				}
				
				// Compute sub frames
				Collections.sort(children);
				// Removals happen on a copy so the for-each over children is not disturbed.
				List<SwimlaneTree> newChildrenList = new ArrayList<SwimlaneTree>(children);
				childrenloop: for (SwimlaneTree child: children) {
					for (SwimlaneTree frame: newChildrenList) {
						if (frame != child) {
							if (isInto(child, frame)) {
								frame.getChildren().add(child);
								newChildrenList.remove(child);
								// A child is placed under the first container that holds it and is
								// not checked against any others.
								continue childrenloop;
							}
						}
					}
				}
				// Update children
				children = newChildrenList;
				
				// Compute distances between nodes
				int minX = getBounds().x;
				int maxChild = children.size() - 1;
				for(int i = 0 ; i <= maxChild ; i++) {
					SwimlaneTree child = children.get(i);
					// The last child reaches the parent's right edge.
					double maxX = getBounds().getMaxX();
					if (i < maxChild) {
						SwimlaneTree nextChild = children.get(i+1);
						maxX = Math.max(minX + MINIMUM_WIDTH, nextChild.getBounds().getMinX());
					} 
					// Set bounds
					child.getBounds().setBounds(minX, getBounds().y, (int) (maxX - minX), getBounds().height);
					// Switch
					minX = (int) child.getBounds().getMaxX();
				}

				// Recurciveness
				for (SwimlaneTree child: newChildrenList) {
					child.pack(drawsSwimlane() ? swimlane : frame);
				}
			}
			
			// Update graph node:
			updateGraphNode();
		}

		private void updateGraphNode() {
			setProperty(getGraphElement(), "Position", getBounds().x + "," + getBounds().y);
			setProperty(getGraphElement(), "Width", getBounds().width + "");
			setProperty(getGraphElement(), "Height", getBounds().height + "");
		}
		
		/**
		 * Geometric containment is required. If both nodes have Swimlane model objects, the child
		 * must also appear somewhere among the parent's sub-swimlanes.
		 */
		protected boolean isInto(SwimlaneTree child, SwimlaneTree parent) {
			if (parent.getBounds().contains(child.getBounds())) {
				Swimlane parentSwimlane = getSwimlane(parent);
				Swimlane childSwimlane = getSwimlane(child);
				if ( (parentSwimlane != null) && (childSwimlane != null) ) {
					// compare swimlanes
					return isInto(childSwimlane, parentSwimlane);
				} else {
					// No swimlane was found
					return true;
				}				
			}

			return false;
		}
		
		private boolean isInto(Swimlane childSwimlane, Swimlane parentSwimlane) {
			// Depth-first search through every level of sub-swimlanes.
			for (Swimlane sub: (List<Swimlane>) parentSwimlane.getSwimlanes()) {
				if (childSwimlane.equals(sub)) {
					return true;
				} else if (isInto(childSwimlane, sub)) {
					return true;
				}
			}
			return false;
		}
		
		private Swimlane getSwimlane(SwimlaneTree tree) {
			if (tree.getGraphElement() != null) {
				ModelElement modelObject = tree.getGraphElement().getModelObject();
				if (modelObject instanceof Swimlane) {
					return (Swimlane) modelObject;
				}
			}
			return null;
		}
		
		private void createFrame(GraphElement parent) {
			// Typed "Swimlane Frame" below, which is the type cleanSwimlanes removes, so frames
			// from an earlier run are replaced rather than piled up.
			frame = (GraphNode) diagram.eModel().create("GraphNode");
			diagram.getGraphicalElements().add(frame);
			frame.setGraphicalParent(parent);
			setProperty(frame, "Position", getBounds().x + "," + getBounds().y);
			setProperty(frame, "Width", getBounds().width + "");
			setProperty(frame, "Height", getBounds().height + "");
			setProperty(frame, "Type", "Swimlane Frame");
		}
		
		private void moveToSubFrame() {
			// The inserted tree has no swimlane, so packing it later goes through createFrame.
			SwimlaneTree swimlaneTree = new SwimlaneTree(null, diagram);
			swimlaneTree.getChildren().addAll(children);
			children.clear();
			children.add(swimlaneTree);
		}
		
		private void setProperty(GraphElement element, String key, String value) {
			if (element == null) {
				return;
			}
			// Updates the property with this key if one exists, otherwise adds a new one.
			GraphicalProperty property = (GraphicalProperty) element.getGraphicalProperties().detect(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(), key);
			if (property == null) {
				property = (GraphicalProperty) element.eModel().create("GraphicalProperty");
				property.setKey(key);
				element.getGraphicalProperties().add(property);
			}
			property.setValue(value);
		}

		@Override
		public int compareTo(SwimlaneTree o) {
				int x = this.getBounds().x;
				int y = o.getBounds().x;
				if (x < y) {
					return -1;
				} else if (x == y ){
					// if two swimlanes are at the same position, order them by width
					return Integer.compare(this.getBounds().width, o.getBounds().width);
				} else {
					return 1;
				}
		}
	}
	
	static {
		// Fork and join connectors are held back from the first pass and drawn in a later pass.
		POST_SWIMLANE_CONNECTORS.add(ConnectorKind.FORK_LITERAL);
		POST_SWIMLANE_CONNECTORS.add(ConnectorKind.JOIN_LITERAL);
	}

	public static RhapsodyActivityDiagramWriter instance = new RhapsodyActivityDiagramWriter();

	public void addActivityDiagramAttributes(IRPActivityDiagram irpActivityDiagram, Diagram mdwActivityDiagram){
		try{
			if (mdwActivityDiagram.getGraphicalElements().size() > 0){
				diagramsSet.add(mdwActivityDiagram);
			}
			addStatechartDiagramAttributes(irpActivityDiagram, mdwActivityDiagram);
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error adding ActivityDiagram attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addActivityDiagramAttributes", 
					getTheApplication(), e);
		}
	}

	public void buildActivityDiagram(IRPActivityDiagram irpActivityDiagram,	ActivityDiagram mdwActivityDiagram, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			register(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
			addActivityDiagramAttributes(irpActivityDiagram, mdwActivityDiagram);
			buildElementsInActivityDiagram(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error building UseCaseDiagram.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildUseCaseDiagram", 
					getTheApplication(), e);
		}
	}	

	private SwimlaneTree cleanSwimlanes(ActivityDiagram mdwActivityDiagram) {
		List<GraphElement> oldSwimlaneFrames = new ArrayList<GraphElement>();
		SwimlaneTree rootSwimlaneFrame = new SwimlaneTree(null, mdwActivityDiagram);
		// Only GraphNodes with a Type property are sorted into swimlanes or old frames; other
		// nodes are ignored.
		for(GraphElement element: (List<GraphElement>) mdwActivityDiagram.getGraphicalElements()) {
			if (element instanceof GraphNode) {
				GraphicalProperty type = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Type"));
				// A node whose model object is a Swimlane but has no Type gets Type "Swimlane", so
				// both this method and isSwimlaneRelative treat it as a swimlane.
				if (type == null && element.getModelObject() instanceof Swimlane) {
					// Compensation when metadata is not present
					type = (GraphicalProperty) element.eModel().create("GraphicalProperty");
					type.setKey("Type");
					type.setValue("Swimlane");
					element.getGraphicalProperties().add(type);
				}
				if (type != null) {
					if("Swimlane".equals(type.getValue())) {
						rootSwimlaneFrame.getChildren().add(new SwimlaneTree((GraphNode) element, mdwActivityDiagram));
					} else if("Swimlane Frame".equals(type.getValue())) {
						oldSwimlaneFrames.add(element);
					}
				}
			}
		}
		
		// Removal waits until the scan is done, so the list is not changed while it is being
		// iterated.
		for (GraphElement graphElement: oldSwimlaneFrames) {
			mdwActivityDiagram.getGraphicalElements().remove(graphElement);
		}
		
		// All swimlanes have been loaded
		rootSwimlaneFrame.pack();
		
		return rootSwimlaneFrame;
	}
	
	@Override
	protected void drawGraphNodes(IRPDiagram irpDiagram, Diagram mdwDiagram,
			Map objects, ProgressMonitor mdwProgressMonitor, ContainmentTree containmentTree, Map positionMap) {

		// First pass skips swimlane nodes and fork/join connectors.
		super.drawGraphNodes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, containmentTree, positionMap, node -> {
			return !isSwimlaneRelative(node) && ! isJoinFork(node);
		}); // draw all nodes that are not a Swimlane or a join/fork
		
		// Make swimlanes starts after..
		drawSwimlanes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor);
		
		// This filter leaves out only swimlane-related nodes, so fork/join nodes pass it as well.
		super.drawGraphNodes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, containmentTree, positionMap, node -> {
			return !isSwimlaneRelative(node);
		}); // Draw all nodes that are not a Swimlane
		
		super.drawGraphNodes(irpDiagram, mdwDiagram, objects, mdwProgressMonitor, containmentTree, positionMap, node -> {
			return isJoinFork(node);
		}); // Draw Join/Fork
	}
	
	protected void drawSwimlanes(IRPDiagram irpDiagram,	Diagram mdwDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		SwimlaneTree rootSwimlaneFrame = cleanSwimlanes((ActivityDiagram)mdwDiagram);
		// Null when no swimlane nodes were found, because then the root never gets a frame.
		if (rootSwimlaneFrame.getGraphElement() != null) {
			ContainmentTree swimlaneContainmentTree = new ContainmentTree();
			Map<GraphNode, int[]> swimlanePositionMap = new HashMap<GraphNode, int[]>();
			// The swimlane tree gets its own containment tree and position map, built from the
			// packed bounds and not from the diagram-wide maps.
			populateGraphMaps(swimlaneContainmentTree, swimlanePositionMap, rootSwimlaneFrame);
			
			try {
				// The filter accepts every node, so the whole swimlane tree is drawn from the
				// root.
				RhapsodyGraphNodeWriter.instance.drawNodeRecursive(rootSwimlaneFrame.getGraphElement(), swimlaneContainmentTree, swimlanePositionMap, mdwDiagram, irpDiagram, 
						objects, mdwProgressMonitor, node -> true);
			}
			catch (RhapsodyRuntimeException ex) {
				printError("[Error] Error in writing a GraphNode in Diagram " +getDescription(mdwDiagram), 
						getTheApplication(), ex);

			}
		}
	}

	private boolean isSwimlaneRelative(GraphNode element) {
		if (element.getModelObject() instanceof Swimlane) {
			return true;
		}
		
		GraphicalProperty type = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Type"));
		// The prefix test matches both "Swimlane" and "Swimlane Frame".
		if(type != null && type.getValue() != null && type.getValue().startsWith("Swimlane")) {
			return true;
		}
		return false;
	}
	
	private boolean isJoinFork(GraphNode element) {
		if (element.getModelObject() instanceof Connector) {
			return POST_SWIMLANE_CONNECTORS.contains(((Connector)element.getModelObject()).getConnectorType());
		}
		
		return false;
	}
	
	private void populateGraphMaps(ContainmentTree containmentTree, Map<GraphNode, int[]> positionMap, SwimlaneTree swimlaneTree) {
		GraphNode graphElement = swimlaneTree.getGraphElement();
		if (graphElement != null) {
			// The layout is x, y, max x, max y, area. Example: bounds at 10,20 sized 100x50 give
			// {10, 20, 110, 70, 5000}.
			positionMap.put(graphElement, new int[]{
					swimlaneTree.getBounds().x, // X
					swimlaneTree.getBounds().y, // Y
					(int) swimlaneTree.getBounds().getMaxX(), // Max X
					(int) swimlaneTree.getBounds().getMaxY(), // Max Y
					(int) (swimlaneTree.getBounds().getWidth() * swimlaneTree.getBounds().getHeight()) // Size
			});
			
			List<GraphNode> children = new ArrayList<GraphNode>();
			for(SwimlaneTree child: swimlaneTree.children) {
				// A child with no graph element is skipped together with its whole subtree.
				if (child.getGraphElement() != null) {
					children.add(child.getGraphElement());
					populateGraphMaps(containmentTree, positionMap, child);
				}
			}
			
			for(GraphNode child: children) {
				containmentTree.addContainment(child, graphElement);
			}
		}
	}
	
	private int getX(GraphElement element) {
		GraphicalProperty position = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Position"));
		if(position != null && position.getValue() != null) {
			// Example: "12,34" gives 12; "abc,34" gives -1.
			return getSafeInteger(position.getValue().split(",")[0]);
		}
		return -1;
	}
	
	private int getY(GraphElement element) {
		GraphicalProperty position = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Position"));
		if(position != null && position.getValue() != null) {
			String[] split = position.getValue().split(",");
			// Needs exactly two comma-separated parts, so "12" or "1,2,3" gives -1.
			if(split.length == 2) {
				return getSafeInteger(split[1]);
			}
		}
		return -1;
	}

	private int getWidth(GraphElement element) {
		GraphicalProperty width = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Width"));
		if(width != null  && width.getValue() != null) {
			return getSafeInteger(width.getValue());
		}
		return -1;
	}
	
	private int getHeight(GraphElement element) {
		GraphicalProperty height = ((GraphicalProperty)element.getGraphicalProperties().detect("key", "Height"));
		if(height != null && height.getValue() != null) {
			return getSafeInteger(height.getValue());
		}
		return -1;
	}
	
	/**
	 * Any parse failure, including null or surrounding spaces, gives -1, the same value used for a
	 * missing property.
	 */
	private int getSafeInteger(String integer) {
		try {
			return Integer.parseInt(integer);
		}catch(Exception e) {
			return -1;
		}
	}


	public void buildActivityDiagramLinks(IRPActivityDiagram irpActivityDiagram, ActivityDiagram mdwActivityDiagram, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			buildStatechartDiagramLinks(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
			
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error building ActivityDiagram links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildActivityDiagramLinks", 
					getTheApplication(), e);
		}
	}

	// add elements inside ActivityDiagram
	public void buildElementsInActivityDiagram(IRPActivityDiagram irpActivityDiagram, Diagram mdwActivityDiagram, Map objects, ProgressMonitor mdwProgressMonitor){
		try{
			buildElementsInStatechartDiagram(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
		}
		catch(Exception e){
			CoreException ce = new CoreException("Error adding ActivityDiagram attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInActivityDiagram", 
					getTheApplication(), e);
		}
	}

}
