/*
 * Adapts the inherited element-reading routines to Pin: one build overload produces a Pin from an
 * IRPPin, and the other populates a Pin already created, both delegating without extra logic.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Pin;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPPin;

import java.util.Map;

/**
 * Reads a Pin of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyPinReader extends RhapsodyComReaderUtils {

	/**
	 * Reader instance created once as the class loads.
	 */
	public static RhapsodyPinReader instance = new RhapsodyPinReader();

	/**
	 * @return the Pin read from the element, the one already read, or null when the element is left out
	 */
	public Pin build(IRPPin comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Whatever buildElement returns is cast; null passes through, and an object that is not a
		// Pin throws ClassCastException at this line.
		return (Pin) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Pin from the element.
	 */
	public void build(Pin rhpObject, IRPPin comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Forwards doFullExport and the target Pin unchanged; no consistency check is made between
		// the two objects.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
