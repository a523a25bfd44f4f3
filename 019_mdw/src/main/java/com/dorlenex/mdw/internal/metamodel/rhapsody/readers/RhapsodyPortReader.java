/*
 * Adapts the inherited element-reading routines to Port: the IRPPort overload returns a Port via
 * buildElement, and the overload that also takes a Port and doFullExport fills it via fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Port;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPPort;

import java.util.Map;

/**
 * Reads a Port of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyPortReader extends RhapsodyComReaderUtils {

	/**
	 * Instance made when the class initialises, available without constructing a reader.
	 */
	public static RhapsodyPortReader instance = new RhapsodyPortReader();

	/**
	 * @return the Port read from the element, the one already read, or null when the element is left out
	 */
	public Port build(IRPPort comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The downcast only narrows the type; a null result is returned as null, and a result of
		// another class raises ClassCastException.
		return (Port) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Port from the element.
	 */
	public void build(Port rhpObject, IRPPort comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All eight arguments reach fillElement in the same order, doFullExport included, with no
		// check that the Port matches the IRPPort.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
