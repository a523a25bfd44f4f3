/*
 * Adapts the inherited element-reading routines to Swimlane: one build overload creates or
 * retrieves a Swimlane for an IRPSwimlane, and the other fills an existing Swimlane, with every
 * argument passed through unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPSwimlane;

import java.util.Map;

/**
 * Reads a Swimlane of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodySwimlaneReader extends RhapsodyComReaderUtils {

	/**
	 * Instance created when the class loads, so no reader needs constructing per call.
	 */
	public static RhapsodySwimlaneReader instance = new RhapsodySwimlaneReader();

	/**
	 * @return the Swimlane read from the element, the one already read, or null when the element is left out
	 */
	public Swimlane build(IRPSwimlane comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null survives the cast as null, while a returned object that is not a Swimlane throws
		// ClassCastException at this line.
		return (Swimlane) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Swimlane from the element.
	 */
	public void build(Swimlane rhpObject, IRPSwimlane comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Hands doFullExport and both objects to fillElement in order, without checking that they
		// belong together.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
