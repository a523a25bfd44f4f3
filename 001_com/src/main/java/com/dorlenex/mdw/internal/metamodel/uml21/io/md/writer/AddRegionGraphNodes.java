package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.State;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.xmi.di.DIUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Runnable that create graph nodes for regions of states.
 * <p>
 * For each state graph node, a graph node is created for every region of the state that is not
 * represented yet, and the contained graph nodes whose elements belong to that region are moved
 * into the new region node.
 */
class AddRegionGraphNodes extends ModelRunnable {

	AddRegionGraphNodes(Model model) {
		super(model);
	}

	@Override
	public void run() {
		for (GraphNode graphNode : getModel().<GraphNode>getInstances(UMLPackage.eINSTANCE.getGraphNode())) {
			Element diagramElement = DIUtils.getSemanticElement( graphNode );
			if (diagramElement instanceof State) {
				run( graphNode, (State) diagramElement );
			}
		}
	}

	private void run(GraphNode stateNode, State state) {
		// States without regions are left unchanged.
		if (state.getRegions().isEmpty()) {
			// no regions
			return;
		}
		// Regions already shown by a direct child node of the state node are skipped, so running
		// this again adds no duplicate region nodes.
		Set<Region> initializedRegions = new HashSet<Region>(); 
		for (DiagramElement nodeElement : stateNode.getContained()) {
			if (nodeElement instanceof GraphElement) {
				Element regionElement = DIUtils.getSemanticElement((GraphElement)nodeElement);
				if (regionElement instanceof Region) {
					initializedRegions.add((Region)regionElement);
				}
			}
		}
		for (Region region : state.getRegions()) {
			if (!initializedRegions.contains(region)) {
				run( stateNode, region );
			}
		}
	}

	private void run(GraphNode stateNode, Region region) {
		GraphNode regionNode = (GraphNode) getModel().create( UMLPackage.eINSTANCE.getGraphNode() );
		stateNode.getContained().add( regionNode );
		DIUtils.setSemanticElement( regionNode, region );

		// fill the region node with contained elements that belong to this region
		List<Element> regionElements = region.getOwnedElements();
		// Iterates a copy because each matching node is moved out of the state node's contained
		// list into the region node. The new region node is also in the copy but never matches,
		// since a region is not among its own owned elements.
		for (DiagramElement nodeElement : stateNode.getContained().copy()) {
			if (nodeElement instanceof GraphElement) {
				GraphElement graphNode = (GraphElement) nodeElement;
				Element element = DIUtils.getSemanticElement( graphNode );
				// Only nodes whose element is directly owned by this region move. Nodes of other
				// regions and unrelated nodes stay on the state node.
				if ( regionElements.contains(element) ) {
					regionNode.getContained().add( graphNode );
				}
			}
		}
	}
}
