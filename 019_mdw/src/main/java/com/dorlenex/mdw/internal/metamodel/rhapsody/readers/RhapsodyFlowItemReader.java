/*
 * Reads an IRPFlowItem from the Rhapsody COM API into the model's FlowItem with two build
 * overloads, both of which delegate to RhapsodyComReaderUtils. The first returns the model object
 * and uses the objects map shared across readers. The second fills an existing FlowItem and is the
 * only one given doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPFlowItem;

import java.util.Map;

/**
 * Reads a FlowItem of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyFlowItemReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader, created once at class load; it declares no fields of its own, so every caller
	 * can use the same object.
	 */
	public static RhapsodyFlowItemReader instance = new RhapsodyFlowItemReader();

	/**
	 * @return the FlowItem read from the element, the one already read, or null when the element is left out
	 */
	public FlowItem build(IRPFlowItem comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The inherited result is cast to FlowItem: a null result survives the cast, while any
		// other type throws ClassCastException.
		return (FlowItem) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the FlowItem from the element.
	 */
	public void build(FlowItem rhpObject, IRPFlowItem comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// This overload adds nothing of its own; the work and the flag are handed to the inherited
		// fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
