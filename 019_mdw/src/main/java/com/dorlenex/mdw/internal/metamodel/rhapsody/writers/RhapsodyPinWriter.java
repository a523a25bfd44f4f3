/*
 * Copies a model Pin into Rhapsody on top of the Connector writer's steps. Building registers the
 * pair in the objects map, writes the Connector attributes and then the Pin attributes, and builds
 * contained elements through the Connector path. Linking writes the Connector links, then the Pin
 * links. Exceptions caught in these methods are reported through printError under the method's
 * name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPPin;

import java.util.Map;

/**
 * Writes a Pin of the model into Rhapsody: what the Connector writer writes, then the attributes and
 * links that Pin declares, each through the API member of the same name.
 */
public class RhapsodyPinWriter extends RhapsodyConnectorWriter {

	/**
	 * Shared instance that other writers call for Pins.
	 */
	public static RhapsodyPinWriter instance = new RhapsodyPinWriter();

	/** buildPin : registers a Pin written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildPin(IRPPin irpPin, Pin mdwPin, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try, so a failure here reaches the caller.
		mdwProgressMonitor.subTask("Building Pin : " + getName(mdwPin));
		try {
			// If registration throws, no attributes or elements are written for this Pin.
			register(irpPin, mdwPin, objects, mdwProgressMonitor);
			addPinAttributes(irpPin, mdwPin);
			buildElementsInPin(irpPin, mdwPin, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildPin", getTheApplication(), e);
		}
	}

	/** addPinAttributes : sets the attributes of a Pin in Rhapsody. */
	public void addPinAttributes(IRPPin irpPin, Pin mdwPin) {
		try {
			addConnectorAttributes(irpPin, mdwPin);
			// Pin EClass features follow the Connector attributes.
			writeAttributes(irpPin, mdwPin, RhapsodyPackage.eINSTANCE.getPin());
		} catch (Exception e) {
			printError("addPinAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInPin : creates in Rhapsody the elements of a Pin. */
	public void buildElementsInPin(IRPPin irpPin, Pin mdwPin, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Uncaught here; exceptions go to the caller, such as the catch in buildPin.
		buildElementsInConnector(irpPin, mdwPin, objects, mdwProgressMonitor);
	}

	/** buildPinLinks : builds the links of a Pin. */
	public void buildPinLinks(IRPPin irpPin, Pin mdwPin, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildConnectorLinks(irpPin, mdwPin, objects, mdwProgressMonitor);
			// Skipped if the Connector links throw.
			writeLinks(irpPin, mdwPin, RhapsodyPackage.eINSTANCE.getPin(), objects);
		} catch (Exception e) {
			printError("buildPinLinks", getTheApplication(), e);
		}
	}
}
