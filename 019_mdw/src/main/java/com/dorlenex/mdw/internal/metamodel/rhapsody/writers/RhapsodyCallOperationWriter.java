/*
 * Adds the CallOperation steps to what RhapsodyStateWriter does, pairing a model CallOperation
 * with an IRPCallOperation. buildCallOperation registers the pair, writes State-level and then
 * CallOperation-level attributes, and builds contained elements through the State writer. Links
 * need a separate call to buildCallOperationLinks, which passes the same objects map on.
 * Exceptions in the guarded methods are printed with the method name and not rethrown.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.CallOperation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPCallOperation;

import java.util.Map;

/**
 * Writes a CallOperation of the model into Rhapsody: what the State writer writes, then the attributes and
 * links that CallOperation declares, each through the API member of the same name.
 */
public class RhapsodyCallOperationWriter extends RhapsodyStateWriter {

	/**
	 * Shared instance of this stateless subclass; it is a mutable static, so reassigning it
	 * affects every user.
	 */
	public static RhapsodyCallOperationWriter instance = new RhapsodyCallOperationWriter();

	/** buildCallOperation : registers a CallOperation written into Rhapsody, then sets its attributes and builds its elements. */
	public void buildCallOperation(IRPCallOperation irpCallOperation, CallOperation mdwCallOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Outside the try, so an exception from getName or the monitor propagates to the caller.
		mdwProgressMonitor.subTask("Building CallOperation : " + getName(mdwCallOperation));
		try {
			// Runs before the attribute and element steps, which therefore always see an element
			// already given to register with the objects map.
			register(irpCallOperation, mdwCallOperation, objects, mdwProgressMonitor);
			addCallOperationAttributes(irpCallOperation, mdwCallOperation);
			buildElementsInCallOperation(irpCallOperation, mdwCallOperation, objects, mdwProgressMonitor);
		} catch (Exception e) {
			printError("buildCallOperation", getTheApplication(), e);
		}
	}

	/** addCallOperationAttributes : sets the attributes of a CallOperation in Rhapsody. */
	public void addCallOperationAttributes(IRPCallOperation irpCallOperation, CallOperation mdwCallOperation) {
		try {
			// State-level attributes first. If they throw, the CallOperation-level write is
			// skipped and the failure is reported as addCallOperationAttributes.
			addStateAttributes(irpCallOperation, mdwCallOperation);
			writeAttributes(irpCallOperation, mdwCallOperation, RhapsodyPackage.eINSTANCE.getCallOperation());
		} catch (Exception e) {
			printError("addCallOperationAttributes", getTheApplication(), e);
		}
	}

	/** buildElementsInCallOperation : creates in Rhapsody the elements of a CallOperation. */
	public void buildElementsInCallOperation(IRPCallOperation irpCallOperation, CallOperation mdwCallOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
		// No own try block; an exception here is caught by buildCallOperation when called from
		// there.
		buildElementsInState(irpCallOperation, mdwCallOperation, objects, mdwProgressMonitor);
	}

	/** buildCallOperationLinks : builds the links of a CallOperation. */
	public void buildCallOperationLinks(IRPCallOperation irpCallOperation, CallOperation mdwCallOperation, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			// State-level links are written first, then writeLinks runs with the CallOperation
			// EClass.
			buildStateLinks(irpCallOperation, mdwCallOperation, objects, mdwProgressMonitor);
			writeLinks(irpCallOperation, mdwCallOperation, RhapsodyPackage.eINSTANCE.getCallOperation(), objects);
		} catch (Exception e) {
			printError("buildCallOperationLinks", getTheApplication(), e);
		}
	}
}
