/*
 * Copies one StructureDiagram of the model onto its Rhapsody counterpart. buildStructureDiagram
 * registers the pair, writes the Diagram attributes and then those StructureDiagram declares, and
 * builds the contained elements. buildStructureDiagramLinks is a separate pass over the same
 * objects map. Every step that has a try reports its failure through printError and returns, so
 * the steps after it in that method are skipped.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.telelogic.rhapsody.core.IRPStructureDiagram;

import java.util.Map;

/**
 * Writes a StructureDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that StructureDiagram declares, each through the API member of the same name.
 */
public class RhapsodyStructureDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Shared instance for callers; there are no fields, so it holds nothing between diagrams.
	 */
	public static RhapsodyStructureDiagramWriter instance = new RhapsodyStructureDiagramWriter();

	/** buildStructureDiagram : registers a StructureDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildStructureDiagram(IRPStructureDiagram irpStructureDiagram, StructureDiagram mdwStructureDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This runs outside the try, so a failure here reaches the caller.
		mdwProgressMonitor.subTask("Building StructureDiagram : " + getName(mdwStructureDiagram));
		try {
			register(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor);
			// Errors are swallowed inside this call, so the elements below are still built.
			addStructureDiagramAttributes(irpStructureDiagram, mdwStructureDiagram);
			buildElementsInStructureDiagram(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildStructureDiagram", getTheApplication(), e);
		}
	}

	/** addStructureDiagramAttributes : sets the attributes of a StructureDiagram in Rhapsody. */
	public void addStructureDiagramAttributes(IRPStructureDiagram irpStructureDiagram, StructureDiagram mdwStructureDiagram) {
		try {
			// If the inherited Diagram attributes fail, the StructureDiagram ones are not written.
			addDiagramAttributes(irpStructureDiagram, mdwStructureDiagram);
			writeAttributes(irpStructureDiagram, mdwStructureDiagram, RhapsodyPackage.eINSTANCE.getStructureDiagram());
		} catch (Exception e) {
			printError("addStructureDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInStructureDiagram : creates in Rhapsody the elements of a StructureDiagram. */
	public void buildElementsInStructureDiagram(IRPStructureDiagram irpStructureDiagram, StructureDiagram mdwStructureDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try here; an error is caught by buildStructureDiagram when called from it.
		buildElementsInDiagram(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor);
	}

	/** buildStructureDiagramLinks : builds the links of a StructureDiagram. */
	public void buildStructureDiagramLinks(IRPStructureDiagram irpStructureDiagram, StructureDiagram mdwStructureDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Diagram links go first; a failure there skips the StructureDiagram links.
			buildDiagramLinks(irpStructureDiagram, mdwStructureDiagram, objects, mdwProgressMonitor);
			writeLinks(irpStructureDiagram, mdwStructureDiagram, RhapsodyPackage.eINSTANCE.getStructureDiagram(), objects);
		} catch (Exception e) {
			printError("buildStructureDiagramLinks", getTheApplication(), e);
		}
	}
}
