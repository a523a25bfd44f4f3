/*
 * Copies a model Generalization onto a Rhapsody IRPGeneralization. buildGeneralization registers
 * the pair in the shared objects map, sets the attributes and builds the contained elements.
 * buildGeneralizationLinks is a separate call that uses the same map. The attribute and link steps
 * call the ModelElement writer before the Generalization class of RhapsodyPackage. Exceptions
 * inside each try are printed with the method name, not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPGeneralization;

import java.util.Map;

/**
 * Writes a Generalization of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that Generalization declares, each through the API member of the same name.
 */
public class RhapsodyGeneralizationWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer instance, created once at class load.
	 */
	public static RhapsodyGeneralizationWriter instance = new RhapsodyGeneralizationWriter();

	/** buildGeneralization : registers a Generalization written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildGeneralization(IRPGeneralization irpGeneralization, Generalization mdwGeneralization, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Before the try: an exception from getName or the monitor reaches the caller, and a null
		// name shows as "Building Generalization : null".
		mdwProgressMonitor.subTask("Building Generalization : " + getName(mdwGeneralization));
		try {
			// Comes first; if it throws, attributes and elements are not written for this
			// generalization.
			register(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
			// Attribute failures are caught inside this call, so the element step still runs.
			addGeneralizationAttributes(irpGeneralization, mdwGeneralization);
			buildElementsInGeneralization(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildGeneralization", getTheApplication(), e);
		}
	}

	/** addGeneralizationAttributes : sets the attributes of a Generalization in Rhapsody. */
	public void addGeneralizationAttributes(IRPGeneralization irpGeneralization, Generalization mdwGeneralization) {
		try {
			addModelElementAttributes(irpGeneralization, mdwGeneralization);
			// Gets the Generalization class object of RhapsodyPackage.eINSTANCE, and only after
			// the ModelElement attributes above did not throw.
			writeAttributes(irpGeneralization, mdwGeneralization, RhapsodyPackage.eINSTANCE.getGeneralization());
		} catch (Exception e) {
			printError("addGeneralizationAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInGeneralization : creates in Rhapsody the elements of a Generalization. */
	public void buildElementsInGeneralization(IRPGeneralization irpGeneralization, Generalization mdwGeneralization, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try here; a failure goes to buildGeneralization's catch, or out to a direct caller.
		buildElementsInModelElement(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
	}

	/** buildGeneralizationLinks : builds the links of a Generalization. */
	public void buildGeneralizationLinks(IRPGeneralization irpGeneralization, Generalization mdwGeneralization, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpGeneralization, mdwGeneralization, objects, mdwProgressMonitor);
			// Skipped if the inherited links above throw, since both share one try.
			writeLinks(irpGeneralization, mdwGeneralization, RhapsodyPackage.eINSTANCE.getGeneralization(), objects);
		} catch (Exception e) {
			printError("buildGeneralizationLinks", getTheApplication(), e);
		}
	}
}
