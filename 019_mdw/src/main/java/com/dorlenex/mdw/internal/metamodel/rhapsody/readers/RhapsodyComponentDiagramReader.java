/*
 * Gives ComponentDiagram a typed entry into the generic reading helpers, creating or finding the
 * model object via buildElement and filling an existing one via fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPComponentDiagram;

import java.util.Map;

/**
 * Reads a ComponentDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyComponentDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Single shared reader; the class declares no fields of its own, and the public static field
	 * may be reassigned by any code.
	 */
	public static RhapsodyComponentDiagramReader instance = new RhapsodyComponentDiagramReader();

	/**
	 * @return the ComponentDiagram read from the element, the one already read, or null when the element is left out
	 */
	public ComponentDiagram build(IRPComponentDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting keeps null, so a left-out diagram yields null, while a result of another type
		// throws ClassCastException.
		return (ComponentDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ComponentDiagram from the element.
	 */
	public void build(ComponentDiagram rhpObject, IRPComponentDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport reaches the helper only through this overload; the first one has no such
		// parameter to pass.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
