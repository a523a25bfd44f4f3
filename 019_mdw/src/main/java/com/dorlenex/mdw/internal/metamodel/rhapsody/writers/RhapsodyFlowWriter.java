package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.telelogic.rhapsody.core.IRPFlow;
import com.telelogic.rhapsody.core.IRPInstance;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPPort;
import com.telelogic.rhapsody.core.IRPSysMLPort;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Writer to serialize Flow in Rhapsody
 */
public class RhapsodyFlowWriter extends RhapsodyModelElementWriter {

	// Singleton
	public static RhapsodyFlowWriter instance = new RhapsodyFlowWriter();

	/**
	 * Builds the given Rhapsody Flow from the MDW Flow.
	 * 
	 * @param irpFlow
	 * @param mdwFlow
	 * @param objects
	 * @param mdwProgressMonitor
	 */
	public void buildFlow(IRPFlow irpFlow, Flow mdwFlow, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {

			// Order is register, then attributes, then nested elements, then queueing.
			register(irpFlow, mdwFlow, objects, mdwProgressMonitor);

			addFlowAttributes(irpFlow, mdwFlow);
			buildElementsInFlow(irpFlow, mdwFlow, objects, mdwProgressMonitor);

			// Add to flow objects to resolve
			flowsToResolve.add(mdwFlow);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error building Flow.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFlow", getTheApplication(), e);
		}
	}

	/**
	 * Adds this Flow's attributes to the model
	 * 
	 * @param irpFlow
	 * @param mdwFlow
	 */
	public void addFlowAttributes(IRPFlow irpFlow, Flow mdwFlow) {
		try {

			// ### Write Attributes of Flow ###
			if (mdwFlow.getDirection() != null && mdwFlow.getDirection().length() > 0) {
				// A direction Rhapsody rejects is dropped, and the model element attributes below
				// are still written.
				try {
					irpFlow.setDirection(mdwFlow.getDirection());
				} catch (RhapsodyRuntimeException re) {
					// If the direction can't be set, ignore it
				}
			}
			addModelElementAttributes(irpFlow, mdwFlow);

		} catch (Exception e) {
			CoreException ce = new CoreException("Error adding Flow attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("addFlowAttributes", getTheApplication(), e);
		}
	}

	/**
	 * Builds the links for this given flow
	 * 
	 * @param irpFlow
	 *          flow to build links for
	 * @param mdwFlow
	 *          MDW flow to build links for
	 */
	public void buildFlowLinks(IRPFlow irpFlow, Flow mdwFlow, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpFlow, mdwFlow, objects, mdwProgressMonitor);

			// conveyed elements
			List conveyed = mdwFlow.getConveyed();
			Iterator conveyedIterator = conveyed.iterator();
			while (conveyedIterator.hasNext()) {
				ModelElement mdwModelElement = (ModelElement) conveyedIterator.next();
				IRPModelElement irpModelElement = (IRPModelElement) find(mdwModelElement, objects);

				// Conveyed elements with no Rhapsody counterpart are skipped without a report.
				if (irpModelElement != null) {
					irpFlow.addConveyed(irpModelElement);
				}
			}

			// end1
			IRPModelElement end1 = (IRPModelElement) find(mdwFlow.getEnd1(), objects);
			if (end1 != null) {
				if (end1 instanceof IRPInstance) {
					IRPPort end1Port = (IRPPort) find(mdwFlow.getEnd1Port(), objects);
					IRPSysMLPort end1SysMLPort = (IRPSysMLPort) find(mdwFlow.getEnd1SysMLPort(), objects);
					if (end1Port != null) {
						irpFlow.setEnd1ViaPort((IRPInstance) end1, end1Port);
					} else if (end1SysMLPort != null) {
						irpFlow.setEnd1ViaSysMLPort((IRPInstance) end1, end1SysMLPort);
					} else {
						irpFlow.setEnd1(end1);
					}
				} else {
					irpFlow.setEnd1(end1);
				}
			}

			// end2
			IRPModelElement end2 = (IRPModelElement) find(mdwFlow.getEnd2(), objects);
			if (end2 != null) {
				if (end2 instanceof IRPInstance) {
					IRPPort end2Port = (IRPPort) find(mdwFlow.getEnd2Port(), objects);
					IRPSysMLPort end2SysMLPort = (IRPSysMLPort) find(mdwFlow.getEnd2SysMLPort(), objects);
					if (end2Port != null) {
						irpFlow.setEnd2ViaPort((IRPInstance) end2, end2Port);
					} else if (end2SysMLPort != null) {
						irpFlow.setEnd2ViaSysMLPort((IRPInstance) end2, end2SysMLPort);
					} else {
						irpFlow.setEnd2(end2);
					}
				} else {
					irpFlow.setEnd2(end2);
				}
			}

		} catch (Exception e) {
			CoreException ce = new CoreException("Error building Flow links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildFlowLinks", getTheApplication(), e);
		}
	}

	/**
	 * Builds the elements nested in this flow context
	 * 
	 * @param irpFlow
	 *          rhapsody context
	 * @param mdwFlow
	 *          mdw context
	 */
	public void buildElementsInFlow(IRPFlow irpFlow, Flow mdwFlow, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildElementsInModelElement(irpFlow, mdwFlow, objects, mdwProgressMonitor);
		} catch (Exception e) {
			CoreException ce = new CoreException("Error building elements in Flow.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			printError("buildElementsInFlow", getTheApplication(), e);
		}
	}
}
