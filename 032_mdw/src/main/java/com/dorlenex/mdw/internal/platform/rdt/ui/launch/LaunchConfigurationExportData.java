/*
 * Mutable settings passed to the exporters: the launch configuration, the export directory, the
 * export mode and whether external libraries are copied. Only the mode has a default; the other
 * fields stay null or false until set, and export needs the directory to be set.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

import java.io.File;

import org.eclipse.debug.core.ILaunchConfiguration;

public class LaunchConfigurationExportData {
	
	private ILaunchConfiguration configuration;
	private File exportDirectory;
	private LaunchConfigurationExportMode mode;
	/**
	 * Read by LaunchConfigurationExporterImpl and passed to ClasspathJarExporter to choose between
	 * copying libraries and referencing them in place.
	 */
	private boolean copyExternalJars;
	private boolean obfuscateJar;
	
	public LaunchConfigurationExportData() {
		// JAR is the only mode defined, so it is the default.
		this.mode = LaunchConfigurationExportMode.JAR;
	}
	
	public ILaunchConfiguration getLaunchConfiguration() {
		return this.configuration;
	}

	public void setConfiguration(ILaunchConfiguration configuration) {
		this.configuration = configuration;
	}
	
	public File getExportDirectory() {
		return this.exportDirectory;
	}
	
	public void setExportDirectory(File exportDirectory) {
		this.exportDirectory = exportDirectory;
	}
	
	public LaunchConfigurationExportMode getMode() {
		return this.mode;
	}
	
	public void setMode(LaunchConfigurationExportMode mode) {
		this.mode = mode;
	}
	
	public boolean isCopyExternalJars() {
		return copyExternalJars;
	}
	
	public void setCopyExternalJars(boolean copyExternalJars) {
		this.copyExternalJars = copyExternalJars;
	}
	
	public boolean isObfuscateJar() {
		return this.obfuscateJar;
	}
	
	public void setObfuscateJar(boolean obfuscateJar) {
		this.obfuscateJar = obfuscateJar;
	}
	
}
