/*
 * Copies a model InteractionOccurrence into Rhapsody in a build pass and a later links pass, both
 * taking the same objects map. The build pass registers the pair, writes the inherited and the
 * InteractionOccurrence attributes, and then builds the contained elements. The attribute and
 * links methods, and the build method, each catch any exception and report it through printError
 * under their own name. Because of this, one element's failure never aborts the caller's loop over
 * other elements.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;

import java.util.Map;

/**
 * Writes an InteractionOccurrence of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that InteractionOccurrence declares, each through the API member of the same name.
 */
public class RhapsodyInteractionOccurrenceWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance that the other writers use to reach this one.
	 */
	public static RhapsodyInteractionOccurrenceWriter instance = new RhapsodyInteractionOccurrenceWriter();

	/** buildInteractionOccurrence : registers an InteractionOccurrence written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildInteractionOccurrence(IRPInteractionOccurrence irpInteractionOccurrence, InteractionOccurrence mdwInteractionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This sits outside the try, so an exception from the name lookup or the monitor
		// propagates to the caller.
		mdwProgressMonitor.subTask("Building InteractionOccurrence : " + getName(mdwInteractionOccurrence));
		try {
			// Register before writing, so that a failure here skips both following steps for this
			// occurrence.
			register(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
			addInteractionOccurrenceAttributes(irpInteractionOccurrence, mdwInteractionOccurrence);
			buildElementsInInteractionOccurrence(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildInteractionOccurrence", getTheApplication(), e);
		}
	}

	/** addInteractionOccurrenceAttributes : sets the attributes of an InteractionOccurrence in Rhapsody. */
	public void addInteractionOccurrenceAttributes(IRPInteractionOccurrence irpInteractionOccurrence, InteractionOccurrence mdwInteractionOccurrence) {
		try {
			addModelElementAttributes(irpInteractionOccurrence, mdwInteractionOccurrence);
			// The InteractionOccurrence EClass from RhapsodyPackage picks the features written
			// after the ModelElement ones.
			writeAttributes(irpInteractionOccurrence, mdwInteractionOccurrence, RhapsodyPackage.eINSTANCE.getInteractionOccurrence());
		} catch (Exception e) {
			printError("addInteractionOccurrenceAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInInteractionOccurrence : creates in Rhapsody the elements of an InteractionOccurrence. */
	public void buildElementsInInteractionOccurrence(IRPInteractionOccurrence irpInteractionOccurrence, InteractionOccurrence mdwInteractionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Exceptions are not caught here; they propagate to whoever called, such as the catch in
		// buildInteractionOccurrence.
		buildElementsInModelElement(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
	}

	/** buildInteractionOccurrenceLinks : builds the links of an InteractionOccurrence. */
	public void buildInteractionOccurrenceLinks(IRPInteractionOccurrence irpInteractionOccurrence, InteractionOccurrence mdwInteractionOccurrence, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpInteractionOccurrence, mdwInteractionOccurrence, objects, mdwProgressMonitor);
			// Inherited links first, then the ones the InteractionOccurrence EClass declares; if
			// the first call throws, the second is skipped.
			writeLinks(irpInteractionOccurrence, mdwInteractionOccurrence, RhapsodyPackage.eINSTANCE.getInteractionOccurrence(), objects);
		} catch (Exception e) {
			printError("buildInteractionOccurrenceLinks", getTheApplication(), e);
		}
	}
}
