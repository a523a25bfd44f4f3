/*
 * Reads an IRPGraphicalProperty from the Rhapsody COM API into the model's GraphicalProperty, with
 * both build overloads delegating to RhapsodyComReaderUtils. One overload returns the model
 * object, working through the objects map shared between readers. The other fills a
 * GraphicalProperty the caller already holds and is the only one given doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGraphicalProperty;

import java.util.Map;

/**
 * Reads a GraphicalProperty of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyGraphicalPropertyReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader built when the class loads; the class declares no fields, so the same object
	 * can answer every call.
	 */
	public static RhapsodyGraphicalPropertyReader instance = new RhapsodyGraphicalPropertyReader();

	/**
	 * @return the GraphicalProperty read from the element, the one already read, or null when the element is left out
	 */
	public GraphicalProperty build(IRPGraphicalProperty comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// buildElement's result is cast to GraphicalProperty; a null result passes through, while
		// a value of another type throws ClassCastException.
		return (GraphicalProperty) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the GraphicalProperty from the element.
	 */
	public void build(GraphicalProperty rhpObject, IRPGraphicalProperty comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// No work of its own is done here; all arguments, including the caller's objects map, go
		// straight to fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
