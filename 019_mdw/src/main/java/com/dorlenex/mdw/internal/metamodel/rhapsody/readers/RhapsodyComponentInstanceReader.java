/*
 * Connects IRPComponentInstance to the model's ComponentInstance through the inherited helpers,
 * with the first overload casting the result of buildElement and the second handing an existing
 * object to fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPComponentInstance;

import java.util.Map;

/**
 * Reads a ComponentInstance of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyComponentInstanceReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance of a reader that declares no fields of its own, so the state used by its
	 * methods comes in through arguments.
	 */
	public static RhapsodyComponentInstanceReader instance = new RhapsodyComponentInstanceReader();

	/**
	 * @return the ComponentInstance read from the element, the one already read, or null when the element is left out
	 */
	public ComponentInstance build(IRPComponentInstance comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null needs no check before the cast and reaches the caller as is; a result of another
		// type throws ClassCastException.
		return (ComponentInstance) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ComponentInstance from the element.
	 */
	public void build(ComponentInstance rhpObject, IRPComponentInstance comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// rhpObject, comObject and the rest go on unchanged; changes appear only on objects the
		// caller already holds.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
