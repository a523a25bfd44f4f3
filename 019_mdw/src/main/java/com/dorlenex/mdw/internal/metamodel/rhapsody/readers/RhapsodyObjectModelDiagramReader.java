/*
 * Adapts the inherited element-reading routines to ObjectModelDiagram: one build overload creates
 * or looks up the diagram for an IRPObjectModelDiagram, and the other fills a given diagram; both
 * pass every argument straight through.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPObjectModelDiagram;

import java.util.Map;

/**
 * Reads an ObjectModelDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyObjectModelDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance, set once when the class is initialised.
	 */
	public static RhapsodyObjectModelDiagramReader instance = new RhapsodyObjectModelDiagramReader();

	/**
	 * @return the ObjectModelDiagram read from the element, the one already read, or null when the element is left out
	 */
	public ObjectModelDiagram build(IRPObjectModelDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast is the only work done here, so the raw objects map, reader, policy and monitor
		// reach buildElement exactly as received; a non-ObjectModelDiagram result would fail with
		// ClassCastException.
		return (ObjectModelDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ObjectModelDiagram from the element.
	 */
	public void build(ObjectModelDiagram rhpObject, IRPObjectModelDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport reaches fillElement untouched, and the pairing of rhpObject with comObject
		// is left entirely to the caller.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
