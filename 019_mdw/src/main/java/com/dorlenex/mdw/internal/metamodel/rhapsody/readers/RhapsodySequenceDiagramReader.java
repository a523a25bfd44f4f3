/*
 * Adapts the inherited element-reading routines to SequenceDiagram: one build overload turns an
 * IRPSequenceDiagram into a SequenceDiagram via buildElement, and the other fills an existing
 * SequenceDiagram via fillElement with identical collaborators.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;

import java.util.Map;

/**
 * Reads a SequenceDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodySequenceDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Reader instance built once when the class is initialised.
	 */
	public static RhapsodySequenceDiagramReader instance = new RhapsodySequenceDiagramReader();

	/**
	 * @return the SequenceDiagram read from the element, the one already read, or null when the element is left out
	 */
	public SequenceDiagram build(IRPSequenceDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast does no conversion: null remains null, and an object of another class raises
		// ClassCastException rather than reaching the caller.
		return (SequenceDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the SequenceDiagram from the element.
	 */
	public void build(SequenceDiagram rhpObject, IRPSequenceDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload carries doFullExport, which reaches fillElement untouched; nothing
		// here confirms that the SequenceDiagram matches the IRPSequenceDiagram.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
