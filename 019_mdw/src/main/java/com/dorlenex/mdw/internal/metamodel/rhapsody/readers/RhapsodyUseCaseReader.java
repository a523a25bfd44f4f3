/*
 * Gives the UseCase class of the metamodel its reader over IRPUseCase. The inherited buildElement
 * and fillElement do all the work: they locate this reader by name and call its build members by
 * reflection.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.UseCase;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPUseCase;

import java.util.Map;

/**
 * Reads an UseCase of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyUseCaseReader extends RhapsodyComReaderUtils {

	/**
	 * A configuration may put a subclass here; readerFor reads the field at each lookup.
	 */
	public static RhapsodyUseCaseReader instance = new RhapsodyUseCaseReader();

	/**
	 * @return the UseCase read from the element, the one already read, or null when the element is left out
	 */
	public UseCase build(IRPUseCase comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// When the element's interface names a subclass of UseCase that has its own reader, the
		// read is handed to that reader.
		return (UseCase) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the UseCase from the element.
	 */
	public void build(UseCase rhpObject, IRPUseCase comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
