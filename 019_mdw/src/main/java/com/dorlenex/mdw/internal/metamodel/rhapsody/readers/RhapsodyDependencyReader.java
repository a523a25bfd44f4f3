/*
 * Binds the inherited buildElement and fillElement to IRPDependency and Dependency; the create
 * overload casts the shared result, the fill overload works on a given Dependency.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Dependency;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPDependency;

import java.util.Map;

/**
 * Reads a Dependency of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyDependencyReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader; its field is public, static and not final, and the class declares no
	 * other fields.
	 */
	public static RhapsodyDependencyReader instance = new RhapsodyDependencyReader();

	/**
	 * @return the Dependency read from the element, the one already read, or null when the element is left out
	 */
	public Dependency build(IRPDependency comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast leaves a null result as null and throws ClassCastException for any
		// non-Dependency result.
		return (Dependency) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Dependency from the element.
	 */
	public void build(Dependency rhpObject, IRPDependency comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport exists only here, so a caller wanting to set it must use this overload with
		// an existing Dependency.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
