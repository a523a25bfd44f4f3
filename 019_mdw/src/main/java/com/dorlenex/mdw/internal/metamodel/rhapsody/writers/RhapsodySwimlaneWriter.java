/*
 * Copies one Swimlane of the model onto its Rhapsody counterpart. It registers the pair, writes
 * the ModelElement attributes and then the Swimlane ones, builds the contained elements, and
 * writes links in a separate pass with the same objects map. Failures inside each step that has a
 * try are reported through printError under that step's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.telelogic.rhapsody.core.IRPSwimlane;

import java.util.Map;

/**
 * Writes a Swimlane of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Swimlane declares, each through the API member of the same name.
 */
public class RhapsodySwimlaneWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance for callers; the class has no state of its own.
	 */
	public static RhapsodySwimlaneWriter instance = new RhapsodySwimlaneWriter();

	/** buildSwimlane : registers a Swimlane written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildSwimlane(IRPSwimlane irpSwimlane, Swimlane mdwSwimlane, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building Swimlane : " + getName(mdwSwimlane));
		try {
			register(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
			// Errors are caught inside this call, so element building still follows.
			addSwimlaneAttributes(irpSwimlane, mdwSwimlane);
			buildElementsInSwimlane(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildSwimlane", getTheApplication(), e);
		}
	}

	/** addSwimlaneAttributes : sets the attributes of a Swimlane in Rhapsody. */
	public void addSwimlaneAttributes(IRPSwimlane irpSwimlane, Swimlane mdwSwimlane) {
		try {
			// If the ModelElement attributes throw, the Swimlane attributes are skipped.
			addModelElementAttributes(irpSwimlane, mdwSwimlane);
			writeAttributes(irpSwimlane, mdwSwimlane, RhapsodyPackage.eINSTANCE.getSwimlane());
		} catch (Exception e) {
			printError("addSwimlaneAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInSwimlane : creates in Rhapsody the elements of a Swimlane. */
	public void buildElementsInSwimlane(IRPSwimlane irpSwimlane, Swimlane mdwSwimlane, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try: errors go to the caller's catch.
		buildElementsInModelElement(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
	}

	/** buildSwimlaneLinks : builds the links of a Swimlane. */
	public void buildSwimlaneLinks(IRPSwimlane irpSwimlane, Swimlane mdwSwimlane, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Inherited links go first; a failure skips the Swimlane links.
			buildModelElementLinks(irpSwimlane, mdwSwimlane, objects, mdwProgressMonitor);
			writeLinks(irpSwimlane, mdwSwimlane, RhapsodyPackage.eINSTANCE.getSwimlane(), objects);
		} catch (Exception e) {
			printError("buildSwimlaneLinks", getTheApplication(), e);
		}
	}
}
