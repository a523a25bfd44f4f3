/*
 * Writes only the links of an InstanceSlot onto a Rhapsody IRPInstanceSlot: the ModelElement links
 * first, then those of the InstanceSlot class of RhapsodyPackage, using the shared objects map.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInstanceSlot;

import java.util.Map;

/**
 * Builds in Rhapsody the links of an InstanceSlot of the model: those of the ModelElement writer, then the
 * links that InstanceSlot declares, each through the API member of the same name.
 */
public class RhapsodyInstanceSlotWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer created when the class loads.
	 */
	public static RhapsodyInstanceSlotWriter instance = new RhapsodyInstanceSlotWriter();

	/** buildInstanceSlotLinks : builds the links of an InstanceSlot. */
	public void buildInstanceSlotLinks(IRPInstanceSlot irpInstanceSlot, InstanceSlot mdwInstanceSlot, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpInstanceSlot, mdwInstanceSlot, objects, mdwProgressMonitor);
			// Skipped if the inherited links throw; either failure is printed rather than passed
			// on.
			writeLinks(irpInstanceSlot, mdwInstanceSlot, RhapsodyPackage.eINSTANCE.getInstanceSlot(), objects);
		} catch (Exception e) {
			printError("buildInstanceSlotLinks", getTheApplication(), e);
		}
	}
}
