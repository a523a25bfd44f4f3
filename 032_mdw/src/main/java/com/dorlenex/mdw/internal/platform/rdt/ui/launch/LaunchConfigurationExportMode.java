package com.dorlenex.mdw.internal.platform.rdt.ui.launch;

/**
 * Defines all possible export mode.
 */
public final class LaunchConfigurationExportMode {
	
	/**
	 * Export as a Jar file
	 */
	public static final LaunchConfigurationExportMode JAR = new LaunchConfigurationExportMode("JAR");

	/**
	 * Instances exist only as the constants above, so comparing by identity is valid.
	 */
	private final String name;
	
	private LaunchConfigurationExportMode(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		return name;
	}

}
