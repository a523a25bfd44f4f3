/*
 * Maps a Rhapsody IRPAssociationClass onto the model AssociationClass using the generic reading
 * inherited from RhapsodyComReaderUtils. The first overload lets buildElement look up, create or
 * skip the element and casts what comes back. The second forwards to fillElement to populate a
 * given AssociationClass, honouring the doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.AssociationClass;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAssociationClass;

import java.util.Map;

/**
 * Reads an AssociationClass of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyAssociationClassReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance through which this reader is called; no fields are declared here.
	 */
	public static RhapsodyAssociationClassReader instance = new RhapsodyAssociationClassReader();

	/**
	 * @return the AssociationClass read from the element, the one already read, or null when the element is left out
	 */
	public AssociationClass build(IRPAssociationClass comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast holds only if buildElement returns an AssociationClass for this COM object;
		// otherwise ClassCastException is thrown, while null is returned as is.
		return (AssociationClass) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the AssociationClass from the element.
	 */
	public void build(AssociationClass rhpObject, IRPAssociationClass comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
