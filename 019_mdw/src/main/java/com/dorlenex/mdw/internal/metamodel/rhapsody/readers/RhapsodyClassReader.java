/*
 * Wraps the shared helpers of RhapsodyComReaderUtils for IRPClass, writing the metamodel Class in
 * full because the bare name Class would resolve to java.lang.Class here.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPClass;

import java.util.Map;

/**
 * Reads a Class of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyClassReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader that declares no fields of its own; the static field is not final and can be
	 * reassigned.
	 */
	public static RhapsodyClassReader instance = new RhapsodyClassReader();

	/**
	 * @return the Class read from the element, the one already read, or null when the element is left out
	 */
	public com.dorlenex.mdw.metamodel.rhapsody.Class build(IRPClass comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null from buildElement casts cleanly and reaches the caller; any other non-null type
		// throws ClassCastException.
		return (com.dorlenex.mdw.metamodel.rhapsody.Class) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Class from the element.
	 */
	public void build(com.dorlenex.mdw.metamodel.rhapsody.Class rhpObject, IRPClass comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Arguments go on unchanged and in order; nothing is returned, so callers see the effect
		// only through the objects they passed.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
