/*
 * Reads an IRPGraphElement from the Rhapsody COM API into the model's GraphElement using two
 * overloads that hand off to RhapsodyComReaderUtils. The first yields the model object through the
 * shared objects map; the second fills a given GraphElement and alone takes doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGraphElement;

import java.util.Map;

/**
 * Reads a GraphElement of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyGraphElementReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader, created at class load; the class adds no fields, so a single object
	 * serves every call.
	 */
	public static RhapsodyGraphElementReader instance = new RhapsodyGraphElementReader();

	/**
	 * @return the GraphElement read from the element, the one already read, or null when the element is left out
	 */
	public GraphElement build(IRPGraphElement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Narrows the inherited result to GraphElement: null comes back as null, and any other
		// non-GraphElement type throws ClassCastException.
		return (GraphElement) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the GraphElement from the element.
	 */
	public void build(GraphElement rhpObject, IRPGraphElement comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Delegates the whole fill to the inherited fillElement, passing the doFullExport flag
		// along unchanged.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
