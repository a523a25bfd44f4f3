/*
 * Maps a Rhapsody IRPAssociationRole onto the model AssociationRole by delegating to
 * RhapsodyComReaderUtils. buildElement handles lookup in objects, creation and the export policy,
 * and the result is cast to AssociationRole. The fill overload passes an existing role and the
 * full-export flag to fillElement without adding steps of its own.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAssociationRole;

import java.util.Map;

/**
 * Reads an AssociationRole of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyAssociationRoleReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance used by callers; this class declares no fields of its own.
	 */
	public static RhapsodyAssociationRoleReader instance = new RhapsodyAssociationRoleReader();

	/**
	 * @return the AssociationRole read from the element, the one already read, or null when the element is left out
	 */
	public AssociationRole build(IRPAssociationRole comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The downcast expects buildElement to yield an AssociationRole for this element; a null
		// result is passed through unchanged.
		return (AssociationRole) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the AssociationRole from the element.
	 */
	public void build(AssociationRole rhpObject, IRPAssociationRole comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
