/*
 * Typed wrapper over the shared helpers for event receptions: buildElement turns an
 * IRPEventReception into a cast EventReception, and fillElement completes one the caller already
 * has.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.EventReception;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPEventReception;

import java.util.Map;

/**
 * Reads an EventReception of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyEventReceptionReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader; this class adds no fields of its own, so the state its methods use comes from
	 * arguments and inherited members.
	 */
	public static RhapsodyEventReceptionReader instance = new RhapsodyEventReceptionReader();

	/**
	 * @return the EventReception read from the element, the one already read, or null when the element is left out
	 */
	public EventReception build(IRPEventReception comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast lets null through for a left-out reception and throws ClassCastException if the
		// helper returns another type.
		return (EventReception) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the EventReception from the element.
	 */
	public void build(EventReception rhpObject, IRPEventReception comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Forwards all eight arguments in order; only this overload passes doFullExport and a
		// target object.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
