/*
 * Copies one model InstanceSpecification into a Rhapsody element in two separate passes. The build
 * pass registers the pair in the shared objects map, writes the attributes, then builds the
 * contained elements. The links pass is a separate call that takes the same map. Each public
 * method with a try block catches its own exceptions and reports them through printError, labelled
 * with its own method name, so the caller carries on and only the steps after the failing one are
 * lost.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;

import java.util.Map;

/**
 * Writes an InstanceSpecification of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that InstanceSpecification declares, each through the API member of the same name.
 */
public class RhapsodyInstanceSpecificationWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance that other writers call into instead of making their own; it is public and
	 * not final.
	 */
	public static RhapsodyInstanceSpecificationWriter instance = new RhapsodyInstanceSpecificationWriter();

	/** buildInstanceSpecification : registers an InstanceSpecification written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildInstanceSpecification(IRPInstanceSpecification irpInstanceSpecification, InstanceSpecification mdwInstanceSpecification, Map objects, ProgressMonitor mdwProgressMonitor) {
		// The progress label is set before the try, so a failure in getName or subTask reaches the
		// caller rather than printError.
		mdwProgressMonitor.subTask("Building InstanceSpecification : " + getName(mdwInstanceSpecification));
		try {
			// Registration runs first; if it throws, neither attributes nor contained elements are
			// written for this pair.
			register(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
			addInstanceSpecificationAttributes(irpInstanceSpecification, mdwInstanceSpecification);
			buildElementsInInstanceSpecification(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildInstanceSpecification", getTheApplication(), e);
		}
	}

	/** addInstanceSpecificationAttributes : sets the attributes of an InstanceSpecification in Rhapsody. */
	public void addInstanceSpecificationAttributes(IRPInstanceSpecification irpInstanceSpecification, InstanceSpecification mdwInstanceSpecification) {
		try {
			addModelElementAttributes(irpInstanceSpecification, mdwInstanceSpecification);
			// Inherited ModelElement attributes go first, then the features of the
			// InstanceSpecification EClass that writeAttributes is given.
			writeAttributes(irpInstanceSpecification, mdwInstanceSpecification, RhapsodyPackage.eINSTANCE.getInstanceSpecification());
		} catch (Exception e) {
			printError("addInstanceSpecificationAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInInstanceSpecification : creates in Rhapsody the elements of an InstanceSpecification. */
	public void buildElementsInInstanceSpecification(IRPInstanceSpecification irpInstanceSpecification, InstanceSpecification mdwInstanceSpecification, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Has no try of its own, so an exception here surfaces in the caller; under
		// buildInstanceSpecification that is its catch block.
		buildElementsInModelElement(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
	}

	/** buildInstanceSpecificationLinks : builds the links of an InstanceSpecification. */
	public void buildInstanceSpecificationLinks(IRPInstanceSpecification irpInstanceSpecification, InstanceSpecification mdwInstanceSpecification, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpInstanceSpecification, mdwInstanceSpecification, objects, mdwProgressMonitor);
			// ModelElement links are built before the InstanceSpecification ones; if the first
			// call throws, the second is skipped.
			writeLinks(irpInstanceSpecification, mdwInstanceSpecification, RhapsodyPackage.eINSTANCE.getInstanceSpecification(), objects);
		} catch (Exception e) {
			printError("buildInstanceSpecificationLinks", getTheApplication(), e);
		}
	}
}
