/*
 * Adds the ComponentDiagram steps to what RhapsodyDiagramWriter does, for a model ComponentDiagram
 * paired with an IRPComponentDiagram. buildComponentDiagram registers the pair, writes
 * Diagram-level and then ComponentDiagram-level attributes, and builds contained elements through
 * the Diagram writer. Links are written only by a separate call to buildComponentDiagramLinks. All
 * guarded steps report exceptions through printError under their own method name and do not
 * rethrow, so the caller always sees a normal return.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPComponentDiagram;

import java.util.Map;

/**
 * Writes a ComponentDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that ComponentDiagram declares, each through the API member of the same name.
 */
public class RhapsodyComponentDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Shared writer instance; as a non-final static it can be replaced, which changes the writer
	 * for every user.
	 */
	public static RhapsodyComponentDiagramWriter instance = new RhapsodyComponentDiagramWriter();

	/** buildComponentDiagram : registers a ComponentDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildComponentDiagram(IRPComponentDiagram irpComponentDiagram, ComponentDiagram mdwComponentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This call is made before the try block, so an exception from getName or the monitor
		// escapes to the caller.
		mdwProgressMonitor.subTask("Building ComponentDiagram : " + getName(mdwComponentDiagram));
		try {
			// Registering first guarantees the attribute and element steps run on an element
			// already passed to register with the objects map.
			register(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
			addComponentDiagramAttributes(irpComponentDiagram, mdwComponentDiagram);
			buildElementsInComponentDiagram(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildComponentDiagram", getTheApplication(), e);
		}
	}

	/** addComponentDiagramAttributes : sets the attributes of a ComponentDiagram in Rhapsody. */
	public void addComponentDiagramAttributes(IRPComponentDiagram irpComponentDiagram, ComponentDiagram mdwComponentDiagram) {
		try {
			// Diagram-level attributes are set first. If that call throws, the
			// ComponentDiagram-level write is skipped and the error is reported as
			// addComponentDiagramAttributes.
			addDiagramAttributes(irpComponentDiagram, mdwComponentDiagram);
			writeAttributes(irpComponentDiagram, mdwComponentDiagram, RhapsodyPackage.eINSTANCE.getComponentDiagram());
		} catch (Exception e) {
			printError("addComponentDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInComponentDiagram : creates in Rhapsody the elements of a ComponentDiagram. */
	public void buildElementsInComponentDiagram(IRPComponentDiagram irpComponentDiagram, ComponentDiagram mdwComponentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Unguarded; when reached from buildComponentDiagram, an exception is caught and reported
		// there as buildComponentDiagram.
		buildElementsInDiagram(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
	}

	/** buildComponentDiagramLinks : builds the links of a ComponentDiagram. */
	public void buildComponentDiagramLinks(IRPComponentDiagram irpComponentDiagram, ComponentDiagram mdwComponentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Diagram-level links are written before the ComponentDiagram-level ones, both with
			// the same objects map.
			buildDiagramLinks(irpComponentDiagram, mdwComponentDiagram, objects, mdwProgressMonitor);
			writeLinks(irpComponentDiagram, mdwComponentDiagram, RhapsodyPackage.eINSTANCE.getComponentDiagram(), objects);
		} catch (Exception e) {
			printError("buildComponentDiagramLinks", getTheApplication(), e);
		}
	}
}
