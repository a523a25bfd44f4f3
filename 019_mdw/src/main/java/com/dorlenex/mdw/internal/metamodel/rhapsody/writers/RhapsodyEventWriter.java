/*
 * Copies a model Event onto a Rhapsody IRPEvent, building on the InterfaceItem writer. buildEvent
 * registers the pair in the objects map, sets the attributes and builds the contained elements.
 * buildEventLinks is a separate call on the same map. In both, the InterfaceItem step precedes the
 * Event class of RhapsodyPackage, and caught exceptions are only printed.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPEvent;

import java.util.Map;

/**
 * Writes an Event of the model into Rhapsody: what the InterfaceItem writer writes, then the attributes and
 * links that Event declares, each through the API member of the same name.
 */
public class RhapsodyEventWriter extends RhapsodyInterfaceItemWriter {

	/**
	 * Shared writer instance created at class load.
	 */
	public static RhapsodyEventWriter instance = new RhapsodyEventWriter();

	/** buildEvent : registers an Event written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildEvent(IRPEvent irpEvent, Event mdwEvent, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try block, so exceptions from getName or the monitor propagate.
		mdwProgressMonitor.subTask("Building Event : " + getName(mdwEvent));
		try {
			register(irpEvent, mdwEvent, objects, mdwProgressMonitor);
			// Catches its own failures, so elements are still built when attributes fail.
			addEventAttributes(irpEvent, mdwEvent);
			buildElementsInEvent(irpEvent, mdwEvent, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildEvent", getTheApplication(), e);
		}
	}

	/** addEventAttributes : sets the attributes of an Event in Rhapsody. */
	public void addEventAttributes(IRPEvent irpEvent, Event mdwEvent) {
		try {
			addInterfaceItemAttributes(irpEvent, mdwEvent);
			// Skipped when the InterfaceItem attributes above throw.
			writeAttributes(irpEvent, mdwEvent, RhapsodyPackage.eINSTANCE.getEvent());
		} catch (Exception e) {
			printError("addEventAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInEvent : creates in Rhapsody the elements of an Event. */
	public void buildElementsInEvent(IRPEvent irpEvent, Event mdwEvent, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No try here; exceptions go to the caller's catch.
		buildElementsInInterfaceItem(irpEvent, mdwEvent, objects, mdwProgressMonitor);
	}

	/** buildEventLinks : builds the links of an Event. */
	public void buildEventLinks(IRPEvent irpEvent, Event mdwEvent, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildInterfaceItemLinks(irpEvent, mdwEvent, objects, mdwProgressMonitor);
			// Shares a try with the inherited links, so their failure skips it.
			writeLinks(irpEvent, mdwEvent, RhapsodyPackage.eINSTANCE.getEvent(), objects);
		} catch (Exception e) {
			printError("buildEventLinks", getTheApplication(), e);
		}
	}
}
