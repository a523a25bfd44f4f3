/*
 * Adapts the inherited element-reading routines to StructureDiagram: the IRPStructureDiagram
 * overload returns a StructureDiagram via buildElement, and the overload that also takes a
 * StructureDiagram fills it via fillElement, passing the raw objects map and other collaborators
 * through untouched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.StructureDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPStructureDiagram;

import java.util.Map;

/**
 * Reads a StructureDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyStructureDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Static reader built once during class initialisation.
	 */
	public static RhapsodyStructureDiagramReader instance = new RhapsodyStructureDiagramReader();

	/**
	 * @return the StructureDiagram read from the element, the one already read, or null when the element is left out
	 */
	public StructureDiagram build(IRPStructureDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast only narrows the static type; null is returned as null, and an object of
		// another class causes ClassCastException.
		return (StructureDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the StructureDiagram from the element.
	 */
	public void build(StructureDiagram rhpObject, IRPStructureDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload takes doFullExport, which reaches fillElement as given, with no check
		// that rhpObject matches comObject.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
