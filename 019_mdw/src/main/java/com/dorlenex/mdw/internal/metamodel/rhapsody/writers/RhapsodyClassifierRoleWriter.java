/*
 * Adds the ClassifierRole steps to what RhapsodyModelElementWriter does, pairing a model
 * ClassifierRole with an IRPClassifierRole. The entry point buildClassifierRole registers the
 * pair, writes ModelElement-level and then ClassifierRole-level attributes, and builds contained
 * elements. Links are written only when buildClassifierRoleLinks is called separately, with the
 * same objects map. Each guarded step reports exceptions through printError and lets the write
 * continue.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPClassifierRole;

import java.util.Map;

/**
 * Writes a ClassifierRole of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that ClassifierRole declares, each through the API member of the same name.
 */
public class RhapsodyClassifierRoleWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer; this class declares no fields, so one instance serves all callers.
	 */
	public static RhapsodyClassifierRoleWriter instance = new RhapsodyClassifierRoleWriter();

	/** buildClassifierRole : registers a ClassifierRole written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildClassifierRole(IRPClassifierRole irpClassifierRole, ClassifierRole mdwClassifierRole, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Called before the try block, so an exception from getName is not reported by printError
		// here.
		mdwProgressMonitor.subTask("Building ClassifierRole : " + getName(mdwClassifierRole));
		try {
			// Register comes first, so attribute and element writing always act on an element
			// already handed to register with the objects map.
			register(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
			addClassifierRoleAttributes(irpClassifierRole, mdwClassifierRole);
			buildElementsInClassifierRole(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildClassifierRole", getTheApplication(), e);
		}
	}

	/** addClassifierRoleAttributes : sets the attributes of a ClassifierRole in Rhapsody. */
	public void addClassifierRoleAttributes(IRPClassifierRole irpClassifierRole, ClassifierRole mdwClassifierRole) {
		try {
			// An exception in the ModelElement-level call skips the ClassifierRole-level
			// writeAttributes and is reported as addClassifierRoleAttributes.
			addModelElementAttributes(irpClassifierRole, mdwClassifierRole);
			writeAttributes(irpClassifierRole, mdwClassifierRole, RhapsodyPackage.eINSTANCE.getClassifierRole());
		} catch (Exception e) {
			printError("addClassifierRoleAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInClassifierRole : creates in Rhapsody the elements of a ClassifierRole. */
	public void buildElementsInClassifierRole(IRPClassifierRole irpClassifierRole, ClassifierRole mdwClassifierRole, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Unguarded delegation: failures propagate to the caller, normally buildClassifierRole's
		// catch.
		buildElementsInModelElement(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
	}

	/** buildClassifierRoleLinks : builds the links of a ClassifierRole. */
	public void buildClassifierRoleLinks(IRPClassifierRole irpClassifierRole, ClassifierRole mdwClassifierRole, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// ModelElement-level links precede the ClassifierRole-level ones; both receive the
			// shared objects map.
			buildModelElementLinks(irpClassifierRole, mdwClassifierRole, objects, mdwProgressMonitor);
			writeLinks(irpClassifierRole, mdwClassifierRole, RhapsodyPackage.eINSTANCE.getClassifierRole(), objects);
		} catch (Exception e) {
			printError("buildClassifierRoleLinks", getTheApplication(), e);
		}
	}
}
