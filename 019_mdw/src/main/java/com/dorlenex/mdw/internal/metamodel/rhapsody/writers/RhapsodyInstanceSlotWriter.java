package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPInstanceSlot;

import java.util.Map;

/**
 * Writes an InstanceSlot of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that InstanceSlot declares, each through the API member of the same name.
 */
public class RhapsodyInstanceSlotWriter extends RhapsodyModelElementWriter {

	public static RhapsodyInstanceSlotWriter instance = new RhapsodyInstanceSlotWriter();

	/** buildInstanceSlot : registers an InstanceSlot written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildInstanceSlot(IRPInstanceSlot irpInstanceSlot, InstanceSlot mdwInstanceSlot, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building InstanceSlot : " + getName(mdwInstanceSlot));
		try {
			register(irpInstanceSlot, mdwInstanceSlot, objects, mdwProgressMonitor);
			addInstanceSlotAttributes(irpInstanceSlot, mdwInstanceSlot);
			buildElementsInInstanceSlot(irpInstanceSlot, mdwInstanceSlot, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildInstanceSlot", getTheApplication(), e);
		}
	}

	/** addInstanceSlotAttributes : sets the attributes of an InstanceSlot in Rhapsody. */
	public void addInstanceSlotAttributes(IRPInstanceSlot irpInstanceSlot, InstanceSlot mdwInstanceSlot) {
		try {
			addModelElementAttributes(irpInstanceSlot, mdwInstanceSlot);
			writeAttributes(irpInstanceSlot, mdwInstanceSlot, RhapsodyPackage.eINSTANCE.getInstanceSlot());
		} catch (Exception e) {
			printError("addInstanceSlotAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInInstanceSlot : creates in Rhapsody the elements of an InstanceSlot. */
	public void buildElementsInInstanceSlot(IRPInstanceSlot irpInstanceSlot, InstanceSlot mdwInstanceSlot, Map objects, ProgressMonitor mdwProgressMonitor) {
		buildElementsInModelElement(irpInstanceSlot, mdwInstanceSlot, objects, mdwProgressMonitor);
	}

	/** buildInstanceSlotLinks : builds the links of an InstanceSlot. */
	public void buildInstanceSlotLinks(IRPInstanceSlot irpInstanceSlot, InstanceSlot mdwInstanceSlot, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpInstanceSlot, mdwInstanceSlot, objects, mdwProgressMonitor);
			writeLinks(irpInstanceSlot, mdwInstanceSlot, RhapsodyPackage.eINSTANCE.getInstanceSlot(), objects);
		} catch (Exception e) {
			printError("buildInstanceSlotLinks", getTheApplication(), e);
		}
	}
}
