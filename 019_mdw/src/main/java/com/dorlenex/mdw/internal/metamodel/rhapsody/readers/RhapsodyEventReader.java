/*
 * Routes IRPEvent elements to the inherited buildElement and fillElement, adding a cast to Event
 * on the create path and nothing on the fill path.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPEvent;

import java.util.Map;

/**
 * Reads an Event of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyEventReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader declaring no fields of its own; being non-final, the static field can be
	 * replaced by any code.
	 */
	public static RhapsodyEventReader instance = new RhapsodyEventReader();

	/**
	 * @return the Event read from the element, the one already read, or null when the element is left out
	 */
	public Event build(IRPEvent comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null survives the cast, so a left-out event comes back as null; a non-Event result
		// throws ClassCastException here.
		return (Event) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Event from the element.
	 */
	public void build(Event rhpObject, IRPEvent comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All arguments go on unchanged, and nothing is returned to the caller.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
