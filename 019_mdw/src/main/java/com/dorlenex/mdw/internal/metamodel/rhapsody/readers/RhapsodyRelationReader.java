/*
 * Adapts the inherited element-reading routines to Relation: one build overload creates or
 * retrieves a Relation from an IRPRelation, and the other fills an existing Relation, both adding
 * only a type narrowing or nothing.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPRelation;

import java.util.Map;

/**
 * Reads a Relation of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyRelationReader extends RhapsodyComReaderUtils {

	/**
	 * Instance constructed once when the class loads.
	 */
	public static RhapsodyRelationReader instance = new RhapsodyRelationReader();

	/**
	 * @return the Relation read from the element, the one already read, or null when the element is left out
	 */
	public Relation build(IRPRelation comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// Only the static type changes here: null comes back as null, and a returned object that
		// is not a Relation throws ClassCastException.
		return (Relation) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Relation from the element.
	 */
	public void build(Relation rhpObject, IRPRelation comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Hands doFullExport and both objects to fillElement unchanged, without checking that they
		// refer to the same element.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
