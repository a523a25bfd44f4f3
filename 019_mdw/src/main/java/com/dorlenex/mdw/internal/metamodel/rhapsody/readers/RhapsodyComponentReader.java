/*
 * Typed wrapper over buildElement and fillElement for IRPComponent, returning a Component from the
 * first overload and filling a given Component in the second.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Component;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPComponent;

import java.util.Map;

/**
 * Reads a Component of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyComponentReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader declaring no fields of its own; the static field is not final, so it can
	 * be swapped.
	 */
	public static RhapsodyComponentReader instance = new RhapsodyComponentReader();

	/**
	 * @return the Component read from the element, the one already read, or null when the element is left out
	 */
	public Component build(IRPComponent comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast lets null through for a left-out component and throws ClassCastException for a
		// result of any other type.
		return (Component) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Component from the element.
	 */
	public void build(Component rhpObject, IRPComponent comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All arguments pass on in their declared order, and doFullExport is handed over
		// untouched.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
