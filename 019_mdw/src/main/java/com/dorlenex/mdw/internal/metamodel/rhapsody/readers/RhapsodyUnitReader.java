/*
 * Reads IRPUnit elements into Unit model elements through the generic reader it extends. The class
 * read is taken from this class's name, and invoke calls the two build members here by matching
 * their argument count and types.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPUnit;

import java.util.Map;

/**
 * Reads an Unit of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyUnitReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance that readerFor reads by field name; replacing it redirects every later read
	 * of a Unit.
	 */
	public static RhapsodyUnitReader instance = new RhapsodyUnitReader();

	/**
	 * @return the Unit read from the element, the one already read, or null when the element is left out
	 */
	public Unit build(IRPUnit comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (Unit) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Unit from the element.
	 */
	public void build(Unit rhpObject, IRPUnit comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Each feature that fails to read is reported and skipped, so a Unit may come out partly
		// filled.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
