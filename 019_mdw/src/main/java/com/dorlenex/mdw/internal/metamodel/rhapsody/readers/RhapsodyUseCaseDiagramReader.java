/*
 * Makes the UseCaseDiagram class of the metamodel readable from IRPUseCaseDiagram elements.
 * buildElement creates or reuses the diagram and fillElement fills it. Both reach this reader
 * through its name and call these build members by reflection.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.UseCaseDiagram;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPUseCaseDiagram;

import java.util.Map;

/**
 * Reads an UseCaseDiagram of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyUseCaseDiagramReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor finds this instance through the class name RhapsodyUseCaseDiagramReader and the
	 * field name instance, so both must stay as they are.
	 */
	public static RhapsodyUseCaseDiagramReader instance = new RhapsodyUseCaseDiagramReader();

	/**
	 * @return the UseCaseDiagram read from the element, the one already read, or null when the element is left out
	 */
	public UseCaseDiagram build(IRPUseCaseDiagram comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (UseCaseDiagram) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the UseCaseDiagram from the element.
	 */
	public void build(UseCaseDiagram rhpObject, IRPUseCaseDiagram comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// A failure in one feature is reported, and the remaining features are still read.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
