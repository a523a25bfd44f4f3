/*
 * Maps a Rhapsody IRPApplication onto the model Application using the generic element reading of
 * RhapsodyComReaderUtils. One overload obtains the object through buildElement and narrows it to
 * Application. The other fills a provided Application through fillElement, passing the export
 * flag, properties reader, policy and progress monitor straight through.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPApplication;

import java.util.Map;

/**
 * Reads an Application of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyApplicationReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance by which callers reach this reader; this class declares no fields.
	 */
	public static RhapsodyApplicationReader instance = new RhapsodyApplicationReader();

	/**
	 * @return the Application read from the element, the one already read, or null when the element is left out
	 */
	public Application build(IRPApplication comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// If buildElement yields anything other than an Application, the cast throws
		// ClassCastException; a null result is returned as is.
		return (Application) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Application from the element.
	 */
	public void build(Application rhpObject, IRPApplication comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
