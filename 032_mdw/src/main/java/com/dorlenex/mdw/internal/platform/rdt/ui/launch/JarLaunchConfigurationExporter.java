/*
 * Exports a launch configuration by writing only its launch file through the inherited
 * createLaunchFile. Every output file is named after the launch configuration and placed in the
 * export directory.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

class JarLaunchConfigurationExporter extends LaunchConfigurationExporterImpl {

	JarLaunchConfigurationExporter(LaunchConfigurationExportData configurationData) {
		super(configurationData);
	}

	@Override
	void doExport(IProgressMonitor monitor) throws CoreException {
		createLaunchFile();
	}

	@Override
	File getFile(String configurationName, String fileExtension) throws CoreException {
		// The configurationName argument is ignored; e.g. a configuration named Demo with
		// extension jar gives Demo.jar in the export directory.
		String fileName = new StringBuilder().append(getLaunchConfiguration().getName()).append('.').append(fileExtension).toString();
		return new File(getExportData().getExportDirectory(), fileName);
	}

}
