/*
 * Reads an IRPInteractionOperator from the Rhapsody COM API into the model's InteractionOperator
 * through two overloads that leave the work to RhapsodyComReaderUtils. One overload returns the
 * model object by way of the shared objects map. The other fills an existing InteractionOperator
 * and is the only one that takes the doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperator;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInteractionOperator;

import java.util.Map;

/**
 * Reads an InteractionOperator of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInteractionOperatorReader extends RhapsodyComReaderUtils {

	/**
	 * Reader created once when the class loads; no fields are declared in this class, so one
	 * object can be used for every call.
	 */
	public static RhapsodyInteractionOperatorReader instance = new RhapsodyInteractionOperatorReader();

	/**
	 * @return the InteractionOperator read from the element, the one already read, or null when the element is left out
	 */
	public InteractionOperator build(IRPInteractionOperator comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Cast to InteractionOperator: a null result survives the cast, and a value of another
		// type throws ClassCastException.
		return (InteractionOperator) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InteractionOperator from the element.
	 */
	public void build(InteractionOperator rhpObject, IRPInteractionOperator comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// This overload does no work of its own; every argument goes unchanged to the inherited
		// fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
