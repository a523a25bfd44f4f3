/*
 * Reads an IRPInstanceSpecification from the Rhapsody COM API into the model's
 * InstanceSpecification, with both overloads delegating to RhapsodyComReaderUtils. The first
 * yields the model object by way of the objects map shared between readers. The second fills an
 * InstanceSpecification the caller already holds and is the only overload that receives the
 * doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.InstanceSpecification;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPInstanceSpecification;

import java.util.Map;

/**
 * Reads an InstanceSpecification of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyInstanceSpecificationReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader made once at class load; since the class declares no fields, a single object
	 * serves all calls.
	 */
	public static RhapsodyInstanceSpecificationReader instance = new RhapsodyInstanceSpecificationReader();

	/**
	 * @return the InstanceSpecification read from the element, the one already read, or null when the element is left out
	 */
	public InstanceSpecification build(IRPInstanceSpecification comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// buildElement's result is narrowed to InstanceSpecification; null passes the cast, and a
		// value of any other type throws ClassCastException.
		return (InstanceSpecification) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the InstanceSpecification from the element.
	 */
	public void build(InstanceSpecification rhpObject, IRPInstanceSpecification comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Filling is left entirely to fillElement; the objects map passed is the caller's own map,
		// not a copy.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
