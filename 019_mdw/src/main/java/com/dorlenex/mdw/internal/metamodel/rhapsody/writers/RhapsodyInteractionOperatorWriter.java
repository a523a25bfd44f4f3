/*
 * Copies a model InteractionOperator into Rhapsody by registering the pair in the objects map,
 * writing the ModelElement and InteractionOperator attributes, then building contained elements.
 * Unlike its sibling writers, this class declares no links method. Failures in the build and
 * attribute methods are caught and reported through printError under the method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInteractionOperator;

import java.util.Map;

/**
 * Writes an InteractionOperator of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that InteractionOperator declares, each through the API member of the same name.
 */
public class RhapsodyInteractionOperatorWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance through which other writers call this one.
	 */
	public static RhapsodyInteractionOperatorWriter instance = new RhapsodyInteractionOperatorWriter();

	/** buildInteractionOperator : registers an InteractionOperator written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildInteractionOperator(IRPInteractionOperator irpInteractionOperator, InteractionOperator mdwInteractionOperator, Map objects, ProgressMonitor mdwProgressMonitor) {
		// The label is set outside the try, so a failure here is not reported through printError
		// but reaches the caller.
		mdwProgressMonitor.subTask("Building InteractionOperator : " + getName(mdwInteractionOperator));
		try {
			// Registration precedes attribute writing; if it throws, the attributes and elements
			// of this operator are skipped.
			register(irpInteractionOperator, mdwInteractionOperator, objects, mdwProgressMonitor);
			addInteractionOperatorAttributes(irpInteractionOperator, mdwInteractionOperator);
			buildElementsInInteractionOperator(irpInteractionOperator, mdwInteractionOperator, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildInteractionOperator", getTheApplication(), e);
		}
	}

	/** addInteractionOperatorAttributes : sets the attributes of an InteractionOperator in Rhapsody. */
	public void addInteractionOperatorAttributes(IRPInteractionOperator irpInteractionOperator, InteractionOperator mdwInteractionOperator) {
		try {
			addModelElementAttributes(irpInteractionOperator, mdwInteractionOperator);
			// Writes the features of the InteractionOperator EClass after those handled for any
			// ModelElement.
			writeAttributes(irpInteractionOperator, mdwInteractionOperator, RhapsodyPackage.eINSTANCE.getInteractionOperator());
		} catch (Exception e) {
			printError("addInteractionOperatorAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInInteractionOperator : creates in Rhapsody the elements of an InteractionOperator. */
	public void buildElementsInInteractionOperator(IRPInteractionOperator irpInteractionOperator, InteractionOperator mdwInteractionOperator, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Without a try, an exception here goes to the caller, which for buildInteractionOperator
		// is its catch block.
		buildElementsInModelElement(irpInteractionOperator, mdwInteractionOperator, objects, mdwProgressMonitor);
	}
}
