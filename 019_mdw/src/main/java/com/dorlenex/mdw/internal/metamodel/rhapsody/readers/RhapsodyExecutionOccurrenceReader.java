/*
 * Gives execution occurrences a typed path into the generic reading helpers, casting what
 * buildElement returns to ExecutionOccurrence and handing an existing ExecutionOccurrence to
 * fillElement for completion.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ExecutionOccurrence;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPExecutionOccurrence;

import java.util.Map;

/**
 * Reads an ExecutionOccurrence of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyExecutionOccurrenceReader extends RhapsodyComReaderUtils {

	/**
	 * The one shared reader; the class declares no other fields, and the public static field is
	 * open to reassignment.
	 */
	public static RhapsodyExecutionOccurrenceReader instance = new RhapsodyExecutionOccurrenceReader();

	/**
	 * @return the ExecutionOccurrence read from the element, the one already read, or null when the element is left out
	 */
	public ExecutionOccurrence build(IRPExecutionOccurrence comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null needs no check before this cast and reaches the caller unchanged; any other result
		// type throws ClassCastException.
		return (ExecutionOccurrence) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ExecutionOccurrence from the element.
	 */
	public void build(ExecutionOccurrence rhpObject, IRPExecutionOccurrence comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Returns nothing; every argument goes to the helper as given, so the caller sees any
		// effect through the objects it passed in.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
