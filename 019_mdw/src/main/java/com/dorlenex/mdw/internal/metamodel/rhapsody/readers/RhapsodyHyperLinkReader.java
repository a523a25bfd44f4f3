/*
 * Reads an IRPHyperLink from the Rhapsody COM API into the model's HyperLink, with both overloads
 * delegating to RhapsodyComReaderUtils. The first returns the model object by way of the objects
 * map shared between readers. The second fills an existing HyperLink and is the only overload that
 * takes the doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.HyperLink;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPHyperLink;

import java.util.Map;

/**
 * Reads a HyperLink of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyHyperLinkReader extends RhapsodyComReaderUtils {

	/**
	 * Single reader instance made when the class loads; with no fields of its own, it can serve
	 * every call.
	 */
	public static RhapsodyHyperLinkReader instance = new RhapsodyHyperLinkReader();

	/**
	 * @return the HyperLink read from the element, the one already read, or null when the element is left out
	 */
	public HyperLink build(IRPHyperLink comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The inherited result is narrowed to HyperLink; null is returned as is, and any other
		// type throws ClassCastException.
		return (HyperLink) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the HyperLink from the element.
	 */
	public void build(HyperLink rhpObject, IRPHyperLink comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Pure delegation to fillElement, using the caller's objects map rather than a copy.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
