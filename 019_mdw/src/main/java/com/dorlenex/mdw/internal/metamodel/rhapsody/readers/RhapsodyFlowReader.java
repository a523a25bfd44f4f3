/*
 * Turns an IRPFlow of the Rhapsody COM API into the model's Flow through two overloads that
 * delegate to RhapsodyComReaderUtils. One returns the model object using the shared objects map;
 * the other fills a given Flow and alone carries the doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPFlow;

import java.util.Map;

/**
 * Reads a Flow of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyFlowReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader created when the class loads; with no fields declared here, one object serves
	 * all calls.
	 */
	public static RhapsodyFlowReader instance = new RhapsodyFlowReader();

	/**
	 * @return the Flow read from the element, the one already read, or null when the element is left out
	 */
	public Flow build(IRPFlow comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Narrowing cast of the inherited result: null is returned as is, and a value of another
		// type throws ClassCastException.
		return (Flow) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Flow from the element.
	 */
	public void build(Flow rhpObject, IRPFlow comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All eight arguments go to fillElement unchanged, so the caller's objects map is the one
		// used.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
