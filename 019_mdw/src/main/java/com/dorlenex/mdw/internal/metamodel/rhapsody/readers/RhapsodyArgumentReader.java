/*
 * Maps a Rhapsody IRPArgument onto the model Argument by delegating to RhapsodyComReaderUtils.
 * buildElement finds or creates the target using objects and the export policy, and the result is
 * cast to Argument. The second build fills an existing Argument via fillElement with the given
 * full-export flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Argument;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPArgument;

import java.util.Map;

/**
 * Reads an Argument of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyArgumentReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance that callers go through; the class has no fields of its own.
	 */
	public static RhapsodyArgumentReader instance = new RhapsodyArgumentReader();

	/**
	 * @return the Argument read from the element, the one already read, or null when the element is left out
	 */
	public Argument build(IRPArgument comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The narrowing cast expects buildElement to create an Argument for an IRPArgument; null
		// passes through unchanged.
		return (Argument) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Argument from the element.
	 */
	public void build(Argument rhpObject, IRPArgument comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
