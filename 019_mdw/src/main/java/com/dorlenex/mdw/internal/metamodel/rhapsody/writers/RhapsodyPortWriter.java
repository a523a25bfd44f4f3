/*
 * Copies a model Port into Rhapsody through the Instance writer's steps plus the Port's own
 * features. The build pass registers the pair in objects, writes the Instance and then the Port
 * attributes, and builds elements through the Instance path. The separate links pass writes the
 * Instance links, then the Port links. Each try block reports what it catches through printError
 * under its method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPPort;

import java.util.Map;

/**
 * Writes a Port of the model into Rhapsody: what the Instance writer writes, then the attributes and
 * links that Port declares, each through the API member of the same name.
 */
public class RhapsodyPortWriter extends RhapsodyInstanceWriter {

	/**
	 * Shared instance that other writers use for Ports.
	 */
	public static RhapsodyPortWriter instance = new RhapsodyPortWriter();

	/** buildPort : registers a Port written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildPort(IRPPort irpPort, Port mdwPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Not inside the try, so an error here goes to the caller.
		mdwProgressMonitor.subTask("Building Port : " + getName(mdwPort));
		try {
			// A throw here skips the Port's attributes and elements.
			register(irpPort, mdwPort, objects, mdwProgressMonitor);
			addPortAttributes(irpPort, mdwPort);
			buildElementsInPort(irpPort, mdwPort, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildPort", getTheApplication(), e);
		}
	}

	/** addPortAttributes : sets the attributes of a Port in Rhapsody. */
	public void addPortAttributes(IRPPort irpPort, Port mdwPort) {
		try {
			addInstanceAttributes(irpPort, mdwPort);
			// Port EClass features are written after the Instance attributes.
			writeAttributes(irpPort, mdwPort, RhapsodyPackage.eINSTANCE.getPort());
		} catch (Exception e) {
			printError("addPortAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInPort : creates in Rhapsody the elements of a Port. */
	public void buildElementsInPort(IRPPort irpPort, Port mdwPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Exceptions are not caught here but in the caller, such as buildPort.
		buildElementsInInstance(irpPort, mdwPort, objects, mdwProgressMonitor);
	}

	/** buildPortLinks : builds the links of a Port. */
	public void buildPortLinks(IRPPort irpPort, Port mdwPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildInstanceLinks(irpPort, mdwPort, objects, mdwProgressMonitor);
			// Skipped if the Instance links throw.
			writeLinks(irpPort, mdwPort, RhapsodyPackage.eINSTANCE.getPort(), objects);
		} catch (Exception e) {
			printError("buildPortLinks", getTheApplication(), e);
		}
	}
}
