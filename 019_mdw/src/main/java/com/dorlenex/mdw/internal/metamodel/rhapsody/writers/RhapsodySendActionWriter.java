/*
 * Copies a model SendAction into Rhapsody in a build pass and a links pass that take the same
 * objects map. Building registers the pair, writes the ModelElement and then the SendAction
 * attributes, and builds contained elements. Linking writes the inherited links, then those of the
 * SendAction EClass. Any exception caught in these methods is reported through printError under
 * the failing method's name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;
import com.telelogic.rhapsody.core.IRPSendAction;

import java.util.Map;

/**
 * Writes a SendAction of the model into Rhapsody: what the ModelElement writer writes, then the attributes and
 * links that SendAction declares, each through the API member of the same name.
 */
public class RhapsodySendActionWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared instance that other writers call for SendActions.
	 */
	public static RhapsodySendActionWriter instance = new RhapsodySendActionWriter();

	/** buildSendAction : registers a SendAction written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildSendAction(IRPSendAction irpSendAction, SendAction mdwSendAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Set outside the try, so a failure here propagates to the caller.
		mdwProgressMonitor.subTask("Building SendAction : " + getName(mdwSendAction));
		try {
			// A throw during registration skips this action's attributes and elements.
			register(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
			addSendActionAttributes(irpSendAction, mdwSendAction);
			buildElementsInSendAction(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildSendAction", getTheApplication(), e);
		}
	}

	/** addSendActionAttributes : sets the attributes of a SendAction in Rhapsody. */
	public void addSendActionAttributes(IRPSendAction irpSendAction, SendAction mdwSendAction) {
		try {
			addModelElementAttributes(irpSendAction, mdwSendAction);
			// SendAction EClass features are written after the ModelElement attributes.
			writeAttributes(irpSendAction, mdwSendAction, RhapsodyPackage.eINSTANCE.getSendAction());
		} catch (Exception e) {
			printError("addSendActionAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInSendAction : creates in Rhapsody the elements of a SendAction. */
	public void buildElementsInSendAction(IRPSendAction irpSendAction, SendAction mdwSendAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Exceptions are not caught here; they reach the caller, such as the catch in
		// buildSendAction.
		buildElementsInModelElement(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
	}

	/** buildSendActionLinks : builds the links of a SendAction. */
	public void buildSendActionLinks(IRPSendAction irpSendAction, SendAction mdwSendAction, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpSendAction, mdwSendAction, objects, mdwProgressMonitor);
			// Skipped if the ModelElement links throw.
			writeLinks(irpSendAction, mdwSendAction, RhapsodyPackage.eINSTANCE.getSendAction(), objects);
		} catch (Exception e) {
			printError("buildSendActionLinks", getTheApplication(), e);
		}
	}
}
