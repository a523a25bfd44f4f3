/*
 * Wraps the generic reading helpers for enumeration literals: an IRPEnumerationLiteral goes
 * through buildElement and comes back as an EnumerationLiteral, or a literal the caller holds is
 * filled through fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPEnumerationLiteral;

import java.util.Map;

/**
 * Reads an EnumerationLiteral of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyEnumerationLiteralReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance; no fields are declared in this class, so each call relies on its
	 * arguments and inherited members.
	 */
	public static RhapsodyEnumerationLiteralReader instance = new RhapsodyEnumerationLiteralReader();

	/**
	 * @return the EnumerationLiteral read from the element, the one already read, or null when the element is left out
	 */
	public EnumerationLiteral build(IRPEnumerationLiteral comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting null gives null, so a left-out literal returns null; a result of another type
		// throws ClassCastException.
		return (EnumerationLiteral) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the EnumerationLiteral from the element.
	 */
	public void build(EnumerationLiteral rhpObject, IRPEnumerationLiteral comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport and the target reach the helper only on this path; the remaining arguments
		// match the create overload.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
