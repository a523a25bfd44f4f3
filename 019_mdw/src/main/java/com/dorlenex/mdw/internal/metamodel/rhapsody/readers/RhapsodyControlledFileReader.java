/*
 * Lets ControlledFile elements use the generic reader helpers, returning a cast result from
 * buildElement in one overload and completing a caller-held ControlledFile via fillElement in the
 * other.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ControlledFile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPControlledFile;

import java.util.Map;

/**
 * Reads a ControlledFile of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyControlledFileReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader; this class declares no fields of its own, so its methods work only from their
	 * arguments and inherited members.
	 */
	public static RhapsodyControlledFileReader instance = new RhapsodyControlledFileReader();

	/**
	 * @return the ControlledFile read from the element, the one already read, or null when the element is left out
	 */
	public ControlledFile build(IRPControlledFile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null passes through the cast, so a left-out file yields null; a result of another type
		// throws ClassCastException.
		return (ControlledFile) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ControlledFile from the element.
	 */
	public void build(ControlledFile rhpObject, IRPControlledFile comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// The method returns nothing; its effect lands on rhpObject and whatever the passed
		// objects hold.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
