/*
 * Copies a model DeploymentDiagram onto a Rhapsody IRPDeploymentDiagram, building on the Diagram
 * writer rather than directly on the ModelElement one. Each step first calls the Diagram version
 * and then writes what the DeploymentDiagram class of RhapsodyPackage declares.
 * buildDeploymentDiagram registers the pair in the objects map, sets the attributes and builds the
 * contained elements. Links come from the separate call buildDeploymentDiagramLinks with the same
 * map. Exceptions caught in each try are reported through printError with the method name, so
 * callers never see them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.DeploymentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPDeploymentDiagram;

import java.util.Map;

/**
 * Writes a DeploymentDiagram of the model into Rhapsody: what the Diagram writer writes, then the attributes and
 * links that DeploymentDiagram declares, each through the API member of the same name.
 */
public class RhapsodyDeploymentDiagramWriter extends RhapsodyDiagramWriter {

	/**
	 * Single shared writer, created when the class loads.
	 */
	public static RhapsodyDeploymentDiagramWriter instance = new RhapsodyDeploymentDiagramWriter();

	/** buildDeploymentDiagram : registers a DeploymentDiagram written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildDeploymentDiagram(IRPDeploymentDiagram irpDeploymentDiagram, DeploymentDiagram mdwDeploymentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try: an exception from getName or the monitor propagates to the caller
		// instead of being printed.
		mdwProgressMonitor.subTask("Building DeploymentDiagram : " + getName(mdwDeploymentDiagram));
		try {
			// Registration precedes attributes and elements; an exception here skips both for this
			// diagram.
			register(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
			// Catches its own exceptions, so element building below still runs after an attribute
			// failure.
			addDeploymentDiagramAttributes(irpDeploymentDiagram, mdwDeploymentDiagram);
			buildElementsInDeploymentDiagram(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildDeploymentDiagram", getTheApplication(), e);
		}
	}

	/** addDeploymentDiagramAttributes : sets the attributes of a DeploymentDiagram in Rhapsody. */
	public void addDeploymentDiagramAttributes(IRPDeploymentDiagram irpDeploymentDiagram, DeploymentDiagram mdwDeploymentDiagram) {
		try {
			// Shares one try with the DeploymentDiagram attributes below, so a Diagram-level
			// failure skips them too.
			addDiagramAttributes(irpDeploymentDiagram, mdwDeploymentDiagram);
			writeAttributes(irpDeploymentDiagram, mdwDeploymentDiagram, RhapsodyPackage.eINSTANCE.getDeploymentDiagram());
		} catch (Exception e) {
			printError("addDeploymentDiagramAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInDeploymentDiagram : creates in Rhapsody the elements of a DeploymentDiagram. */
	public void buildElementsInDeploymentDiagram(IRPDeploymentDiagram irpDeploymentDiagram, DeploymentDiagram mdwDeploymentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try here: an exception lands in buildDeploymentDiagram's catch, or reaches the caller
		// when this method is called on its own.
		buildElementsInDiagram(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
	}

	/** buildDeploymentDiagramLinks : builds the links of a DeploymentDiagram. */
	public void buildDeploymentDiagramLinks(IRPDeploymentDiagram irpDeploymentDiagram, DeploymentDiagram mdwDeploymentDiagram, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildDiagramLinks(irpDeploymentDiagram, mdwDeploymentDiagram, objects, mdwProgressMonitor);
			// Runs only if the Diagram links above returned normally.
			writeLinks(irpDeploymentDiagram, mdwDeploymentDiagram, RhapsodyPackage.eINSTANCE.getDeploymentDiagram(), objects);
		} catch (Exception e) {
			printError("buildDeploymentDiagramLinks", getTheApplication(), e);
		}
	}
}
