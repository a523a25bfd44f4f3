/*
 * Adds the Attribute steps to what RhapsodyVariableWriter does, pairing a model Attribute with an
 * IRPAttribute. buildAttribute registers the pair, sets attributes from the Variable level down,
 * then builds contained elements. buildAttributeLinks is a separate call that buildAttribute never
 * makes. Guarded steps send errors to printError and return normally.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAttribute;

import java.util.Map;

/**
 * Writes an Attribute of the model into Rhapsody: what the Variable writer writes, then the attributes and
 * links that Attribute declares, each through the API member of the same name.
 */
public class RhapsodyAttributeWriter extends RhapsodyVariableWriter {

	/**
	 * Single shared writer; the class adds no fields, so callers need not create their own.
	 */
	public static RhapsodyAttributeWriter instance = new RhapsodyAttributeWriter();

	/** buildAttribute : registers an Attribute written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildAttribute(IRPAttribute irpAttribute, Attribute mdwAttribute, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Reported outside the try block, so a failure in getName escapes to the caller.
		mdwProgressMonitor.subTask("Building Attribute : " + getName(mdwAttribute));
		try {
			// Registering precedes the attribute and element steps, which then run on an element
			// already passed to register with the objects map.
			register(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
			addAttributeAttributes(irpAttribute, mdwAttribute);
			buildElementsInAttribute(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildAttribute", getTheApplication(), e);
		}
	}

	/** addAttributeAttributes : sets the attributes of an Attribute in Rhapsody. */
	public void addAttributeAttributes(IRPAttribute irpAttribute, Attribute mdwAttribute) {
		try {
			// If the Variable-level call throws, the Attribute-level writeAttributes is skipped
			// and the error is reported as addAttributeAttributes.
			addVariableAttributes(irpAttribute, mdwAttribute);
			writeAttributes(irpAttribute, mdwAttribute, RhapsodyPackage.eINSTANCE.getAttribute());
		} catch (Exception e) {
			printError("addAttributeAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInAttribute : creates in Rhapsody the elements of an Attribute. */
	public void buildElementsInAttribute(IRPAttribute irpAttribute, Attribute mdwAttribute, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Unguarded; an exception reaches the caller, normally buildAttribute's catch.
		buildElementsInVariable(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
	}

	/** buildAttributeLinks : builds the links of an Attribute. */
	public void buildAttributeLinks(IRPAttribute irpAttribute, Attribute mdwAttribute, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Variable-level links are written before the Attribute-level ones, both using the
			// shared objects map.
			buildVariableLinks(irpAttribute, mdwAttribute, objects, mdwProgressMonitor);
			writeLinks(irpAttribute, mdwAttribute, RhapsodyPackage.eINSTANCE.getAttribute(), objects);
		} catch (Exception e) {
			printError("buildAttributeLinks", getTheApplication(), e);
		}
	}
}
