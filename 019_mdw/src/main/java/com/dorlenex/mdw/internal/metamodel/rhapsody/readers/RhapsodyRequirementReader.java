/*
 * Adapts the inherited element-reading routines to Requirement: the IRPRequirement-only overload
 * returns a Requirement through buildElement, and the overload taking a Requirement target fills
 * it through fillElement, passing every collaborator along unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPRequirement;

import java.util.Map;

/**
 * Reads a Requirement of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyRequirementReader extends RhapsodyComReaderUtils {

	/**
	 * Static instance created during class initialisation, so callers need not construct the
	 * reader.
	 */
	public static RhapsodyRequirementReader instance = new RhapsodyRequirementReader();

	/**
	 * @return the Requirement read from the element, the one already read, or null when the element is left out
	 */
	public Requirement build(IRPRequirement comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null from buildElement survives the cast as null; any result that is not a Requirement
		// throws ClassCastException at this point.
		return (Requirement) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Requirement from the element.
	 */
	public void build(Requirement rhpObject, IRPRequirement comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport is forwarded as given, and the match between rhpObject and comObject is not
		// checked here.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
