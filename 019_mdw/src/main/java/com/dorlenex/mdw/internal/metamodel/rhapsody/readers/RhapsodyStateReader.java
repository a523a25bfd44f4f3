/*
 * Adapts the inherited element-reading routines to State: one build overload returns a State for
 * an IRPState, and the other fills a State already created, with all arguments forwarded as
 * received.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPState;

import java.util.Map;

/**
 * Reads a State of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyStateReader extends RhapsodyComReaderUtils {

	/**
	 * Single instance set up at class initialisation.
	 */
	public static RhapsodyStateReader instance = new RhapsodyStateReader();

	/**
	 * @return the State read from the element, the one already read, or null when the element is left out
	 */
	public State build(IRPState comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting a null return gives null, so the result may be null; a returned object that is
		// not a State throws ClassCastException.
		return (State) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the State from the element.
	 */
	public void build(State rhpObject, IRPState comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Forwards doFullExport along with the target State and source IRPState, with no check
		// that the two correspond.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
