/*
 * Adapts the generic reader helpers to collaboration diagrams: an IRPCollaborationDiagram goes to
 * buildElement and comes back cast to CollaborationDiagram, or an existing CollaborationDiagram is
 * completed through fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.CollaborationDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollaborationDiagram;

import java.util.Map;

/**
 * Reads a CollaborationDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyCollaborationDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader reached through this static field; no fields are declared in this class, so
	 * separate reads differ only in the arguments they pass.
	 */
	public static RhapsodyCollaborationDiagramReader instance = new RhapsodyCollaborationDiagramReader();

	/**
	 * @return the CollaborationDiagram read from the element, the one already read, or null when the element is left out
	 */
	public CollaborationDiagram build(IRPCollaborationDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast does not check for null, so null passes through for a left-out diagram, while a
		// result of the wrong type raises ClassCastException.
		return (CollaborationDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the CollaborationDiagram from the element.
	 */
	public void build(CollaborationDiagram rhpObject, IRPCollaborationDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// The same objects map and policy go to the helper as given, so the caller controls both.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
