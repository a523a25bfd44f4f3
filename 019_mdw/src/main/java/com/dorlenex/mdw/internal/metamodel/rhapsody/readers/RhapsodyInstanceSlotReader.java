/*
 * Reads an IRPInstanceSlot from the Rhapsody COM API into the model's InstanceSlot through two
 * build overloads that delegate to RhapsodyComReaderUtils. One returns the model object using the
 * objects map shared across readers; the other fills an existing InstanceSlot and alone takes
 * doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSlot;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInstanceSlot;

import java.util.Map;

/**
 * Reads an InstanceSlot of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInstanceSlotReader extends RhapsodyComReaderUtils {

	/**
	 * One reader created when the class loads; no fields are declared here, so the same object
	 * serves every caller.
	 */
	public static RhapsodyInstanceSlotReader instance = new RhapsodyInstanceSlotReader();

	/**
	 * @return the InstanceSlot read from the element, the one already read, or null when the element is left out
	 */
	public InstanceSlot build(IRPInstanceSlot comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Cast to InstanceSlot: a null result is returned unchanged, and a result of another type
		// throws ClassCastException.
		return (InstanceSlot) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InstanceSlot from the element.
	 */
	public void build(InstanceSlot rhpObject, IRPInstanceSlot comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All arguments go unchanged to the inherited fillElement, including the caller's own
		// objects map.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
