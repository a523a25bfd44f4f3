/*
 * Reads an IRPFlowchart from the Rhapsody COM API into the model's Flowchart, leaving all the work
 * to inherited RhapsodyComReaderUtils methods. The first build overload returns the model object
 * by way of the objects map shared between readers. The second fills a Flowchart the caller holds
 * and is the only overload that receives doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPFlowchart;

import java.util.Map;

/**
 * Reads a Flowchart of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyFlowchartReader extends RhapsodyComReaderUtils {

	/**
	 * Single reader made at class load; since this class declares no fields, the same object can
	 * serve every caller.
	 */
	public static RhapsodyFlowchartReader instance = new RhapsodyFlowchartReader();

	/**
	 * @return the Flowchart read from the element, the one already read, or null when the element is left out
	 */
	public Flowchart build(IRPFlowchart comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// buildElement's result is cast to Flowchart; null passes the cast, and a non-Flowchart
		// value throws ClassCastException.
		return (Flowchart) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Flowchart from the element.
	 */
	public void build(Flowchart rhpObject, IRPFlowchart comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Pure delegation: the Flowchart is filled only by the inherited fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
