/*
 * Reads IRPVariable elements into Variable model elements. getReadClass derives the element class
 * from this class's name. The base reader calls these two build members by reflection: the
 * six-argument one to obtain the element and the eight-argument one to fill it.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Variable;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPVariable;

import java.util.Map;

/**
 * Reads a Variable of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyVariableReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor finds the reader through this public field.
	 */
	public static RhapsodyVariableReader instance = new RhapsodyVariableReader();

	/**
	 * @return the Variable read from the element, the one already read, or null when the element is left out
	 */
	public Variable build(IRPVariable comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (Variable) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Variable from the element.
	 */
	public void build(Variable rhpObject, IRPVariable comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Every feature is read from the API member named after it; a feature with no such member
		// is left unset.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
