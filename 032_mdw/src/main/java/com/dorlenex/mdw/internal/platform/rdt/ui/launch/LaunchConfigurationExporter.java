package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Exports a launch configuration together with the files it needs to run.
 */
public interface LaunchConfigurationExporter {
	
	/**
	 * Exports the launch configuration, with the artifacts needed to launch it.
	 * @param monitor the progress monitor to use.
	 * @return the data of the exported JAR file.
	 * @throws CoreException if exportation fails.
	 */
	JarExportData export(IProgressMonitor monitor) throws CoreException;

}
