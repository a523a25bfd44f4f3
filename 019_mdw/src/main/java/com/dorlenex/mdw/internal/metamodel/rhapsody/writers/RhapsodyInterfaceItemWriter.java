/*
 * Copies the Classifier-level and InterfaceItem-level attributes of a model InterfaceItem into
 * Rhapsody, builds its contained elements, and then creates or reuses a Rhapsody argument for each
 * model argument. Each argument is registered in the objects map, and the Variable writer fills in
 * its variable-level data. In the links pass, the inherited and InterfaceItem links are built,
 * then each argument found in objects gets its variable links. This class has no
 * register-and-build entry method of its own.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPArgument;
import com.telelogic.rhapsody.core.IRPInterfaceItem;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Map;

/**
 * Writes an InterfaceItem of the model into Rhapsody: what the Classifier writer writes, then the attributes and
 * links that InterfaceItem declares, each through the API member of the same name, and its arguments.
 */
public class RhapsodyInterfaceItemWriter extends RhapsodyClassifierWriter {

	/**
	 * Shared instance other writers use to reach this one.
	 */
	public static RhapsodyInterfaceItemWriter instance = new RhapsodyInterfaceItemWriter();

	/** addInterfaceItemAttributes : sets the attributes of an InterfaceItem in Rhapsody. */
	public void addInterfaceItemAttributes(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem) {
		try {
			// Classifier attributes first; if that throws, the InterfaceItem features are skipped.
			addClassifierAttributes(irpInterfaceItem, mdwInterfaceItem);
			writeAttributes(irpInterfaceItem, mdwInterfaceItem, RhapsodyPackage.eINSTANCE.getInterfaceItem());
		} catch (Exception e) {
			printError("addInterfaceItemAttributes", getTheApplication(), e);
		}
	}

	/**
	 * buildElementsInInterfaceItem : creates in Rhapsody the elements of an InterfaceItem, then its arguments that are not
	 * written yet (one of the same name that Rhapsody already made, as a constructor's, is taken).
	 */
	public void buildElementsInInterfaceItem(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		// Contained elements are built before the arguments, and any exception from this call
		// leaves this method uncaught.
		buildElementsInClassifier(irpInterfaceItem, mdwInterfaceItem, objects, mdwProgressMonitor);
		for (Object argument : mdwInterfaceItem.getArguments()) {
			Argument mdwArgument = (Argument) argument;
			// An argument that find already resolves through objects is skipped, so calling this
			// twice does not add it again.
			if (find(mdwArgument, objects) == null) {
				try {
					// An existing nested Argument of the same name is reused. For example, two
					// model arguments both named x give one addArgument, and the second finds and
					// registers that same Rhapsody argument.
					IRPArgument irpArgument = (IRPArgument) irpInterfaceItem.findNestedElement(getName(mdwArgument), "Argument");
					if (irpArgument == null) {
						irpArgument = irpInterfaceItem.addArgument(getName(mdwArgument));
					}
					// Once registered, the argument can be found through objects, which the links
					// pass relies on.
					register(irpArgument, mdwArgument, objects, mdwProgressMonitor);
					RhapsodyVariableWriter.instance.addVariableAttributes(irpArgument, mdwArgument);
					// Argument-specific features are written after the Variable ones that the
					// previous line writes.
					writeAttributes(irpArgument, mdwArgument, RhapsodyPackage.eINSTANCE.getArgument());
					RhapsodyVariableWriter.instance.buildElementsInVariable(irpArgument, mdwArgument, objects, mdwProgressMonitor);
				} catch (RhapsodyRuntimeException e) {
					// Only Rhapsody runtime errors are caught per argument, so the loop moves on
					// to the next argument; other exceptions leave the method.
					printCreationError(irpInterfaceItem, mdwArgument, e, getTheApplication());
				}
			}
		}
	}

	/** buildInterfaceItemLinks : builds the links of an InterfaceItem. */
	public void buildInterfaceItemLinks(IRPInterfaceItem irpInterfaceItem, InterfaceItem mdwInterfaceItem, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildClassifierLinks(irpInterfaceItem, mdwInterfaceItem, objects, mdwProgressMonitor);
			// These run before the argument loop; a throw in either skips all argument links.
			writeLinks(irpInterfaceItem, mdwInterfaceItem, RhapsodyPackage.eINSTANCE.getInterfaceItem(), objects);
			// the types of the arguments
			for (Object argument : mdwInterfaceItem.getArguments()) {
				IRPArgument irpArgument = (IRPArgument) find((Argument) argument, objects);
				// Arguments whose creation failed were never registered, so find returns null and
				// they get no links.
				if (irpArgument != null) {
					RhapsodyVariableWriter.instance.buildVariableLinks(irpArgument, (Argument) argument, objects, mdwProgressMonitor);
				}
			}
		} catch (Exception e) {
			// A failure on one argument ends the loop, so the remaining arguments get no links.
			printError("buildInterfaceItemLinks", getTheApplication(), e);
		}
	}
}
