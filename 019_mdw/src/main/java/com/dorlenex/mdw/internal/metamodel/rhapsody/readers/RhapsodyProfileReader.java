/*
 * Adapts the inherited element-reading routines to Profile: one build overload yields a Profile
 * for an IRPProfile, and the other fills a supplied Profile; the factory, objects map, properties
 * reader, policy and monitor pass through both untouched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPProfile;

import java.util.Map;

/**
 * Reads a Profile of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyProfileReader extends RhapsodyComReaderUtils {

	/**
	 * Reader created once at class initialisation.
	 */
	public static RhapsodyProfileReader instance = new RhapsodyProfileReader();

	/**
	 * @return the Profile read from the element, the one already read, or null when the element is left out
	 */
	public Profile build(IRPProfile comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null from buildElement is returned as null because a cast of null never fails, while a
		// non-Profile object fails with ClassCastException.
		return (Profile) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Profile from the element.
	 */
	public void build(Profile rhpObject, IRPProfile comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport exists only on this overload and is forwarded as is; the method does not
		// verify that rhpObject corresponds to comObject.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
