/*
 * Connects the Type class of the metamodel to IRPType. buildElement creates or reuses the Type and
 * registers it, then calls the eight-argument build here to fill it. That build reads the readers
 * of Type's super classes before Type's own features.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.Type;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPType;

import java.util.Map;

/**
 * Reads a Type of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyTypeReader extends RhapsodyComReaderUtils {

	/**
	 * readerFor finds this reader only through this public field and the class name
	 * RhapsodyTypeReader.
	 */
	public static RhapsodyTypeReader instance = new RhapsodyTypeReader();

	/**
	 * @return the Type read from the element, the one already read, or null when the element is left out
	 */
	public Type build(IRPType comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		return (Type) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Type from the element.
	 */
	public void build(Type rhpObject, IRPType comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// With doFullExport false, only the super-class fills run.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
