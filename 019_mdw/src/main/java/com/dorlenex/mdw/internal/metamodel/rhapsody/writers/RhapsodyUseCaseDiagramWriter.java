/*
 * Copies one UseCaseDiagram of the model onto its Rhapsody counterpart. buildUseCaseDiagram
 * registers the pair, writes the Diagram attributes then those UseCaseDiagram declares, and builds
 * the contained elements. buildUseCaseDiagramLinks is a separate pass over the same objects map.
 * Each step that has a try reports its failure through printError and returns, skipping the steps
 * after it in that method.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;

import java.util.Map;

/**
 * Writes an UseCaseDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that UseCaseDiagram declares, each through the API member of the same name.
 */
public class RhapsodyUseCaseDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Shared instance for callers; the class has no fields.
	 */
	public static RhapsodyUseCaseDiagramWriter instance = new RhapsodyUseCaseDiagramWriter();

	/** buildUseCaseDiagram : registers an UseCaseDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildUseCaseDiagram(IRPUseCaseDiagram irpUseCaseDiagram, UseCaseDiagram mdwUseCaseDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This is outside the try, so failures here reach the caller.
		mdwProgressMonitor.subTask("Building UseCaseDiagram : " + getName(mdwUseCaseDiagram));
		try {
			register(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
			// Errors are caught inside this call, so elements are still built after a failed
			// attribute.
			addUseCaseDiagramAttributes(irpUseCaseDiagram, mdwUseCaseDiagram);
			buildElementsInUseCaseDiagram(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildUseCaseDiagram", getTheApplication(), e);
		}
	}

	/** addUseCaseDiagramAttributes : sets the attributes of an UseCaseDiagram in Rhapsody. */
	public void addUseCaseDiagramAttributes(IRPUseCaseDiagram irpUseCaseDiagram, UseCaseDiagram mdwUseCaseDiagram) {
		try {
			// If the Diagram attributes throw, the UseCaseDiagram attributes are skipped.
			addDiagramAttributes(irpUseCaseDiagram, mdwUseCaseDiagram);
			writeAttributes(irpUseCaseDiagram, mdwUseCaseDiagram, RhapsodyPackage.eINSTANCE.getUseCaseDiagram());
		} catch (Exception e) {
			printError("addUseCaseDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInUseCaseDiagram : creates in Rhapsody the elements of an UseCaseDiagram. */
	public void buildElementsInUseCaseDiagram(IRPUseCaseDiagram irpUseCaseDiagram, UseCaseDiagram mdwUseCaseDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try; errors go to the caller's catch.
		buildElementsInDiagram(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
	}

	/** buildUseCaseDiagramLinks : builds the links of an UseCaseDiagram. */
	public void buildUseCaseDiagramLinks(IRPUseCaseDiagram irpUseCaseDiagram, UseCaseDiagram mdwUseCaseDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Diagram links go first; if they throw, the UseCaseDiagram links are not written.
			buildDiagramLinks(irpUseCaseDiagram, mdwUseCaseDiagram, objects, mdwProgressMonitor);
			writeLinks(irpUseCaseDiagram, mdwUseCaseDiagram, RhapsodyPackage.eINSTANCE.getUseCaseDiagram(), objects);
		} catch (Exception e) {
			printError("buildUseCaseDiagramLinks", getTheApplication(), e);
		}
	}
}
