/*
 * Binds IRPClassifierRole to ClassifierRole over the inherited buildElement and fillElement: the
 * first overload obtains and casts a result, the second fills one the caller supplies.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ClassifierRole;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPClassifierRole;

import java.util.Map;

/**
 * Reads a ClassifierRole of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyClassifierRoleReader extends RhapsodyComReaderUtils {

	/**
	 * Lone shared reader; this class declares no other fields, and the static field stays public
	 * and assignable.
	 */
	public static RhapsodyClassifierRoleReader instance = new RhapsodyClassifierRoleReader();

	/**
	 * @return the ClassifierRole read from the element, the one already read, or null when the element is left out
	 */
	public ClassifierRole build(IRPClassifierRole comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting leaves null as null, so a left-out role comes back null; a result of any other
		// type throws ClassCastException.
		return (ClassifierRole) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ClassifierRole from the element.
	 */
	public void build(ClassifierRole rhpObject, IRPClassifierRole comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Nothing is returned here, so the caller must already hold rhpObject; doFullExport is
		// passed on untouched.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
