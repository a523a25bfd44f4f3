/*
 * Adds the AcceptEventAction steps to what RhapsodyStateWriter does for a state, pairing each
 * model object with its IRPAcceptEventAction counterpart. buildAcceptEventAction registers the
 * pair, writes attributes from the State level down, then builds contained elements. Links are not
 * part of that call: buildAcceptEventActionLinks must be invoked on its own. Each step with a try
 * block reports errors through printError and returns normally, so one failing element does not
 * stop the rest of the write.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptEventAction;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPAcceptEventAction;

import java.util.Map;

/**
 * Writes an AcceptEventAction of the model into Rhapsody: what the State writer writes, then the attributes and
 * links that AcceptEventAction declares, each through the API member of the same name.
 */
public class RhapsodyAcceptEventActionWriter extends RhapsodyStateWriter {

	/**
	 * One shared writer; this class declares no fields of its own, so callers can all use this
	 * object.
	 */
	public static RhapsodyAcceptEventActionWriter instance = new RhapsodyAcceptEventActionWriter();

	/** buildAcceptEventAction : registers an AcceptEventAction written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildAcceptEventAction(IRPAcceptEventAction irpAcceptEventAction, AcceptEventAction mdwAcceptEventAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		// This call sits outside the try block, so an exception from getName or the monitor
		// reaches the caller instead of printError.
		mdwProgressMonitor.subTask("Building AcceptEventAction : " + getName(mdwAcceptEventAction));
		try {
			// Registering comes first, so the attribute and element steps run on an element
			// already handed to register together with the shared objects map.
			register(irpAcceptEventAction, mdwAcceptEventAction, objects, mdwProgressMonitor);
			addAcceptEventActionAttributes(irpAcceptEventAction, mdwAcceptEventAction);
			buildElementsInAcceptEventAction(irpAcceptEventAction, mdwAcceptEventAction, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildAcceptEventAction", getTheApplication(), e);
		}
	}

	/** addAcceptEventActionAttributes : sets the attributes of an AcceptEventAction in Rhapsody. */
	public void addAcceptEventActionAttributes(IRPAcceptEventAction irpAcceptEventAction, AcceptEventAction mdwAcceptEventAction) {
		try {
			// State-level attributes go first. If that call throws, the AcceptEventAction-level
			// write below is skipped and the error is reported under this method's name.
			addStateAttributes(irpAcceptEventAction, mdwAcceptEventAction);
			writeAttributes(irpAcceptEventAction, mdwAcceptEventAction, RhapsodyPackage.eINSTANCE.getAcceptEventAction());
		} catch (Exception e) {
			printError("addAcceptEventActionAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInAcceptEventAction : creates in Rhapsody the elements of an AcceptEventAction. */
	public void buildElementsInAcceptEventAction(IRPAcceptEventAction irpAcceptEventAction, AcceptEventAction mdwAcceptEventAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		// There is no try block here. When this is called from buildAcceptEventAction, an
		// exception lands in that method's catch.
		buildElementsInState(irpAcceptEventAction, mdwAcceptEventAction, objects, mdwProgressMonitor);
	}

	/** buildAcceptEventActionLinks : builds the links of an AcceptEventAction. */
	public void buildAcceptEventActionLinks(IRPAcceptEventAction irpAcceptEventAction, AcceptEventAction mdwAcceptEventAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildStateLinks(irpAcceptEventAction, mdwAcceptEventAction, objects, mdwProgressMonitor);
			// Runs after the State-level links, with the AcceptEventAction EClass selecting what
			// writeLinks handles at this level.
			writeLinks(irpAcceptEventAction, mdwAcceptEventAction, RhapsodyPackage.eINSTANCE.getAcceptEventAction(), objects);
		} catch (Exception e) {
			printError("buildAcceptEventActionLinks", getTheApplication(), e);
		}
	}
}
