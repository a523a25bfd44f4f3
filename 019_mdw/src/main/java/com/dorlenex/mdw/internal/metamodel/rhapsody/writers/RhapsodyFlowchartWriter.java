/*
 * Writes an MDW Flowchart into a Rhapsody flowchart on top of the statechart writer.
 * buildFlowchart registers the flowchart, sets its attributes, including the isAnalysisOnly flag
 * and graphics creation, and then builds nested content: statechart elements, the flowchart's
 * activity diagram, and swimlanes in left-to-right diagram order. buildFlowchartLinks is a
 * separate later pass that links swimlanes and the activity diagram before the statechart links.
 * Both passes look up Rhapsody counterparts in the shared objects map with find, and each method
 * reports its own exceptions with printError rather than rethrowing them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.telelogic.rhapsody.core.IRPActivityDiagram;
import com.telelogic.rhapsody.core.IRPFlowchart;
import com.telelogic.rhapsody.core.IRPSwimlane;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writer to serialize Flowchart in Rhapsody
 *
 */
public class RhapsodyFlowchartWriter extends RhapsodyStatechartWriter
{
	// Singleton
	public static RhapsodyFlowchartWriter instance = new RhapsodyFlowchartWriter();
	
	/**
	 * Adds this Flowchart's attributes to the model
	 * @param irpFlowchart
	 * @param mdwFlowchart
	 */
	public void addFlowchartAttributes(IRPFlowchart irpFlowchart, Flowchart mdwFlowchart)
	{		
		try
		{
			// Graphics are created only when diagram import is enabled and the MDW flowchart
			// diagram has at least one graphical element; an empty or absent diagram leaves the
			// flowchart without graphics.
			if(shouldImportDiagrams() && mdwFlowchart.getFlowchartDiagram() != null && !mdwFlowchart.getFlowchartDiagram().getGraphicalElements().isEmpty())
				irpFlowchart.createGraphics();
			addStatechartAttributes(irpFlowchart, mdwFlowchart);

			// isAnalysisOnly
			boolean isAnalysisOnly = mdwFlowchart.isAnalysisOnly();
			// Only a true value is written; false leaves the Rhapsody flag as it is.
			if(isAnalysisOnly)
			{
				irpFlowchart.setIsAnalysisOnly(1);
			}

		}
		catch(Exception e)
		{
			CoreException ce = new CoreException("Error adding Flowchart attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addFlowchartAttributes", getTheApplication(), e);
		}
	}

