/*
 * Binds the TimingDiagram class of the metamodel to the reflective reading it inherits.
 * buildElement and fillElement find this reader by its name and call its two build members back:
 * the six-argument one creates or reuses the element, and the eight-argument one fills it. The API
 * side is typed IRPSequenceDiagram, so invoke matches these members only for elements of that
 * interface.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.TimingDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPSequenceDiagram;

import java.util.Map;

/**
 * Reads a TimingDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTimingDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor looks this field up by name, and a configuration may put a subclass here.
	 */
	public static RhapsodyTimingDiagramReader instance = new RhapsodyTimingDiagramReader();

	/**
	 * @return the TimingDiagram read from the element, the one already read, or null when the element is left out
	 */
	public TimingDiagram build(IRPSequenceDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (TimingDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the TimingDiagram from the element.
	 */
	public void build(TimingDiagram rhpObject, IRPSequenceDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
