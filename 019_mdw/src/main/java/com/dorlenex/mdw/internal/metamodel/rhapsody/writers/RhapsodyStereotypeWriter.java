/*
 * Copies one Stereotype of the model onto its Rhapsody counterpart. The steps run in a fixed
 * order: register the pair, write the Classifier attributes and then the Stereotype ones, build
 * the contained elements, and later, in separate passes, write links and generalizations with the
 * same objects map. Each step that has a try reports its failure through printError under its
 * method name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.telelogic.rhapsody.core.IRPClassifier;
import com.telelogic.rhapsody.core.IRPStereotype;

import java.util.Map;

/**
 * Writes a Stereotype of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that Stereotype declares, each through the API member of the same name.
 */
public class RhapsodyStereotypeWriter extends RhapsodyClassifierWriter {

	/**
	 * Shared instance for callers; the class keeps no state, so one object serves every
	 * stereotype.
	 */
	public static RhapsodyStereotypeWriter instance = new RhapsodyStereotypeWriter();

	/** buildStereotype : registers a Stereotype written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildStereotype(IRPStereotype irpStereotype, Stereotype mdwStereotype, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building Stereotype : " + getName(mdwStereotype));
		try {
			register(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
			// Attribute errors are caught inside addStereotypeAttributes, so element building
			// still runs after one fails.
			addStereotypeAttributes(irpStereotype, mdwStereotype);
			buildElementsInStereotype(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildStereotype", getTheApplication(), e);
		}
	}

	/** addStereotypeAttributes : sets the attributes of a Stereotype in Rhapsody. */
	public void addStereotypeAttributes(IRPStereotype irpStereotype, Stereotype mdwStereotype) {
		try {
			addClassifierAttributes(irpStereotype, mdwStereotype);
			writeAttributes(irpStereotype, mdwStereotype, RhapsodyPackage.eINSTANCE.getStereotype());
		} catch (Exception e) {
			printError("addStereotypeAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInStereotype : creates in Rhapsody the elements of a Stereotype. */
	public void buildElementsInStereotype(IRPStereotype irpStereotype, Stereotype mdwStereotype, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInClassifier(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
	}

	/** buildStereotypeLinks : builds the links of a Stereotype. */
	public void buildStereotypeLinks(IRPStereotype irpStereotype, Stereotype mdwStereotype, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Classifier links are written before the Stereotype ones; if they throw, the
			// Stereotype links are skipped.
			buildClassifierLinks(irpStereotype, mdwStereotype, objects, mdwProgressMonitor);
			writeLinks(irpStereotype, mdwStereotype, RhapsodyPackage.eINSTANCE.getStereotype(), objects);
		} catch (Exception e) {
			printError("buildStereotypeLinks", getTheApplication(), e);
		}
	}

	/** buildStereotypeGeneralization : makes a Stereotype derive in Rhapsody from the stereotypes it is generalized from. */
	public void buildStereotypeGeneralization(IRPStereotype irpStereotype, Stereotype mdwStereotype, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Each base is resolved through find with the objects map, and a base that is not found is
		// skipped without a message. For example, with two generalizations where only one base is
		// in the map, a single addGeneralization is made. This method has no try, so a failed cast
		// or API call goes to the caller.
		for (Object object : mdwStereotype.getGeneralizations()) {
			IRPClassifier irpBase = (IRPClassifier) find(((Generalization) object).getBaseClass(), objects);
			if (irpBase != null) {
				irpStereotype.addGeneralization(irpBase);
			}
		}
	}
}
