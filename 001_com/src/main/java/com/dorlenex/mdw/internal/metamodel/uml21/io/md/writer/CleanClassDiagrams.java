/*
 * Adds, for the MagicDraw export, a text box naming the conveyed classifiers on each diagram edge
 * whose association realizes an information flow that has conveyed items. run only calls
 * fixConveyedItemsTextPosition. That method first maps each realizing association to its
 * information flow. It then walks a copy of all graph edges, looks up each edge's association in
 * that map, and places a 30 by 10 text node on the edge.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.InformationFlow;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.Relationship;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.util.HashMap;
import java.util.Map;

/**
 * Runnable that adapts Class Diagrams elements for the MagicDraw export.
 */
public class CleanClassDiagrams extends ModelRunnable
{
	
	CleanClassDiagrams(Model model)
	{
		super(model);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ModelRunnable#run()
	 */
	@Override
	public void run()
	{
		this.fixConveyedItemsTextPosition();
	}
	
	
	/**
	 * Adds a text box listing the conveyed items on the edges of associations realizing an information flow
	 */
	@SuppressWarnings("squid:S2259")
	private void fixConveyedItemsTextPosition() { 
		//create a map, which contains for each realizing association the information flow it realizes
		Map<Association, InformationFlow> associationRealizedBy = new HashMap<Association, InformationFlow>();
		for(InformationFlow informationFlow : getModel().<InformationFlow>getInstances(UMLPackage.eINSTANCE.getInformationFlow())) {
			if(!informationFlow.getConveyeds().isEmpty()) {
				for(Relationship realization : informationFlow.getRealizations()) {					
					if(realization instanceof Association) {						
						// If one association realizes several flows, put keeps only the flow met
						// last, so only that flow's conveyed items are shown.
						associationRealizedBy.put((Association)realization, informationFlow);						 						
					}					
				}
			}
		}
        // It add the conveyed elements as a simple text to the corresponding diagram element
		for(GraphEdge graphEdgeOfAss : getModel().<GraphEdge>getInstances(UMLPackage.Literals.GRAPH_EDGE).copy()) {
			if(graphEdgeOfAss.getSemanticElement() instanceof Association) {
				InformationFlow informationFlow = associationRealizedBy.get((Association)(graphEdgeOfAss.getSemanticElement()));
				if (informationFlow != null) {
					StringBuffer descLabel = new StringBuffer();
					MDWEList<Classifier> conveyeds = informationFlow.getConveyeds();
					// Names are joined with a comma and each is followed by CR LF, so conveyed A
					// and B give "A,\r\nB\r\n".
					for(int i = 0; i < conveyeds.size(); i++) {
						Classifier conveyedElement = conveyeds.get(i);
						descLabel.append(conveyedElement.getName());
						if (i < conveyeds.size()-1) {
							descLabel.append(","); //$NON-NLS-1$
						}
						descLabel.append("\r\n");
					}
					String label = descLabel.toString();
					if (!StringUtils.isEmpty(label)) { 
						GraphNode textElement = graphEdgeOfAss.createSimpleContainedNode("TextBox");			

						textElement.setProperty("text", label);	
						// set position
						if(graphEdgeOfAss.getWaypoints().size() != 3) {
							// With any count other than three waypoints, the box goes to the
							// integer average of the waypoints: (0,0) and (10,5) give (5,2). With
							// no waypoints, no position is set.
							int sumX =0;
							int sumY = 0;
							for(Point pt : graphEdgeOfAss.getWaypoints()) {
								sumX += pt.getX();
								sumY += pt.getY();
							}
							if(graphEdgeOfAss.getWaypoints().size() > 0) {
								textElement.setPosition(sumX/graphEdgeOfAss.getWaypoints().size(), sumY/graphEdgeOfAss.getWaypoints().size());
							}
						}else {
							// With exactly three waypoints, the middle one is used as the
							// position.
							textElement.setPosition(graphEdgeOfAss.getWaypoints().get(1).getX(), graphEdgeOfAss.getWaypoints().get(1).getY());							
						}
						// The size stays fixed whatever the label length.
						textElement.setSize(30, 10);
					}
				}	
			}					
		}
	}
}
