/*
 * Adds the Connector steps to what RhapsodyStateVertexWriter does, pairing a model Connector with
 * an IRPConnector. buildConnector registers the pair, writes attributes from the StateVertex level
 * down, then builds contained elements. Links are written only by a separate call to
 * buildConnectorLinks. Guarded steps report exceptions through printError and do not rethrow.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPConnector;

import java.util.Map;

/**
 * Writes a Connector of the model into Rhapsody: what the StateVertex writer writes, then the attributes and
 * links that Connector declares, each through the API member of the same name.
 */
public class RhapsodyConnectorWriter extends RhapsodyStateVertexWriter {

	/**
	 * Shared writer; the class adds no fields, so every caller can use this instance.
	 */
	public static RhapsodyConnectorWriter instance = new RhapsodyConnectorWriter();

	/** buildConnector : registers a Connector written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildConnector(IRPConnector irpConnector, Connector mdwConnector, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This call runs before the try, so an exception from getName or the monitor is not caught
		// here.
		mdwProgressMonitor.subTask("Building Connector : " + getName(mdwConnector));
		try {
			// Registering first means the attribute and element steps always act on an element
			// already passed to register with the objects map.
			register(irpConnector, mdwConnector, objects, mdwProgressMonitor);
			addConnectorAttributes(irpConnector, mdwConnector);
			buildElementsInConnector(irpConnector, mdwConnector, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildConnector", getTheApplication(), e);
		}
	}

	/** addConnectorAttributes : sets the attributes of a Connector in Rhapsody. */
	public void addConnectorAttributes(IRPConnector irpConnector, Connector mdwConnector) {
		try {
			// If the StateVertex-level call throws, the Connector-level writeAttributes is skipped
			// and the error is reported as addConnectorAttributes.
			addStateVertexAttributes(irpConnector, mdwConnector);
			writeAttributes(irpConnector, mdwConnector, RhapsodyPackage.eINSTANCE.getConnector());
		} catch (Exception e) {
			printError("addConnectorAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInConnector : creates in Rhapsody the elements of a Connector. */
	public void buildElementsInConnector(IRPConnector irpConnector, Connector mdwConnector, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Unguarded; an exception goes to the caller, normally buildConnector's catch.
		buildElementsInStateVertex(irpConnector, mdwConnector, objects, mdwProgressMonitor);
	}

	/** buildConnectorLinks : builds the links of a Connector. */
	public void buildConnectorLinks(IRPConnector irpConnector, Connector mdwConnector, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// StateVertex-level links are written first, then the Connector-level ones, both with
			// the shared objects map.
			buildStateVertexLinks(irpConnector, mdwConnector, objects, mdwProgressMonitor);
			writeLinks(irpConnector, mdwConnector, RhapsodyPackage.eINSTANCE.getConnector(), objects);
		} catch (Exception e) {
			printError("buildConnectorLinks", getTheApplication(), e);
		}
	}
}
