/*
 * Copies a model ExecutionOccurrence onto a Rhapsody IRPExecutionOccurrence.
 * buildExecutionOccurrence registers the pair in the shared objects map, writes the attributes and
 * builds the contained elements, in that order. buildExecutionOccurrenceLinks is called separately
 * and takes the same map. Attribute and link writing each call the ModelElement writer first and
 * then write the ExecutionOccurrence class of RhapsodyPackage. Exceptions are reported through
 * printError with the method name and never reach the caller from inside a try.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;

import java.util.Map;

/**
 * Writes an ExecutionOccurrence of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that ExecutionOccurrence declares, each through the API member of the same name.
 */
public class RhapsodyExecutionOccurrenceWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer, created once when the class is loaded.
	 */
	public static RhapsodyExecutionOccurrenceWriter instance = new RhapsodyExecutionOccurrenceWriter();

	/** buildExecutionOccurrence : registers an ExecutionOccurrence written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildExecutionOccurrence(IRPExecutionOccurrence irpExecutionOccurrence, ExecutionOccurrence mdwExecutionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Not covered by the try, so an exception from getName or the monitor reaches the caller.
		// A null name gives "Building ExecutionOccurrence : null".
		mdwProgressMonitor.subTask("Building ExecutionOccurrence : " + getName(mdwExecutionOccurrence));
		try {
			// If registration throws, neither attributes nor elements are written for this
			// occurrence.
			register(irpExecutionOccurrence, mdwExecutionOccurrence, objects, mdwProgressMonitor);
			// Exceptions are caught and printed inside this call, so the element step still runs.
			addExecutionOccurrenceAttributes(irpExecutionOccurrence, mdwExecutionOccurrence);
			buildElementsInExecutionOccurrence(irpExecutionOccurrence, mdwExecutionOccurrence, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildExecutionOccurrence", getTheApplication(), e);
		}
	}

	/** addExecutionOccurrenceAttributes : sets the attributes of an ExecutionOccurrence in Rhapsody. */
	public void addExecutionOccurrenceAttributes(IRPExecutionOccurrence irpExecutionOccurrence, ExecutionOccurrence mdwExecutionOccurrence) {
		try {
			addModelElementAttributes(irpExecutionOccurrence, mdwExecutionOccurrence);
			// Uses the ExecutionOccurrence class object from RhapsodyPackage.eINSTANCE and runs
			// only after the ModelElement attributes returned without throwing.
			writeAttributes(irpExecutionOccurrence, mdwExecutionOccurrence, RhapsodyPackage.eINSTANCE.getExecutionOccurrence());
		} catch (Exception e) {
			printError("addExecutionOccurrenceAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInExecutionOccurrence : creates in Rhapsody the elements of an ExecutionOccurrence. */
	public void buildElementsInExecutionOccurrence(IRPExecutionOccurrence irpExecutionOccurrence, ExecutionOccurrence mdwExecutionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Without a try of its own, a failure is handled by buildExecutionOccurrence's catch, or
		// reaches a direct caller.
		buildElementsInModelElement(irpExecutionOccurrence, mdwExecutionOccurrence, objects, mdwProgressMonitor);
	}

	/** buildExecutionOccurrenceLinks : builds the links of an ExecutionOccurrence. */
	public void buildExecutionOccurrenceLinks(IRPExecutionOccurrence irpExecutionOccurrence, ExecutionOccurrence mdwExecutionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpExecutionOccurrence, mdwExecutionOccurrence, objects, mdwProgressMonitor);
			// Shares the try with the inherited links, so an exception there skips this step.
			writeLinks(irpExecutionOccurrence, mdwExecutionOccurrence, RhapsodyPackage.eINSTANCE.getExecutionOccurrence(), objects);
		} catch (Exception e) {
			printError("buildExecutionOccurrenceLinks", getTheApplication(), e);
		}
	}
}
