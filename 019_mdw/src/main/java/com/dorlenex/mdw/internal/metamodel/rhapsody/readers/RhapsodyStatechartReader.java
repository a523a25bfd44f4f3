/*
 * Adapts the inherited element-reading routines to Statechart: one build overload obtains a
 * Statechart from an IRPStatechart, and the other fills a Statechart already in hand, adding no
 * logic beyond the type narrowing.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPStatechart;

import java.util.Map;

/**
 * Reads a Statechart of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyStatechartReader extends RhapsodyComReaderUtils {

	/**
	 * Reader created at class initialisation and reused through this static field.
	 */
	public static RhapsodyStatechartReader instance = new RhapsodyStatechartReader();

	/**
	 * @return the Statechart read from the element, the one already read, or null when the element is left out
	 */
	public Statechart build(IRPStatechart comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Only the declared type changes: a null result stays null, and a result of any other
		// class raises ClassCastException.
		return (Statechart) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Statechart from the element.
	 */
	public void build(Statechart rhpObject, IRPStatechart comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Passes doFullExport straight on; nothing here checks that rhpObject and comObject
		// describe the same statechart.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
