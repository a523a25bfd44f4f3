/*
 * Adapts the inherited element-reading routines to TemplateInstantiation: one build overload
 * yields a TemplateInstantiation for an IRPTemplateInstantiation via buildElement, and the other
 * fills an existing TemplateInstantiation via fillElement, passing the factory, objects map,
 * reader, policy and monitor along untouched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiation;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTemplateInstantiation;

import java.util.Map;

/**
 * Reads a TemplateInstantiation of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTemplateInstantiationReader extends RhapsodyComReaderUtils {

	/**
	 * Instance built once when the class loads, so no new reader is needed per call.
	 */
	public static RhapsodyTemplateInstantiationReader instance = new RhapsodyTemplateInstantiationReader();

	/**
	 * @return the TemplateInstantiation read from the element, the one already read, or null when the element is left out
	 */
	public TemplateInstantiation build(IRPTemplateInstantiation comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast does no conversion: null stays null, and a result that is not a
		// TemplateInstantiation raises ClassCastException.
		return (TemplateInstantiation) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the TemplateInstantiation from the element.
	 */
	public void build(TemplateInstantiation rhpObject, IRPTemplateInstantiation comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Forwards doFullExport unchanged; no check is made that the TemplateInstantiation and
		// IRPTemplateInstantiation correspond.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
