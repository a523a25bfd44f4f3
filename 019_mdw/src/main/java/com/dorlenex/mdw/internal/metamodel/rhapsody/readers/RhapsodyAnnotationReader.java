/*
 * Maps a Rhapsody IRPAnnotation onto the model Annotation through the generic reading inherited
 * from RhapsodyComReaderUtils. buildElement handles lookup in objects, creation and policy, and
 * its result is cast to Annotation. The fill overload forwards to fillElement with the given
 * doFullExport flag and changes nothing else.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Annotation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPAnnotation;

import java.util.Map;

/**
 * Reads an Annotation of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyAnnotationReader extends RhapsodyComReaderUtils {

	/**
	 * Shared reader instance; no fields are declared in this class, so all callers use the same
	 * object.
	 */
	public static RhapsodyAnnotationReader instance = new RhapsodyAnnotationReader();

	/**
	 * @return the Annotation read from the element, the one already read, or null when the element is left out
	 */
	public Annotation build(IRPAnnotation comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast relies on buildElement returning an Annotation for this element; null is passed
		// back unchanged.
		return (Annotation) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Annotation from the element.
	 */
	public void build(Annotation rhpObject, IRPAnnotation comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
