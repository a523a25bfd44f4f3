/*
 * Adapts the inherited element-reading routines to StateVertex: the IRPStateVertex overload yields
 * a StateVertex through buildElement, and the overload receiving a StateVertex fills it through
 * fillElement, with arguments passing through in the same order.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPStateVertex;

import java.util.Map;

/**
 * Reads a StateVertex of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyStateVertexReader extends RhapsodyComReaderUtils {

	/**
	 * Instance constructed once when the class loads, available without building a new reader.
	 */
	public static RhapsodyStateVertexReader instance = new RhapsodyStateVertexReader();

	/**
	 * @return the StateVertex read from the element, the one already read, or null when the element is left out
	 */
	public StateVertex build(IRPStateVertex comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null comes back unchanged because casting null always succeeds; a result that is not a
		// StateVertex throws ClassCastException here.
		return (StateVertex) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the StateVertex from the element.
	 */
	public void build(StateVertex rhpObject, IRPStateVertex comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport and both element objects go to fillElement as given, and no check that they
		// match is made at this level.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
