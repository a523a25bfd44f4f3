/*
 * Reads an IRPInteractionOccurrence from the Rhapsody COM API into the model's
 * InteractionOccurrence through a pair of overloads that delegate to RhapsodyComReaderUtils. One
 * returns the model object and works through the shared objects map. The other fills an existing
 * InteractionOccurrence and is the only one told whether to do a full export.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InteractionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInteractionOccurrence;

import java.util.Map;

/**
 * Reads an InteractionOccurrence of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInteractionOccurrenceReader extends RhapsodyComReaderUtils {

	/**
	 * Reader instance created when the class loads; the class adds no fields, so one object can
	 * serve every call.
	 */
	public static RhapsodyInteractionOccurrenceReader instance = new RhapsodyInteractionOccurrenceReader();

	/**
	 * @return the InteractionOccurrence read from the element, the one already read, or null when the element is left out
	 */
	public InteractionOccurrence build(IRPInteractionOccurrence comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Cast of the inherited result to InteractionOccurrence: null passes through, and a result
		// of another type throws ClassCastException.
		return (InteractionOccurrence) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InteractionOccurrence from the element.
	 */
	public void build(InteractionOccurrence rhpObject, IRPInteractionOccurrence comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Passes all eight arguments unchanged, doFullExport included, to the inherited
		// fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
