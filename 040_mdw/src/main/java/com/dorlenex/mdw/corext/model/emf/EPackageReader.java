/*
 * Contract for metamodel readers: read parses the named file and puts the resulting EPackages at
 * the root of the given resource, drawing the workbench, logger and progress monitor from the
 * Context, and reports failures as CoreException.
 */
package com.dorlenex.mdw.corext.model.emf;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Reads a metamodel definition from a file into EPackages, put at the root of the given resource.
 * Metamodel importers name their reader class in their extension.
 */
public interface EPackageReader {

	/**
	 * What a reader is given while it reads.
	 */
	interface Context {

		MDWorkbench getWorkbench();

		Logger getLogger();

		ProgressMonitor getProgressMonitor();
	}

	void read(String file, Resource resource, Context context) throws CoreException;
}
