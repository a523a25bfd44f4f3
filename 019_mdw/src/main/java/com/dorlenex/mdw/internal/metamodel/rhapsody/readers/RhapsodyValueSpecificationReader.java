/*
 * Connects the ValueSpecification class of the metamodel to IRPValueSpecification. buildElement
 * creates or reuses the element, registers it and calls the eight-argument build here. That build,
 * through fillElement, fills the super classes' features and then ValueSpecification's own.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.ValueSpecification;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPValueSpecification;

import java.util.Map;

/**
 * Reads a ValueSpecification of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyValueSpecificationReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor reaches this reader through this field and the name
	 * RhapsodyValueSpecificationReader; an instance placed here by a configuration is used from
	 * then on.
	 */
	public static RhapsodyValueSpecificationReader instance = new RhapsodyValueSpecificationReader();

	/**
	 * @return the ValueSpecification read from the element, the one already read, or null when the element is left out
	 */
	public ValueSpecification build(IRPValueSpecification comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (ValueSpecification) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the ValueSpecification from the element.
	 */
	public void build(ValueSpecification rhpObject, IRPValueSpecification comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// When doFullExport is false, only the super classes' fills run and ValueSpecification's
		// own features stay unset.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
