/*
 * Copies a model ObjectModelDiagram into Rhapsody by layering its own features on the Diagram
 * writer's work. In the build pass it registers the pair in the shared objects map, writes the
 * Diagram attributes and then the ObjectModelDiagram attributes, and builds the contained elements
 * through the Diagram path. In the links pass it builds the Diagram links, then the
 * ObjectModelDiagram links. Each method with a try catches any exception and reports it through
 * printError under its own name, so the caller continues.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;

import java.util.Map;

/**
 * Writes an ObjectModelDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that ObjectModelDiagram declares, each through the API member of the same name.
 */
public class RhapsodyObjectModelDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Shared instance that other writers use to write object model diagrams.
	 */
	public static RhapsodyObjectModelDiagramWriter instance = new RhapsodyObjectModelDiagramWriter();

	/** buildObjectModelDiagram : registers an ObjectModelDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildObjectModelDiagram(IRPObjectModelDiagram irpObjectModelDiagram, ObjectModelDiagram mdwObjectModelDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Set before the try, so an exception from getName or subTask is not printed here but
		// reaches the caller.
		mdwProgressMonitor.subTask("Building ObjectModelDiagram : " + getName(mdwObjectModelDiagram));
		try {
			// Registration comes first; if it throws, the attribute and element steps below never
			// run for this diagram.
			register(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
			addObjectModelDiagramAttributes(irpObjectModelDiagram, mdwObjectModelDiagram);
			buildElementsInObjectModelDiagram(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildObjectModelDiagram", getTheApplication(), e);
		}
	}

	/** addObjectModelDiagramAttributes : sets the attributes of an ObjectModelDiagram in Rhapsody. */
	public void addObjectModelDiagramAttributes(IRPObjectModelDiagram irpObjectModelDiagram, ObjectModelDiagram mdwObjectModelDiagram) {
		try {
			addDiagramAttributes(irpObjectModelDiagram, mdwObjectModelDiagram);
			// Features of the ObjectModelDiagram EClass are written after the Diagram attributes
			// and are skipped if those throw.
			writeAttributes(irpObjectModelDiagram, mdwObjectModelDiagram, RhapsodyPackage.eINSTANCE.getObjectModelDiagram());
		} catch (Exception e) {
			printError("addObjectModelDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInObjectModelDiagram : creates in Rhapsody the elements of an ObjectModelDiagram. */
	public void buildElementsInObjectModelDiagram(IRPObjectModelDiagram irpObjectModelDiagram, ObjectModelDiagram mdwObjectModelDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No catch here; an exception surfaces in the caller, which is the catch block when called
		// from buildObjectModelDiagram.
		buildElementsInDiagram(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
	}

	/** buildObjectModelDiagramLinks : builds the links of an ObjectModelDiagram. */
	public void buildObjectModelDiagramLinks(IRPObjectModelDiagram irpObjectModelDiagram, ObjectModelDiagram mdwObjectModelDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildDiagramLinks(irpObjectModelDiagram, mdwObjectModelDiagram, objects, mdwProgressMonitor);
			// Runs only after the Diagram links complete without throwing.
			writeLinks(irpObjectModelDiagram, mdwObjectModelDiagram, RhapsodyPackage.eINSTANCE.getObjectModelDiagram(), objects);
		} catch (Exception e) {
			printError("buildObjectModelDiagramLinks", getTheApplication(), e);
		}
	}
}
