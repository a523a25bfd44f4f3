/*
 * Wraps the shared helpers of RhapsodyComReaderUtils for IRPAttribute: one overload gets an
 * Attribute through buildElement and casts it, the other fills a given Attribute through
 * fillElement.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAttribute;

import java.util.Map;

/**
 * Reads an Attribute of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyAttributeReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader; the class declares no other fields of its own, so its calls get their
	 * state from arguments, and the field is not final.
	 */
	public static RhapsodyAttributeReader instance = new RhapsodyAttributeReader();

	/**
	 * @return the Attribute read from the element, the one already read, or null when the element is left out
	 */
	public Attribute build(IRPAttribute comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Null casts without error, so a left-out element returns null; a result of another type
		// throws ClassCastException here.
		return (Attribute) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Attribute from the element.
	 */
	public void build(Attribute rhpObject, IRPAttribute comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload takes doFullExport; the create path above never receives it from its
		// caller.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