	/**
	 * Builds the elements nested in the flowchart
	 * @param irpFlowchart
	 * @param mdwFlowchart
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildElementsInFlowchart(IRPFlowchart irpFlowchart, Flowchart mdwFlowchart, Map objects, ProgressMonitor mdwProgressMonitor)
	{
		try
		{
			buildElementsInStatechart(irpFlowchart, mdwFlowchart, objects, mdwProgressMonitor);
			
			// if there is an activity diagram, build it in the flowchart.
			ActivityDiagram mdwActivityDiagram = mdwFlowchart.getFlowchartDiagram();
			if(mdwActivityDiagram != null)
			{
				IRPActivityDiagram irpActivityDiagram = irpFlowchart.getFlowchartDiagram();
				// The writer does not create a Rhapsody activity diagram here; if the flowchart
				// has none, the MDW diagram is not written.
				if(irpActivityDiagram != null)
				{
					RhapsodyActivityDiagramWriter.instance.buildActivityDiagram(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
				}
			}

			// add swimlanes
			List swimlanes = getOrderedSwimlanes(mdwFlowchart, mdwFlowchart.getSwimlanes());
			Iterator iSwimlane = swimlanes.iterator();			
			while(iSwimlane.hasNext())
			{
				Swimlane mdwSwimlane = (Swimlane) iSwimlane.next();
				IRPSwimlane irpSwimlane = (IRPSwimlane)find(mdwSwimlane, objects);
				// A swimlane already mapped in objects is not added again.
				if(irpSwimlane == null)
				{
					String swimlaneName = getName(mdwSwimlane);
					try
					{
						// Swimlanes are added in the order from getOrderedSwimlanes, so the
						// Rhapsody order follows their horizontal position on the diagram.
						irpSwimlane = irpFlowchart.addSwimlane(swimlaneName);					
						if(irpSwimlane != null)
						{
							RhapsodySwimlaneWriter.instance.buildSwimlane(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
						}
					}
					catch(RhapsodyRuntimeException swimlaneError)
					{
						// A creation failure for one swimlane is reported with printCreationError
						// and the loop moves on to the next swimlane.
						printCreationError(irpFlowchart, mdwSwimlane, swimlaneError, getTheApplication());
					}
				}
			}
		}
		catch(Exception e)
		{
			CoreException ce = new CoreException("Error building Elements in Flowchart.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInFlowchart", getTheApplication(), e);
		}
	}
	
		// Orders the swimlanes by the horizontal position of their diagram nodes
		private List getOrderedSwimlanes(Flowchart mdwFlowchart, MDWEList swimlanes) {
			// The flowchart diagram takes precedence; the statechart diagram is used only when no
			// flowchart diagram exists.
			Diagram diagram = (mdwFlowchart.getFlowchartDiagram() != null) ? mdwFlowchart.getFlowchartDiagram() : mdwFlowchart.getStatechartDiagram();

			if(diagram == null || diagram.getGraphicalElements().isEmpty()) {
				// With no diagram or an empty diagram, the input list is returned as given and
				// nothing is reordered.
				return swimlanes;
			}
			
			// The result holds one entry per swimlane GraphNode on the diagram. A swimlane with no
			// node is appended after them, and one with two nodes appears twice.
			List<GraphNode> swimnodes = new ArrayList<GraphNode>();
			for(GraphElement graphNode: (List<GraphElement>) diagram.getGraphicalElements()) {
				// Only nodes whose model object is a Swimlane take part; edges and other nodes are
				// ignored.
				if(graphNode instanceof GraphNode && graphNode.getModelObject() instanceof Swimlane) {
					swimnodes.add((GraphNode) graphNode);
				}
			}
			
			Collections.sort(swimnodes, new Comparator<GraphNode>() {

				@Override
				public int compare(GraphNode o1, GraphNode o2) {
					GraphicalProperty p1 = (GraphicalProperty)o1.getGraphicalProperties().detect("key", "Position"); //$NON-NLS-1$ //$NON-NLS-2$
					GraphicalProperty p2 = (GraphicalProperty)o2.getGraphicalProperties().detect("key", "Position"); //$NON-NLS-1$ //$NON-NLS-2$

					if(p1 != null && p2 != null) {											
						try {
							// The x coordinate is the text before the first comma of the Position
							// value: "120,40" against "30,10" gives 120 - 30 = 90, so the second
							// node sorts first.
							return Integer.parseInt(p1.getValue().split(",")[0]) - Integer.parseInt(p2.getValue().split(",")[0]); //$NON-NLS-1$ //$NON-NLS-2$
						}catch(Exception e) {
							// An unparsable position makes the pair compare equal, and
							// Collections.sort is stable, so such nodes keep their diagram order
							// relative to each other.
							return 0;
						}
					}
					
					// A node with no Position property also compares equal to any other node.
					return 0;

				}
			});
			
			List<Swimlane> ordered = new ArrayList<Swimlane>(swimnodes.size()); 
			
			for(GraphNode graphNode: swimnodes) {				
				ordered.add((Swimlane) graphNode.getModelObject());				
			}
			
			for(Object swimlane: swimlanes) {
				// contains uses equals, so each swimlane with no diagram node is appended once, in
				// its original list order.
				if(!ordered.contains(swimlane)) {
					ordered.add((Swimlane) swimlane);
				}
			}
			
			return ordered;
		}

	/**
	 * Builds the given Flowchart from the inbound Flowchart.
	 * @param irpFlowchart
	 * @param mdwFlowchart
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildFlowchart(IRPFlowchart irpFlowchart, Flowchart mdwFlowchart, Map objects, ProgressMonitor mdwProgressMonitor)
	{
		try
		{
			// Registration runs before attributes and nested elements are built; links are left to
			// buildFlowchartLinks, which runs as a separate pass.
			register(irpFlowchart, mdwFlowchart, objects, mdwProgressMonitor);
			addFlowchartAttributes(irpFlowchart, mdwFlowchart);
			buildElementsInFlowchart(irpFlowchart, mdwFlowchart, objects, mdwProgressMonitor);
		
		}
		catch(Exception e)
		{
			CoreException ce = new CoreException("Error building Flowchart.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFlowchart", getTheApplication(), e);
		}

	}

	/**
	 * Adds links on this flowchart
	 * @param irpFlowchart
	 * @param mdwFlowchart
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildFlowchartLinks(IRPFlowchart irpFlowchart, Flowchart mdwFlowchart, Map objects, ProgressMonitor mdwProgressMonitor)
	{
		try
		{
			// swimlane links
			List swimlanes = mdwFlowchart.getSwimlanes();
			Iterator swimlaneIterator = swimlanes.iterator();
			while(swimlaneIterator.hasNext())
			{
				Swimlane mdwSwimlane = (Swimlane) swimlaneIterator.next();
				IRPSwimlane irpSwimlane = (IRPSwimlane)find(mdwSwimlane, objects);
				// Swimlanes that were never created have no entry in objects and get no links.
				if (irpSwimlane != null) {
					RhapsodySwimlaneWriter.instance.buildSwimlaneLinks(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
				}
			}
			
			// if there is an activity diagram, build its links.
			ActivityDiagram mdwActivityDiagram = mdwFlowchart.getFlowchartDiagram();
			if(mdwActivityDiagram != null)
			{
				IRPActivityDiagram irpActivityDiagram = irpFlowchart.getFlowchartDiagram();
				if(irpActivityDiagram != null)
				{
					RhapsodyActivityDiagramWriter.instance.buildActivityDiagramLinks(irpActivityDiagram, mdwActivityDiagram, objects, mdwProgressMonitor);
				}
			}
			
			// The inherited statechart links are built last, after the swimlane and activity
			// diagram links.
			buildStatechartLinks(irpFlowchart, mdwFlowchart, objects, mdwProgressMonitor);
		}
		catch(Exception e)
		{
			CoreException ce = new CoreException("Error building Flowchart links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFlowchartLinks", getTheApplication(), e);
		}

	}	

}
