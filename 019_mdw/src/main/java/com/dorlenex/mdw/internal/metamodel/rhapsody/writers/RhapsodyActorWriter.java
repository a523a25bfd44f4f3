/*
 * Adds the Actor steps to what RhapsodyClassifierWriter does, pairing a model Actor with an
 * IRPActor. buildActor registers the pair, writes attributes from the Classifier level down, then
 * builds contained elements. Links come from a separate call to buildActorLinks, which buildActor
 * never makes. Errors in the guarded steps go to printError and are not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Actor;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPActor;

import java.util.Map;

/**
 * Writes an Actor of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that Actor declares, each through the API member of the same name.
 */
public class RhapsodyActorWriter extends RhapsodyClassifierWriter {

	/**
	 * Shared writer instance; the field is a non-final static, so assigning it changes the writer
	 * for every user.
	 */
	public static RhapsodyActorWriter instance = new RhapsodyActorWriter();

	/** buildActor : registers an Actor written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildActor(IRPActor irpActor, Actor mdwActor, Map objects, ProgressMonitor mdwProgressMonitor) {
		mdwProgressMonitor.subTask("Building Actor : " + getName(mdwActor));
		try {
			// Registering before the attribute and element steps means they always work on a pair
			// already passed to register with the objects map.
			register(irpActor, mdwActor, objects, mdwProgressMonitor);
			addActorAttributes(irpActor, mdwActor);
			buildElementsInActor(irpActor, mdwActor, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildActor", getTheApplication(), e);
		}
	}

	/** addActorAttributes : sets the attributes of an Actor in Rhapsody. */
	public void addActorAttributes(IRPActor irpActor, Actor mdwActor) {
		try {
			// If the Classifier-level step throws, the Actor-level writeAttributes is skipped and
			// the error is reported as addActorAttributes.
			addClassifierAttributes(irpActor, mdwActor);
			writeAttributes(irpActor, mdwActor, RhapsodyPackage.eINSTANCE.getActor());
		} catch (Exception e) {
			printError("addActorAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInActor : creates in Rhapsody the elements of an Actor. */
	public void buildElementsInActor(IRPActor irpActor, Actor mdwActor, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Unguarded delegation; any exception propagates to the caller, which is buildActor's
		// catch in the usual path.
		buildElementsInClassifier(irpActor, mdwActor, objects, mdwProgressMonitor);
	}

	/** buildActorLinks : builds the links of an Actor. */
	public void buildActorLinks(IRPActor irpActor, Actor mdwActor, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// Classifier-level links are written before the Actor-level ones.
			buildClassifierLinks(irpActor, mdwActor, objects, mdwProgressMonitor);
			writeLinks(irpActor, mdwActor, RhapsodyPackage.eINSTANCE.getActor(), objects);
		} catch (Exception e) {
			printError("buildActorLinks", getTheApplication(), e);
		}
	}
}
