/*
 * Copies an InteractionOperand from the mdw model into a Rhapsody IRPInteractionOperand, reusing
 * the collaboration writer it extends for everything except the interaction constraint. The build
 * pass registers the pair in the shared objects map, then sets attributes and then nested
 * elements; the links pass only runs the inherited collaboration links step. Each method catches
 * and reports its own exceptions through printError, so one failure does not stop the caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.telelogic.rhapsody.core.IRPInteractionOperand;

import java.util.Map;

public class RhapsodyInteractionOperandWriter extends RhapsodyCollaborationWriter {
	
	/*----------------------------------------------------------------------------------------------
	 * class members
	 *----------------------------------------------------------------------------------------------*/
	public static RhapsodyInteractionOperandWriter instance = new RhapsodyInteractionOperandWriter();
	
	/*----------------------------------------------------------------------------------------------
	 * public services
	 *----------------------------------------------------------------------------------------------*/
	
	public void buildInteractionOperand(
			IRPInteractionOperand     irpInteractionOperand, 
			InteractionOperand        mdwInteractionOperand, 
			Map                       objects, 
			ProgressMonitor 					mdwProgressMonitor) {
		try {
			// Registering before the other steps lets nested elements and the later links pass
			// find this operand through the objects map.
			register(irpInteractionOperand, mdwInteractionOperand, objects, mdwProgressMonitor);
			addInteractionOperandAttributes(irpInteractionOperand, mdwInteractionOperand);
			buildElementsInInteractionOperand(irpInteractionOperand, mdwInteractionOperand, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building InteractionOperand.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildInteractionOperand", getTheApplication(), e);
		}
	}
	
	public void addInteractionOperandAttributes(
			IRPInteractionOperand irpInteractionOperand, 
			InteractionOperand    mdwInteractionOperand) {
		try {
			addCollaborationAttributes(irpInteractionOperand, mdwInteractionOperand);
			
			// IRPInteractionOperand-related
			String interactionConstraint = mdwInteractionOperand.getInteractionConstraint();	
			// The same constraint text goes to both the constraint and the display name, so the
			// two always match, and a null constraint is handed unchanged to both setters.
			irpInteractionOperand.setInteractionConstraint(interactionConstraint);
			irpInteractionOperand.setDisplayName(interactionConstraint);				
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding InteractionOperand attributes.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("addInteractionOperandAttributes", getTheApplication(), e);
		}
	}
	
	public void buildElementsInInteractionOperand(			
			IRPInteractionOperand   irpInteractionOperand, 
			InteractionOperand      mdwInteractionOperand, 
			Map                     objects, 
			ProgressMonitor mdwProgressMonitor) {
		try {
			// Operands add no children of their own; every nested element comes from the
			// collaboration step.
			buildElementsInCollaboration(irpInteractionOperand, mdwInteractionOperand, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error adding elements in InteractionOperand.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildElementsInInteractionOperand", getTheApplication(), e);
		}
	}
	
	public void buildInteractionOperandLinks(
			IRPInteractionOperand irpInteractionOperand, 
			InteractionOperand    mdwInteractionOperand,
			Map                   objects, 
			ProgressMonitor mdwProgressMonitor) {
		try {
			// No operand-specific references are resolved; the links pass is entirely the
			// collaboration one.
			buildCollaborationLinks(irpInteractionOperand, mdwInteractionOperand, objects, mdwProgressMonitor);
		}
		catch (Exception e) {
			CoreException ce = new CoreException("Error building InteractionOperand links.\n" + e.getMessage());
			ce.setStackTrace(e.getStackTrace());
			
			printError("buildInteractionOperandLinks", getTheApplication(), e);
		}
	}
}
