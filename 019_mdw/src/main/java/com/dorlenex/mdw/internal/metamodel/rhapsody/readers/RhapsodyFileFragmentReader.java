/*
 * Reads an IRPFileFragment from the Rhapsody COM API into the model's FileFragment through two
 * build overloads that hand all the work to methods inherited from RhapsodyComReaderUtils. One
 * overload yields the model object by way of the shared objects map; the other fills an object the
 * caller already has and is the only one that takes the doFullExport flag.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.readers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.utils.RhapsodyComReaderUtils;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPFileFragment;

import java.util.Map;

/**
 * Reads a FileFragment of the Rhapsody API into the model (see RhapsodyObjectReader).
 */
public class RhapsodyFileFragmentReader extends RhapsodyComReaderUtils {

	/**
	 * One shared reader, created when the class loads; the class declares no fields of its own, so
	 * one object can serve every call.
	 */
	public static RhapsodyFileFragmentReader instance = new RhapsodyFileFragmentReader();

	/**
	 * @return the FileFragment read from the element, the one already read, or null when the element is left out
	 */
	public FileFragment build(IRPFileFragment comObject, RhapsodyFactory factory, Map objects, RhapsodyPropertiesReader reader, ExportPolicy policy,
			ProgressMonitor mdwProgressMonitor) {
		// The cast narrows whatever buildElement returns: null passes through unchanged, while a
		// value that is not a FileFragment throws ClassCastException.
		return (FileFragment) buildElement(comObject, factory, objects, reader, policy, mdwProgressMonitor);
	}

	/**
	 * Fills the FileFragment from the element.
	 */
	public void build(FileFragment rhpObject, IRPFileFragment comObject, RhapsodyFactory factory, Map objects, boolean doFullExport, RhapsodyPropertiesReader reader,
			ExportPolicy policy, ProgressMonitor mdwProgressMonitor) {
		// Every argument is passed on as given; the objects map is the caller's own map, not a
		// copy.
		fillElement(rhpObject, comObject, factory, objects, doFullExport, reader, policy, mdwProgressMonitor);
	}
}
