/*
 * Reads IRPTrigger elements into Trigger model elements by passing both build members to the base
 * reader. The element class comes from this class's name, and invoke finds the members by their
 * argument count and types.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPTrigger;

import java.util.Map;

/**
 * Reads a Trigger of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTriggerReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor reaches the reader through this field.
	 */
	public static RhapsodyTriggerReader instance = new RhapsodyTriggerReader();

	/**
	 * @return the Trigger read from the element, the one already read, or null when the element is left out
	 */
	public Trigger build(IRPTrigger comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast relies on buildElement creating Trigger or a subclass of it, either itself or
		// through that subclass's reader.
		return (Trigger) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Trigger from the element.
	 */
	public void build(Trigger rhpObject, IRPTrigger comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
