/*
 * Routes IRPComment elements through the shared helpers: buildElement yields the Comment, cast
 * here, and fillElement completes a Comment the caller already has.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Comment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPComment;

import java.util.Map;

/**
 * Reads a Comment of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyCommentReader extends RhapsodyComReaderUtils {

	/**
	 * Static shared reader that declares no fields of its own, so any per-call state comes in
	 * through arguments.
	 */
	public static RhapsodyCommentReader instance = new RhapsodyCommentReader();

	/**
	 * @return the Comment read from the element, the one already read, or null when the element is left out
	 */
	public Comment build(IRPComment comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result passes the cast unchanged; any non-Comment result throws
		// ClassCastException at this line.
		return (Comment) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Comment from the element.
	 */
	public void build(Comment rhpObject, IRPComment comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// The target object is filled in place; the method returns nothing and passes every
		// argument on in order.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
