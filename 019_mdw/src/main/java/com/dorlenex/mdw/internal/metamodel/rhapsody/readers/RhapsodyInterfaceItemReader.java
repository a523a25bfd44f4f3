/*
 * Reads an IRPInterfaceItem from the Rhapsody COM API into the model's InterfaceItem, with both
 * overloads delegating to RhapsodyComReaderUtils. One returns the model object using the objects
 * map shared across readers; the other fills an InterfaceItem the caller holds and is the only one
 * given doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInterfaceItem;

import java.util.Map;

/**
 * Reads an InterfaceItem of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInterfaceItemReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader created at class load; the class declares no fields, so a single object serves
	 * every caller.
	 */
	public static RhapsodyInterfaceItemReader instance = new RhapsodyInterfaceItemReader();

	/**
	 * @return the InterfaceItem read from the element, the one already read, or null when the element is left out
	 */
	public InterfaceItem build(IRPInterfaceItem comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// buildElement's result is cast to InterfaceItem; null passes the cast, and a value that
		// is not an InterfaceItem throws ClassCastException.
		return (InterfaceItem) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InterfaceItem from the element.
	 */
	public void build(InterfaceItem rhpObject, IRPInterfaceItem comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Pure delegation: the caller's objects map and the doFullExport flag go straight to
		// fillElement.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
