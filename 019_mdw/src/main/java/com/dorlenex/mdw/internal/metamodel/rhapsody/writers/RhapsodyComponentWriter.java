/*
 * Adds the Component steps to what RhapsodyUnitWriter does, pairing a model Component with an
 * IRPComponent. buildComponent registers the pair, writes Unit-level and then Component-level
 * attributes, and builds contained elements. Links and variation points are not written by
 * buildComponent: buildComponentLinks and buildVariationPoints are separate calls.
 * buildVariationPoints looks up both ends of each choice in the objects map, so it only takes
 * effect for elements already recorded there.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.VariationPoint;
import com.telelogic.rhapsody.core.IRPComponent;
import com.telelogic.rhapsody.core.IRPModelElement;

import java.util.Map;

/**
 * Writes a Component of the model into Rhapsody: what the Unit writer writes, then the attributes and
 * links that Component declares, each through the API member of the same name.
 */
public class RhapsodyComponentWriter extends RhapsodyUnitWriter {

	/**
	 * Shared instance; the class declares no fields, so one writer serves all callers.
	 */
	public static RhapsodyComponentWriter instance = new RhapsodyComponentWriter();

	/** buildComponent : registers a Component written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildComponent(IRPComponent irpComponent, Component mdwComponent, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try block, so an exception from getName escapes to the caller instead of
		// printError.
		mdwProgressMonitor.subTask("Building Component : " + getName(mdwComponent));
		try {
			// Comes before the attribute and element steps, which then act on an element already
			// given to register along with the objects map.
			register(irpComponent, mdwComponent, objects, mdwProgressMonitor);
			addComponentAttributes(irpComponent, mdwComponent);
			buildElementsInComponent(irpComponent, mdwComponent, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildComponent", getTheApplication(), e);
		}
	}

	/** addComponentAttributes : sets the attributes of a Component in Rhapsody. */
	public void addComponentAttributes(IRPComponent irpComponent, Component mdwComponent) {
		try {
			// Unit-level attributes first. An exception there skips the Component-level
			// writeAttributes and is reported as addComponentAttributes.
			addUnitAttributes(irpComponent, mdwComponent);
			writeAttributes(irpComponent, mdwComponent, RhapsodyPackage.eINSTANCE.getComponent());
		} catch (Exception e) {
			printError("addComponentAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInComponent : creates in Rhapsody the elements of a Component. */
	public void buildElementsInComponent(IRPComponent irpComponent, Component mdwComponent, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try block; within buildComponent an exception is caught there.
		buildElementsInUnit(irpComponent, mdwComponent, objects, mdwProgressMonitor);
	}

	/** buildComponentLinks : builds the links of a Component. */
	public void buildComponentLinks(IRPComponent irpComponent, Component mdwComponent, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Unit-level links are written before the Component-level ones.
			buildUnitLinks(irpComponent, mdwComponent, objects, mdwProgressMonitor);
			writeLinks(irpComponent, mdwComponent, RhapsodyPackage.eINSTANCE.getComponent(), objects);
		} catch (Exception e) {
			printError("buildComponentLinks", getTheApplication(), e);
		}
	}

	/** buildVariationPoints : sets in Rhapsody the variant chosen for each variation point of a Component. */
	public void buildVariationPoints(IRPComponent irpComponent, Component mdwComponent, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try block in this method, so a ClassCastException from the cast below, or a
		// failure in setVariant, propagates to the caller.
		for (Object object : mdwComponent.getVariationPoints()) {
			VariationPoint mdwVariationPoint = (VariationPoint) object;
			// Both the variation point and its chosen variant are mapped through find with the
			// objects map, to the Rhapsody elements recorded for them.
			IRPModelElement irpVariationPoint = (IRPModelElement) find(mdwVariationPoint.getVariationPoint(), objects);
			IRPModelElement irpVariant = (IRPModelElement) find(mdwVariationPoint.getVariant(), objects);
			// If either side was never recorded, for example a variant not yet written, that entry
			// is skipped silently and the remaining entries are still processed.
			if (irpVariationPoint != null && irpVariant != null) {
				irpComponent.setVariant(irpVariationPoint, irpVariant);
			}
		}
	}
}
