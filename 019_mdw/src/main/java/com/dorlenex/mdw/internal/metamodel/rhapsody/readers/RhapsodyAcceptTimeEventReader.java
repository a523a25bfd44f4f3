/*
 * Maps a Rhapsody IRPAcceptTimeEvent onto the model AcceptTimeEvent by delegating to the shared
 * logic inherited from RhapsodyComReaderUtils. The first build hands lookup, creation and policy
 * checks to buildElement and narrows its result. The second fills an existing object through
 * fillElement and passes the full-export flag on.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.AcceptTimeEvent;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAcceptTimeEvent;

import java.util.Map;

/**
 * Reads an AcceptTimeEvent of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyAcceptTimeEventReader extends RhapsodyComReaderUtils {

	/**
	 * Shared instance through which callers reach this reader; the class declares no fields of its
	 * own.
	 */
	public static RhapsodyAcceptTimeEventReader instance = new RhapsodyAcceptTimeEventReader();

	/**
	 * @return the AcceptTimeEvent read from the element, the one already read, or null when the element is left out
	 */
	public AcceptTimeEvent build(IRPAcceptTimeEvent comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast assumes buildElement returns an AcceptTimeEvent for this COM object; any other
		// type would throw ClassCastException, while null passes through.
		return (AcceptTimeEvent) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the AcceptTimeEvent from the element.
	 */
	public void build(AcceptTimeEvent rhpObject, IRPAcceptTimeEvent comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
