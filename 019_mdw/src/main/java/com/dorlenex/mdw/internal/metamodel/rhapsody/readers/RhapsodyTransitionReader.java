/*
 * Gives the Transition class of the metamodel a reader over IRPTransition. getReadClass takes
 * Transition from this class's name, so renaming the class changes what it reads. The base reader
 * reaches these members only by reflection, through invoke, which matches them on the number and
 * types of their arguments.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTransition;

import java.util.Map;

/**
 * Reads a Transition of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTransitionReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor reads this field by name, so a configuration that replaces it changes every later
	 * read of a Transition.
	 */
	public static RhapsodyTransitionReader instance = new RhapsodyTransitionReader();

	/**
	 * @return the Transition read from the element, the one already read, or null when the element is left out
	 */
	public Transition build(IRPTransition comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (Transition) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Transition from the element.
	 */
	public void build(Transition rhpObject, IRPTransition comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Super classes are filled first, then Transition's own features.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
