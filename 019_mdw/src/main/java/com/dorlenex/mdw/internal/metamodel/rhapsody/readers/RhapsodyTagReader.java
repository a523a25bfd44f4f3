/*
 * Adapts the inherited element-reading routines to Tag: one build overload returns a Tag for an
 * IRPTag, and the other fills a supplied Tag, both delegating with their arguments unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTag;

import java.util.Map;

/**
 * Reads a Tag of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTagReader extends RhapsodyComReaderUtils {

	/**
	 * Instance constructed once as the class initialises.
	 */
	public static RhapsodyTagReader instance = new RhapsodyTagReader();

	/**
	 * @return the Tag read from the element, the one already read, or null when the element is left out
	 */
	public Tag build(IRPTag comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Only the type narrows here; a null result returns null, and a non-Tag object throws
		// ClassCastException.
		return (Tag) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Tag from the element.
	 */
	public void build(Tag rhpObject, IRPTag comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Forwards doFullExport together with the target Tag and source IRPTag, with no check that
		// the two refer to the same element.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
