/*
 * Funnels IRPConnector elements into the shared buildElement and fillElement helpers, adding only
 * a cast to Connector on the create path.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Connector;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPConnector;

import java.util.Map;

/**
 * Reads a Connector of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyConnectorReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance; no fields are declared in this class, so two reads through it share
	 * only what their arguments share.
	 */
	public static RhapsodyConnectorReader instance = new RhapsodyConnectorReader();

	/**
	 * @return the Connector read from the element, the one already read, or null when the element is left out
	 */
	public Connector build(IRPConnector comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result survives the cast; a result that is not a Connector throws
		// ClassCastException at this point.
		return (Connector) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Connector from the element.
	 */
	public void build(Connector rhpObject, IRPConnector comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload carries doFullExport and the target; the rest match the create path
		// argument for argument.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
