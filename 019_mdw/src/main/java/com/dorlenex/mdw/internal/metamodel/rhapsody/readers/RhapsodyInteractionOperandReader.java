/*
 * Reads an IRPInteractionOperand from the Rhapsody COM API into the model's InteractionOperand,
 * with both build overloads handing off to RhapsodyComReaderUtils. The first returns the model
 * object using the objects map shared between readers. The second fills a given InteractionOperand
 * and alone carries doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOperand;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInteractionOperand;

import java.util.Map;

/**
 * Reads an InteractionOperand of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInteractionOperandReader extends RhapsodyComReaderUtils {

	/**
	 * Single shared reader made at class load; with no fields declared here, the same object
	 * serves all callers.
	 */
	public static RhapsodyInteractionOperandReader instance = new RhapsodyInteractionOperandReader();

	/**
	 * @return the InteractionOperand read from the element, the one already read, or null when the element is left out
	 */
	public InteractionOperand build(IRPInteractionOperand comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The inherited result is narrowed to InteractionOperand; null is returned as null, and
		// any other type throws ClassCastException.
		return (InteractionOperand) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InteractionOperand from the element.
	 */
	public void build(InteractionOperand rhpObject, IRPInteractionOperand comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Delegates the whole fill to fillElement, using the caller's objects map rather than a
		// copy.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
