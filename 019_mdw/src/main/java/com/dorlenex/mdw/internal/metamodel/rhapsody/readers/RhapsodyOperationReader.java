/*
 * Adapts the inherited element-reading routines to Operation: the first build overload obtains an
 * Operation for an IRPOperation through buildElement, and the second fills an existing Operation
 * through fillElement with the same collaborators.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPOperation;

import java.util.Map;

/**
 * Reads an Operation of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyOperationReader extends RhapsodyComReaderUtils {

	/**
	 * Static instance built at class initialisation, so no new reader is needed per call.
	 */
	public static RhapsodyOperationReader instance = new RhapsodyOperationReader();

	/**
	 * @return the Operation read from the element, the one already read, or null when the element is left out
	 */
	public Operation build(IRPOperation comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting null yields null without error, so the result can still be null; any other
		// non-Operation type triggers ClassCastException.
		return (Operation) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Operation from the element.
	 */
	public void build(Operation rhpObject, IRPOperation comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// No check links rhpObject to comObject here, and doFullExport is simply forwarded.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
