/*
 * Reads an IRPModule from the Rhapsody COM API into the model's Module through two overloads that
 * delegate to RhapsodyComReaderUtils. One returns the model object using the objects map shared
 * across readers; the other fills a given Module and alone receives doFullExport.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.Module;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPModule;

import java.util.Map;

/**
 * Reads a Module of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyModuleReader extends RhapsodyComReaderUtils {

	/**
	 * Reader created when the class loads; with no fields declared here, a single object serves
	 * all callers.
	 */
	public static RhapsodyModuleReader instance = new RhapsodyModuleReader();

	/**
	 * @return the Module read from the element, the one already read, or null when the element is left out
	 */
	public Module build(IRPModule comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The inherited result is narrowed to Module; null passes the cast, and any other type
		// throws ClassCastException.
		return (Module) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the Module from the element.
	 */
	public void build(Module rhpObject, IRPModule comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Delegates the fill unchanged to the inherited fillElement, doFullExport flag included.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
