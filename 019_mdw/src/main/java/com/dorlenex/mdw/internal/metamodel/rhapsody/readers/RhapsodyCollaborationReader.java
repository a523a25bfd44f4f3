/*
 * Narrows the inherited buildElement and fillElement to IRPCollaboration and Collaboration, adding
 * only the cast on the result of the first overload.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Collaboration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollaboration;

import java.util.Map;

/**
 * Reads a Collaboration of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyCollaborationReader extends RhapsodyComReaderUtils {

	/**
	 * One reader instance for all Collaboration reads; it declares no fields of its own and can be
	 * replaced since the field is not final.
	 */
	public static RhapsodyCollaborationReader instance = new RhapsodyCollaborationReader();

	/**
	 * @return the Collaboration read from the element, the one already read, or null when the element is left out
	 */
	public Collaboration build(IRPCollaboration comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null survives the cast, giving null for a left-out element; a non-Collaboration result
		// fails here with ClassCastException.
		return (Collaboration) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Collaboration from the element.
	 */
	public void build(Collaboration rhpObject, IRPCollaboration comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Both overloads share factory, objects, reader, policy and monitor; only this one adds
		// the target and doFullExport.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
