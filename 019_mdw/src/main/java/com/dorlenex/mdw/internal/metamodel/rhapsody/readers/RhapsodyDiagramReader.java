/*
 * Connects IRPDiagram to the model's Diagram through the inherited helpers, casting the result of
 * buildElement and passing an existing Diagram to fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPDiagram;

import java.util.Map;

/**
 * Reads a Diagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Single shared reader declaring no fields of its own; the static field may be reassigned.
	 */
	public static RhapsodyDiagramReader instance = new RhapsodyDiagramReader();

	/**
	 * @return the Diagram read from the element, the one already read, or null when the element is left out
	 */
	public Diagram build(IRPDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result is returned as null after the cast; a result of any other type throws
		// ClassCastException.
		return (Diagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Diagram from the element.
	 */
	public void build(Diagram rhpObject, IRPDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Returns nothing; the caller keeps its own reference to rhpObject and sees the fill
		// through it.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
