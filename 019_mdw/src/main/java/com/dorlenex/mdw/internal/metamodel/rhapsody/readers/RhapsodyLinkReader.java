/*
 * Reads an IRPLink from the Rhapsody COM API into the model's Link through two overloads that
 * delegate to RhapsodyComReaderUtils. One returns the model object using the shared objects map;
 * the other fills a given Link and is the only one that takes doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPLink;

import java.util.Map;

/**
 * Reads a Link of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyLinkReader extends RhapsodyComReaderUtils {

	/**
	 * One reader made when the class loads; no fields are declared here, so the same object serves
	 * all calls.
	 */
	public static RhapsodyLinkReader instance = new RhapsodyLinkReader();

	/**
	 * @return the Link read from the element, the one already read, or null when the element is left out
	 */
	public Link build(IRPLink comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Narrows the inherited result to Link: null comes back unchanged, and any other type
		// throws ClassCastException.
		return (Link) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Link from the element.
	 */
	public void build(Link rhpObject, IRPLink comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Hands every argument, unchanged, to the inherited fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
