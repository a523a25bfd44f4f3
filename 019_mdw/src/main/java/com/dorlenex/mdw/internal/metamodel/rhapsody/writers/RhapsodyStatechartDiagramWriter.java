/*
 * Copies one StatechartDiagram of the model onto its Rhapsody counterpart. buildStatechartDiagram
 * registers the pair in the objects map, writes the attributes (the Diagram ones first, then those
 * StatechartDiagram declares) and builds the contained elements. buildStatechartDiagramLinks is a
 * separate pass that writes references and is given the same objects map. Each step that has a try
 * reports its own failure through printError under its method name, so a failure ends that step
 * but not its caller.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram;
import com.telelogic.rhapsody.core.IRPStatechartDiagram;

import java.util.Map;

/**
 * Writes a StatechartDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that StatechartDiagram declares, each through the API member of the same name.
 */
public class RhapsodyStatechartDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Shared instance for callers; the class has no fields of its own, so one object serves every
	 * diagram.
	 */
	public static RhapsodyStatechartDiagramWriter instance = new RhapsodyStatechartDiagramWriter();

	/** buildStatechartDiagram : registers a StatechartDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildStatechartDiagram(IRPStatechartDiagram irpStatechartDiagram, StatechartDiagram mdwStatechartDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This runs before the try, so a failure in getName or subTask goes to the caller instead
		// of printError.
		mdwProgressMonitor.subTask("Building StatechartDiagram : " + getName(mdwStatechartDiagram));
		try {
			register(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
			// addStatechartDiagramAttributes catches its own errors, so a failed attribute still
			// lets the element building below run.
			addStatechartDiagramAttributes(irpStatechartDiagram, mdwStatechartDiagram);
			buildElementsInStatechartDiagram(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildStatechartDiagram", getTheApplication(), e);
		}
	}

	/** addStatechartDiagramAttributes : sets the attributes of a StatechartDiagram in Rhapsody. */
	public void addStatechartDiagramAttributes(IRPStatechartDiagram irpStatechartDiagram, Diagram mdwStatechartDiagram) {
		try {
			// Inherited Diagram attributes go first; if they throw, the StatechartDiagram ones
			// below are skipped too.
			addDiagramAttributes(irpStatechartDiagram, mdwStatechartDiagram);
			writeAttributes(irpStatechartDiagram, mdwStatechartDiagram, RhapsodyPackage.eINSTANCE.getStatechartDiagram());
		} catch (Exception e) {
			printError("addStatechartDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInStatechartDiagram : creates in Rhapsody the elements of a StatechartDiagram. */
	public void buildElementsInStatechartDiagram(IRPStatechartDiagram irpStatechartDiagram, Diagram mdwStatechartDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try here, so errors go up to the caller, which in buildStatechartDiagram is
		// its catch block.
		buildElementsInDiagram(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
	}

	/** buildStatechartDiagramLinks : builds the links of a StatechartDiagram. */
	public void buildStatechartDiagramLinks(IRPStatechartDiagram irpStatechartDiagram, StatechartDiagram mdwStatechartDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildDiagramLinks(irpStatechartDiagram, mdwStatechartDiagram, objects, mdwProgressMonitor);
			writeLinks(irpStatechartDiagram, mdwStatechartDiagram, RhapsodyPackage.eINSTANCE.getStatechartDiagram(), objects);
		} catch (Exception e) {
			printError("buildStatechartDiagramLinks", getTheApplication(), e);
		}
	}
}
