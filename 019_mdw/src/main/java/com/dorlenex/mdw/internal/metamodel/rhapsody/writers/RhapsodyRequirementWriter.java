/*
 * Copies a model Requirement into Rhapsody in two passes sharing the objects map. The build pass
 * registers the pair, writes the ModelElement and then the Requirement attributes, and builds the
 * contained elements. The links pass writes the inherited links and then the Requirement's own.
 * Exceptions caught in these methods are reported through printError, labelled with the method's
 * name, and the caller goes on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPRequirement;

import java.util.Map;

/**
 * Writes a Requirement of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Requirement declares, each through the API member of the same name.
 */
public class RhapsodyRequirementWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance that other writers use to write Requirements.
	 */
	public static RhapsodyRequirementWriter instance = new RhapsodyRequirementWriter();

	/** buildRequirement : registers a Requirement written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildRequirement(IRPRequirement irpRequirement, Requirement mdwRequirement, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Before the try, so an exception from getName or the monitor reaches the caller
		// unprinted.
		mdwProgressMonitor.subTask("Building Requirement : " + getName(mdwRequirement));
		try {
			// Registration comes first; if it throws, the attribute and element steps are skipped.
			register(irpRequirement, mdwRequirement, objects, mdwProgressMonitor);
			addRequirementAttributes(irpRequirement, mdwRequirement);
			buildElementsInRequirement(irpRequirement, mdwRequirement, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildRequirement", getTheApplication(), e);
		}
	}

	/** addRequirementAttributes : sets the attributes of a Requirement in Rhapsody. */
	public void addRequirementAttributes(IRPRequirement irpRequirement, Requirement mdwRequirement) {
		try {
			addModelElementAttributes(irpRequirement, mdwRequirement);
			// Requirement EClass features are written after the ModelElement ones.
			writeAttributes(irpRequirement, mdwRequirement, RhapsodyPackage.eINSTANCE.getRequirement());
		} catch (Exception e) {
			printError("addRequirementAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInRequirement : creates in Rhapsody the elements of a Requirement. */
	public void buildElementsInRequirement(IRPRequirement irpRequirement, Requirement mdwRequirement, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Has no try, so exceptions surface in the caller, which is the catch in buildRequirement.
		buildElementsInModelElement(irpRequirement, mdwRequirement, objects, mdwProgressMonitor);
	}

	/** buildRequirementLinks : builds the links of a Requirement. */
	public void buildRequirementLinks(IRPRequirement irpRequirement, Requirement mdwRequirement, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpRequirement, mdwRequirement, objects, mdwProgressMonitor);
			// Runs only if the ModelElement links did not throw.
			writeLinks(irpRequirement, mdwRequirement, RhapsodyPackage.eINSTANCE.getRequirement(), objects);
		} catch (Exception e) {
			printError("buildRequirementLinks", getTheApplication(), e);
		}
	}
}
