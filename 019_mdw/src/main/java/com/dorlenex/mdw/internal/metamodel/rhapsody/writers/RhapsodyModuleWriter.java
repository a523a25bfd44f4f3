/*
 * Copies a model Module into Rhapsody on top of what the Instance writer does. The build pass
 * registers the pair in objects, writes the Instance and then the Module attributes, and builds
 * the elements through the Instance path. The links pass builds the Instance links, then the
 * Module links. Exceptions in these methods are caught and reported through printError, labelled
 * with the method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPModule;

import java.util.Map;

/**
 * Writes a Module of the model into Rhapsody: what the Instance writer writes, then the attributes and
 * links that Module declares, each through the API member of the same name.
 */
public class RhapsodyModuleWriter extends RhapsodyInstanceWriter {

	/**
	 * Shared instance that other writers use for Modules.
	 */
	public static RhapsodyModuleWriter instance = new RhapsodyModuleWriter();

	/** buildModule : registers a Module written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildModule(IRPModule irpModule, Module mdwModule, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This is outside the try, so an error from getName or the monitor propagates instead of
		// being printed.
		mdwProgressMonitor.subTask("Building Module : " + getName(mdwModule));
		try {
			// Registration is first; a throw here skips attributes and elements.
			register(irpModule, mdwModule, objects, mdwProgressMonitor);
			addModuleAttributes(irpModule, mdwModule);
			buildElementsInModule(irpModule, mdwModule, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildModule", getTheApplication(), e);
		}
	}

	/** addModuleAttributes : sets the attributes of a Module in Rhapsody. */
	public void addModuleAttributes(IRPModule irpModule, Module mdwModule) {
		try {
			addInstanceAttributes(irpModule, mdwModule);
			// Module EClass features are written after the Instance attributes; a throw above
			// skips them.
			writeAttributes(irpModule, mdwModule, RhapsodyPackage.eINSTANCE.getModule());
		} catch (Exception e) {
			printError("addModuleAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInModule : creates in Rhapsody the elements of a Module. */
	public void buildElementsInModule(IRPModule irpModule, Module mdwModule, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Elements come only from the Instance path; exceptions are not caught here.
		buildElementsInInstance(irpModule, mdwModule, objects, mdwProgressMonitor);
	}

	/** buildModuleLinks : builds the links of a Module. */
	public void buildModuleLinks(IRPModule irpModule, Module mdwModule, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildInstanceLinks(irpModule, mdwModule, objects, mdwProgressMonitor);
			// Runs only if the Instance links did not throw.
			writeLinks(irpModule, mdwModule, RhapsodyPackage.eINSTANCE.getModule(), objects);
		} catch (Exception e) {
			printError("buildModuleLinks", getTheApplication(), e);
		}
	}
}
