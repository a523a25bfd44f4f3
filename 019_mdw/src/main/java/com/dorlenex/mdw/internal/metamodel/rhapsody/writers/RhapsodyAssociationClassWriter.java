/*
 * Adds the AssociationClass steps to what RhapsodyClassWriter does, for a model AssociationClass
 * paired with an IRPAssociationClass. The entry point buildAssociationClass runs three steps in a
 * fixed order: register, attributes, contained elements. Both the attribute and link methods first
 * call their Class-level versions and then apply writeAttributes or writeLinks with the
 * AssociationClass EClass. Links are left to buildAssociationClassLinks, a separate call. Failures
 * in guarded steps are printed and swallowed, so the caller sees a normal return.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAssociationClass;

import java.util.Map;

/**
 * Writes an AssociationClass of the model into Rhapsody: what the Class writer writes, then the attributes and
 * links that AssociationClass declares, each through the API member of the same name.
 */
public class RhapsodyAssociationClassWriter extends RhapsodyClassWriter {

	/**
	 * Shared instance; this class keeps no state of its own, so one object serves all callers.
	 */
	public static RhapsodyAssociationClassWriter instance = new RhapsodyAssociationClassWriter();

	/** buildAssociationClass : registers an AssociationClass written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildAssociationClass(IRPAssociationClass irpAssociationClass, AssociationClass mdwAssociationClass, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This call runs before the try, so an exception from getName or subTask is not caught
		// here.
		mdwProgressMonitor.subTask("Building AssociationClass : " + getName(mdwAssociationClass));
		try {
			// Comes first so that the later steps operate on an element already handed to register
			// along with the objects map.
			register(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
			addAssociationClassAttributes(irpAssociationClass, mdwAssociationClass);
			buildElementsInAssociationClass(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildAssociationClass", getTheApplication(), e);
		}
	}

	/** addAssociationClassAttributes : sets the attributes of an AssociationClass in Rhapsody. */
	public void addAssociationClassAttributes(IRPAssociationClass irpAssociationClass, AssociationClass mdwAssociationClass) {
		try {
			// Class-level attributes are set first. An exception there skips the
			// AssociationClass-level write and is reported under this method's name.
			addClassAttributes(irpAssociationClass, mdwAssociationClass);
			writeAttributes(irpAssociationClass, mdwAssociationClass, RhapsodyPackage.eINSTANCE.getAssociationClass());
		} catch (Exception e) {
			printError("addAssociationClassAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInAssociationClass : creates in Rhapsody the elements of an AssociationClass. */
	public void buildElementsInAssociationClass(IRPAssociationClass irpAssociationClass, AssociationClass mdwAssociationClass, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try block: within buildAssociationClass an exception here is caught by that method's
		// catch and reported as buildAssociationClass.
		buildElementsInClass(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
	}

	/** buildAssociationClassLinks : builds the links of an AssociationClass. */
	public void buildAssociationClassLinks(IRPAssociationClass irpAssociationClass, AssociationClass mdwAssociationClass, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Class-level links go first; then writeLinks runs with the AssociationClass EClass
			// and the same objects map.
			buildClassLinks(irpAssociationClass, mdwAssociationClass, objects, mdwProgressMonitor);
			writeLinks(irpAssociationClass, mdwAssociationClass, RhapsodyPackage.eINSTANCE.getAssociationClass(), objects);
		} catch (Exception e) {
			printError("buildAssociationClassLinks", getTheApplication(), e);
		}
	}
}
