/*
 * Maps a Rhapsody IRPAction onto the model Action using the element-reading logic inherited from
 * RhapsodyComReaderUtils. One build lets buildElement find or create the object and casts the
 * result; the other fills a given object through fillElement with the caller's full-export choice.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Action;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAction;

import java.util.Map;

/**
 * Reads an Action of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyActionReader extends RhapsodyComReaderUtils {

	/**
	 * Single shared reader instance used by callers; this class declares no fields.
	 */
	public static RhapsodyActionReader instance = new RhapsodyActionReader();

	/**
	 * @return the Action read from the element, the one already read, or null when the element is left out
	 */
	public Action build(IRPAction comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result passes through the cast, so callers must handle an element that was not
		// read.
		return (Action) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Action from the element.
	 */
	public void build(Action rhpObject, IRPAction comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
