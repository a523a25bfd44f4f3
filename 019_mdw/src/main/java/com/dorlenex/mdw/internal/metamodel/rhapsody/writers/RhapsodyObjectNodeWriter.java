/*
 * Copies an ObjectNode from the mdw model into a Rhapsody IRPObjectNode, extending the state
 * writer. The build pass only registers the pair and runs the inherited state attribute and
 * element steps, since object nodes add no attributes or children of their own. The links pass
 * first runs the state links and then sets what the node represents and the states it is in, all
 * resolved through find on the shared objects map. Each method catches and reports its own
 * exceptions through printError.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPObjectNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RhapsodyObjectNodeWriter extends RhapsodyStateWriter {
	
	/*----------------------------------------------------------------------------------------------
	 * class members
	 *----------------------------------------------------------------------------------------------*/
	public static RhapsodyObjectNodeWriter  instance = new RhapsodyObjectNodeWriter();
	
	/*----------------------------------------------------------------------------------------------
	 * public services
	 *----------------------------------------------------------------------------------------------*/
	
	public void buildObjectNode(
			IRPObjectNode      irpObjectNode, 
			ObjectNode         mdwObjectNode,
			Map                objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			// Registering first lets transitions and other references resolved in later passes
			// find this node through the objects map.
			register(irpObjectNode, mdwObjectNode, objects, mdwProgressMonitor);
			addObjectNodeAttributes(irpObjectNode, mdwObjectNode);
			buildElementsInObjectNode(irpObjectNode, mdwObjectNode, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building ObjectNode.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildObjectNode", getTheApplication(), e);
		}
	}
	
	public void addObjectNodeAttributes(
			IRPObjectNode irpObjectNode, 
			ObjectNode    mdwObjectNode) {
		try {
			// Attributes come entirely from the state step.
			addStateAttributes(irpObjectNode, mdwObjectNode);
			
			// IRPObjectNode-related
			// (nothing)
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding ObjectNode attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("addObjectNodeAttributes", getTheApplication(), e);
		}
	}
	
	public void buildElementsInObjectNode(
			IRPObjectNode     irpObjectNode, 
			ObjectNode        mdwObjectNode, 
			Map               objects,
			ProgressMonitor mdwProgressMonitor) {
		try {			
			// Nested elements likewise come only from the state writer.
			buildElementsInState(irpObjectNode, mdwObjectNode, objects, mdwProgressMonitor);
		}
	  catch (Exception e) {
			CoreException ce = new CoreException("Error adding elements in ObjectNode.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildElementsInObjectNode", getTheApplication(), e);
		}
	}
	
	public void buildObjectNodeLinks(
			IRPObjectNode     irpObjectNode, 
			ObjectNode        mdwObjectNode, 
			Map               objects,
			ProgressMonitor mdwProgressMonitor) {
		try {
			// State links are built before the node's own references, matching the order used by
			// the other writers.
			buildStateLinks(irpObjectNode, mdwObjectNode, objects, mdwProgressMonitor);

			// -- IRPObjectNode : setRepresents
			ModelElement mdwOperation = mdwObjectNode.getRepresents();
			// The represented element is looked up in the objects map and set only when it was
			// found there.
			IRPModelElement theIrpItem = (IRPModelElement)(find(mdwOperation, objects));
			if (theIrpItem != null)
				irpObjectNode.setRepresents(theIrpItem);
			
			// -- IRPObjectNode : inStates
			List inStates = mdwObjectNode.getInStates();
			Iterator inStateIterator = inStates.iterator();
			while (inStateIterator.hasNext()) {
				// Each in-state is resolved on its own; states missing from the map are skipped.
				ModelElement mdwModelElement = (ModelElement)inStateIterator.next();
				IRPModelElement irpModelElement = (IRPModelElement)find(mdwModelElement, objects);
				if (irpModelElement != null) {
					// The inner try keeps a failing addInState to that one state: it is reported
					// and the loop goes on with the next state, instead of ending the whole links
					// pass.
					try {
						irpObjectNode.addInState(irpModelElement);
					}
					catch (Exception e) {
						CoreException ce = new CoreException("Error setting inStates in ObjectNode.\n" + e.getMessage());
						ce.setStackTrace(e.getStackTrace());
						
						printError("buildObjectNodeLinks", getTheApplication(), e);
					}	
				}
			}
		}
	  catch (Exception e) {
			CoreException ce = new CoreException("Error building ObjectNode links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildObjectNodeLinks", getTheApplication(), e);
		}
	}
}
