/*
 * Adapts the inherited element-reading routines to TemplateParameter: the IRPTemplateParameter
 * overload returns a TemplateParameter through buildElement, and the overload given an existing
 * TemplateParameter fills it through fillElement, with all collaborators passed straight through.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.TemplateParameter;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTemplateParameter;

import java.util.Map;

/**
 * Reads a TemplateParameter of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTemplateParameterReader extends RhapsodyComReaderUtils {

	/**
	 * Static instance created once at class initialisation.
	 */
	public static RhapsodyTemplateParameterReader instance = new RhapsodyTemplateParameterReader();

	/**
	 * @return the TemplateParameter read from the element, the one already read, or null when the element is left out
	 */
	public TemplateParameter build(IRPTemplateParameter comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Casting a null return yields null without error, while a returned object that is not a
		// TemplateParameter throws ClassCastException here.
		return (TemplateParameter) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the TemplateParameter from the element.
	 */
	public void build(TemplateParameter rhpObject, IRPTemplateParameter comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Only this overload carries doFullExport, which it hands on unchanged along with both
		// objects, without checking that they describe the same parameter.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
