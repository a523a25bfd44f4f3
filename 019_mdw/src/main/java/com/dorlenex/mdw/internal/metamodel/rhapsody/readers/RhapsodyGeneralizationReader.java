/*
 * Reads an IRPGeneralization from the Rhapsody COM API into the model's Generalization through a
 * pair of build overloads that delegate to RhapsodyComReaderUtils. One overload returns the model
 * object and works with the objects map shared across readers. The other fills an existing
 * Generalization and is the only one that is told whether to do a full export.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPGeneralization;

import java.util.Map;

/**
 * Reads a Generalization of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyGeneralizationReader extends RhapsodyComReaderUtils {

	/**
	 * Reader instance created once when the class loads; no fields are declared here, so one
	 * object can be used by all callers.
	 */
	public static RhapsodyGeneralizationReader instance = new RhapsodyGeneralizationReader();

	/**
	 * @return the Generalization read from the element, the one already read, or null when the element is left out
	 */
	public Generalization build(IRPGeneralization comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast to Generalization returns null unchanged and throws ClassCastException if the
		// inherited result is of another type.
		return (Generalization) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Generalization from the element.
	 */
	public void build(Generalization rhpObject, IRPGeneralization comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Arguments go through as given, including the caller's own objects map rather than a
		// copy.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
