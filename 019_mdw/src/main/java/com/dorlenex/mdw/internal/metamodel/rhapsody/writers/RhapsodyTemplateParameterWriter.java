/*
 * Copies one TemplateParameter of the model onto its Rhapsody counterpart, on top of what the
 * Variable writer does. buildTemplateParameter registers the pair, writes the Variable attributes
 * then those TemplateParameter declares, and builds the contained elements.
 * buildTemplateParameterLinks is a separate pass that receives the same objects map. Each step
 * that has a try reports its failure through printError under its own method name and returns.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.telelogic.rhapsody.core.IRPTemplateParameter;

import java.util.Map;

/**
 * Writes a TemplateParameter of the model into Rhapsody: what the Variable writer writes, then the attributes and
 * links that TemplateParameter declares, each through the API member of the same name.
 */
public class RhapsodyTemplateParameterWriter extends RhapsodyVariableWriter {

	/**
	 * Shared instance for callers; the class keeps no state between parameters.
	 */
	public static RhapsodyTemplateParameterWriter instance = new RhapsodyTemplateParameterWriter();

	/** buildTemplateParameter : registers a TemplateParameter written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildTemplateParameter(IRPTemplateParameter irpTemplateParameter, TemplateParameter mdwTemplateParameter, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This runs outside the try, so a failure in getName or subTask goes to the caller.
		mdwProgressMonitor.subTask("Building TemplateParameter : " + getName(mdwTemplateParameter));
		try {
			register(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
			// addTemplateParameterAttributes catches its own errors, so the element building below
			// still runs after one.
			addTemplateParameterAttributes(irpTemplateParameter, mdwTemplateParameter);
			buildElementsInTemplateParameter(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildTemplateParameter", getTheApplication(), e);
		}
	}

	/** addTemplateParameterAttributes : sets the attributes of a TemplateParameter in Rhapsody. */
	public void addTemplateParameterAttributes(IRPTemplateParameter irpTemplateParameter, TemplateParameter mdwTemplateParameter) {
		try {
			// Variable attributes go first; if they throw, the TemplateParameter attributes are
			// skipped.
			addVariableAttributes(irpTemplateParameter, mdwTemplateParameter);
			writeAttributes(irpTemplateParameter, mdwTemplateParameter, RhapsodyPackage.eINSTANCE.getTemplateParameter());
		} catch (Exception e) {
			printError("addTemplateParameterAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInTemplateParameter : creates in Rhapsody the elements of a TemplateParameter. */
	public void buildElementsInTemplateParameter(IRPTemplateParameter irpTemplateParameter, TemplateParameter mdwTemplateParameter, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try here; errors are caught by buildTemplateParameter when called from it.
		buildElementsInVariable(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
	}

	/** buildTemplateParameterLinks : builds the links of a TemplateParameter. */
	public void buildTemplateParameterLinks(IRPTemplateParameter irpTemplateParameter, TemplateParameter mdwTemplateParameter, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Variable links go first; a failure there skips the TemplateParameter links.
			buildVariableLinks(irpTemplateParameter, mdwTemplateParameter, objects, mdwProgressMonitor);
			writeLinks(irpTemplateParameter, mdwTemplateParameter, RhapsodyPackage.eINSTANCE.getTemplateParameter(), objects);
		} catch (Exception e) {
			printError("buildTemplateParameterLinks", getTheApplication(), e);
		}
	}
}
