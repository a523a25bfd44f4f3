/*
 * Typed pass-through to the inherited reading helpers for constraints: IRPConstraint in,
 * Constraint out through buildElement, or an existing Constraint filled through fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Constraint;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPConstraint;

import java.util.Map;

/**
 * Reads a Constraint of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyConstraintReader extends RhapsodyComReaderUtils {

	/**
	 * Public static shared reader with no fields declared in this class; reassigning the field
	 * changes it for every caller.
	 */
	public static RhapsodyConstraintReader instance = new RhapsodyConstraintReader();

	/**
	 * @return the Constraint read from the element, the one already read, or null when the element is left out
	 */
	public Constraint build(IRPConstraint comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Because the cast accepts null, a left-out constraint comes back as null; any other
		// result type throws ClassCastException.
		return (Constraint) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Constraint from the element.
	 */
	public void build(Constraint rhpObject, IRPConstraint comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// All eight arguments are passed on as given, and the method returns nothing.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
