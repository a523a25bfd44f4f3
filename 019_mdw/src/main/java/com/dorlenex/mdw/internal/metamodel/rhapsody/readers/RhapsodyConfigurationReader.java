/*
 * Maps IRPConfiguration onto the model's Configuration by delegating to the inherited helpers,
 * casting what buildElement returns and passing an existing Configuration to fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPConfiguration;

import java.util.Map;

/**
 * Reads a Configuration of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyConfigurationReader extends RhapsodyComReaderUtils {

	/**
	 * The shared reader; this class declares no fields of its own and the static field stays
	 * assignable.
	 */
	public static RhapsodyConfigurationReader instance = new RhapsodyConfigurationReader();

	/**
	 * @return the Configuration read from the element, the one already read, or null when the element is left out
	 */
	public Configuration build(IRPConfiguration comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Java casts null without error, so a left-out configuration is returned as null; a result
		// of another type throws ClassCastException.
		return (Configuration) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Configuration from the element.
	 */
	public void build(Configuration rhpObject, IRPConfiguration comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Returns nothing; the fill acts on the rhpObject the caller supplies, with every other
		// argument passed on unchanged.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
