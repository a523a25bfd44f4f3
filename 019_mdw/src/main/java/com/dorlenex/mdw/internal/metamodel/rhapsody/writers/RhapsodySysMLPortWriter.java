/*
 * Copies one SysMLPort of the model onto its Rhapsody counterpart, on top of what the Instance
 * writer does. The order is to register the pair, write the Instance attributes then the SysMLPort
 * ones, and build the contained elements; links are a separate pass over the same objects map.
 * Each step that has a try reports its failure through printError under its own name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SysMLPort;
import com.telelogic.rhapsody.core.IRPSysMLPort;

import java.util.Map;

/**
 * Writes a SysMLPort of the model into Rhapsody: what the Instance writer writes, then the attributes and
 * links that SysMLPort declares, each through the API member of the same name.
 */
public class RhapsodySysMLPortWriter extends RhapsodyInstanceWriter {

	/**
	 * Shared instance for callers; the class keeps no state.
	 */
	public static RhapsodySysMLPortWriter instance = new RhapsodySysMLPortWriter();

	/** buildSysMLPort : registers a SysMLPort written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildSysMLPort(IRPSysMLPort irpSysMLPort, SysMLPort mdwSysMLPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This is outside the try, so a failure here is not reported through printError.
		mdwProgressMonitor.subTask("Building SysMLPort : " + getName(mdwSysMLPort));
		try {
			register(irpSysMLPort, mdwSysMLPort, objects, mdwProgressMonitor);
			// Errors are caught inside this call, so element building still runs.
			addSysMLPortAttributes(irpSysMLPort, mdwSysMLPort);
			buildElementsInSysMLPort(irpSysMLPort, mdwSysMLPort, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildSysMLPort", getTheApplication(), e);
		}
	}

	/** addSysMLPortAttributes : sets the attributes of a SysMLPort in Rhapsody. */
	public void addSysMLPortAttributes(IRPSysMLPort irpSysMLPort, SysMLPort mdwSysMLPort) {
		try {
			// A failure in the Instance attributes skips the SysMLPort attributes.
			addInstanceAttributes(irpSysMLPort, mdwSysMLPort);
			writeAttributes(irpSysMLPort, mdwSysMLPort, RhapsodyPackage.eINSTANCE.getSysMLPort());
		} catch (Exception e) {
			printError("addSysMLPortAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInSysMLPort : creates in Rhapsody the elements of a SysMLPort. */
	public void buildElementsInSysMLPort(IRPSysMLPort irpSysMLPort, SysMLPort mdwSysMLPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try; errors reach buildSysMLPort's catch when called from it.
		buildElementsInInstance(irpSysMLPort, mdwSysMLPort, objects, mdwProgressMonitor);
	}

	/** buildSysMLPortLinks : builds the links of a SysMLPort. */
	public void buildSysMLPortLinks(IRPSysMLPort irpSysMLPort, SysMLPort mdwSysMLPort, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Instance links go first; if they throw, the SysMLPort links are not written.
			buildInstanceLinks(irpSysMLPort, mdwSysMLPort, objects, mdwProgressMonitor);
			writeLinks(irpSysMLPort, mdwSysMLPort, RhapsodyPackage.eINSTANCE.getSysMLPort(), objects);
		} catch (Exception e) {
			printError("buildSysMLPortLinks", getTheApplication(), e);
		}
	}
}
