/*
 * Writes only the links of a FileFragment onto a Rhapsody IRPFileFragment: the ModelElement links
 * first, then the links of the FileFragment class of RhapsodyPackage, using the shared objects
 * map.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.writers;

import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.telelogic.rhapsody.core.IRPFileFragment;

import java.util.Map;

/**
 * Builds in Rhapsody the links of a FileFragment of the model: those of the ModelElement writer, then the
 * links that FileFragment declares, each through the API member of the same name.
 */
public class RhapsodyFileFragmentWriter extends RhapsodyModelElementWriter {

	/**
	 * Shared writer created at class load.
	 */
	public static RhapsodyFileFragmentWriter instance = new RhapsodyFileFragmentWriter();

	/** buildFileFragmentLinks : builds the links of a FileFragment. */
	public void buildFileFragmentLinks(IRPFileFragment irpFileFragment, FileFragment mdwFileFragment, Map objects, ProgressMonitor mdwProgressMonitor) {
		try {
			buildModelElementLinks(irpFileFragment, mdwFileFragment, objects, mdwProgressMonitor);
			// Runs only if the inherited links above returned normally; a failure in either is
			// printed, not thrown.
			writeLinks(irpFileFragment, mdwFileFragment, RhapsodyPackage.eINSTANCE.getFileFragment(), objects);
		} catch (Exception e) {
			printError("buildFileFragmentLinks", getTheApplication(), e);
		}
	}
}
