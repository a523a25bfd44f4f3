/*
 * Adapts the inherited element-reading routines to Stereotype: one build overload produces a
 * Stereotype from an IRPStereotype, and the other fills a given Stereotype, both handing their
 * arguments on unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPStereotype;

import java.util.Map;

/**
 * Reads a Stereotype of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyStereotypeReader extends RhapsodyComReaderUtils {

	/**
	 * Instance made once when the class initialises.
	 */
	public static RhapsodyStereotypeReader instance = new RhapsodyStereotypeReader();

	/**
	 * @return the Stereotype read from the element, the one already read, or null when the element is left out
	 */
	public Stereotype build(IRPStereotype comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null from buildElement is returned as null since casting null cannot fail; an object
		// that is not a Stereotype triggers ClassCastException.
		return (Stereotype) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Stereotype from the element.
	 */
	public void build(Stereotype rhpObject, IRPStereotype comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport is forwarded unchanged, and the method does not verify that the Stereotype
		// and IRPStereotype correspond.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
