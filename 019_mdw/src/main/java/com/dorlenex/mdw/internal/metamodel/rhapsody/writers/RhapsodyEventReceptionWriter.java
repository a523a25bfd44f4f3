/*
 * Copies a model EventReception onto a Rhapsody IRPEventReception, building on the InterfaceItem
 * writer. buildEventReception registers the pair in the objects map, writes the attributes and
 * builds the contained elements. buildEventReceptionLinks is a separate call with the same map. In
 * each step the InterfaceItem version runs before the EventReception class of RhapsodyPackage is
 * written. Exceptions caught in each try are printed with the method's name rather than thrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEventReception;

import java.util.Map;

/**
 * Writes an EventReception of the model into Rhapsody: what the InterfaceItem writer writes, then the attributes and
 * links that EventReception declares, each through the API member of the same name.
 */
public class RhapsodyEventReceptionWriter extends RhapsodyInterfaceItemWriter {

	/**
	 * One writer shared by all callers, created when the class is loaded.
	 */
	public static RhapsodyEventReceptionWriter instance = new RhapsodyEventReceptionWriter();

	/** buildEventReception : registers an EventReception written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildEventReception(IRPEventReception irpEventReception, EventReception mdwEventReception, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try, so an exception here reaches the caller; a null name prints as "null".
		mdwProgressMonitor.subTask("Building EventReception : " + getName(mdwEventReception));
		try {
			// Runs first; an exception skips both following steps for this reception.
			register(irpEventReception, mdwEventReception, objects, mdwProgressMonitor);
			// Its own try prints attribute failures, so element building continues afterwards.
			addEventReceptionAttributes(irpEventReception, mdwEventReception);
			buildElementsInEventReception(irpEventReception, mdwEventReception, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildEventReception", getTheApplication(), e);
		}
	}

	/** addEventReceptionAttributes : sets the attributes of an EventReception in Rhapsody. */
	public void addEventReceptionAttributes(IRPEventReception irpEventReception, EventReception mdwEventReception) {
		try {
			addInterfaceItemAttributes(irpEventReception, mdwEventReception);
			// Skipped if the InterfaceItem attributes above throw, since both sit in one try.
			writeAttributes(irpEventReception, mdwEventReception, RhapsodyPackage.eINSTANCE.getEventReception());
		} catch (Exception e) {
			printError("addEventReceptionAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInEventReception : creates in Rhapsody the elements of an EventReception. */
	public void buildElementsInEventReception(IRPEventReception irpEventReception, EventReception mdwEventReception, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try: a failure is caught by buildEventReception, or reaches the caller when this is
		// called directly.
		buildElementsInInterfaceItem(irpEventReception, mdwEventReception, objects, mdwProgressMonitor);
	}

	/** buildEventReceptionLinks : builds the links of an EventReception. */
	public void buildEventReceptionLinks(IRPEventReception irpEventReception, EventReception mdwEventReception, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildInterfaceItemLinks(irpEventReception, mdwEventReception, objects, mdwProgressMonitor);
			// Reached only when the InterfaceItem links above returned normally.
			writeLinks(irpEventReception, mdwEventReception, RhapsodyPackage.eINSTANCE.getEventReception(), objects);
		} catch (Exception e) {
			printError("buildEventReceptionLinks", getTheApplication(), e);
		}
	}
}
