/*
 * Reads an IRPGuard from the Rhapsody COM API into the model's Guard through two overloads that
 * leave the work to RhapsodyComReaderUtils. One returns the model object using the shared objects
 * map; the other fills a given Guard and is the only one that carries doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Guard;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGuard;

import java.util.Map;

/**
 * Reads a Guard of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyGuardReader extends RhapsodyComReaderUtils {

	/**
	 * Reader created once at class load; it declares no fields, so one object serves all callers.
	 */
	public static RhapsodyGuardReader instance = new RhapsodyGuardReader();

	/**
	 * @return the Guard read from the element, the one already read, or null when the element is left out
	 */
	public Guard build(IRPGuard comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Cast to Guard: null passes the cast, and a result of any other type throws
		// ClassCastException.
		return (Guard) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Guard from the element.
	 */
	public void build(Guard rhpObject, IRPGuard comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Hands every argument unchanged to the inherited fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
