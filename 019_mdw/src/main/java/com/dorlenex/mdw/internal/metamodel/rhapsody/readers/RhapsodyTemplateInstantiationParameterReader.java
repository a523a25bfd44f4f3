/*
 * Adapts the inherited element-reading routines to TemplateInstantiationParameter: the overload
 * taking only an IRPTemplateInstantiationParameter returns a TemplateInstantiationParameter
 * through buildElement, while the overload that also receives the target and doFullExport fills it
 * through fillElement, with the factory, objects map, properties reader, policy and monitor
 * forwarded unchanged.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateInstantiationParameter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTemplateInstantiationParameter;

import java.util.Map;

/**
 * Reads a TemplateInstantiationParameter of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTemplateInstantiationParameterReader extends RhapsodyComReaderUtils {

	/**
	 * Single reader created during class initialisation and reachable through this static field.
	 */
	public static RhapsodyTemplateInstantiationParameterReader instance = new RhapsodyTemplateInstantiationParameterReader();

	/**
	 * @return the TemplateInstantiationParameter read from the element, the one already read, or null when the element is left out
	 */
	public TemplateInstantiationParameter build(IRPTemplateInstantiationParameter comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// A null result passes through the cast as null; an object of any other class throws
		// ClassCastException instead of being returned.
		return (TemplateInstantiationParameter) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the TemplateInstantiationParameter from the element.
	 */
	public void build(TemplateInstantiationParameter rhpObject, IRPTemplateInstantiationParameter comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// doFullExport and both element objects reach fillElement exactly as given, and nothing
		// here checks that rhpObject matches comObject.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
