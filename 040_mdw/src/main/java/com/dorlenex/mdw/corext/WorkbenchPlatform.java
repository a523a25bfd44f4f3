package com.dorlenex.mdw.corext;

import org.eclipse.core.runtime.Platform;

/**
 * Tells whether the core runs inside a running Eclipse platform, and reads its debug options.
 */
public class WorkbenchPlatform {

	public static final WorkbenchPlatform DEFAULT = new WorkbenchPlatform();

	private static Boolean eclipseBased;

	private WorkbenchPlatform() {
	}

	public static synchronized boolean isEclipseBased() {
		if (eclipseBased == null) {
			boolean running;
			try {
				running = Platform.isRunning();
			} catch (Throwable t) {
				// no Eclipse runtime on the classpath
				running = false;
			}
			eclipseBased = Boolean.valueOf(running);
		}
		return eclipseBased.booleanValue();
	}

	/**
	 * Inside Eclipse the option comes from the platform's debug options, outside from the system
	 * property of the same name.
	 */
	public boolean getDebugOption(String option, boolean defaultValue) {
		String value = isEclipseBased() ? Platform.getDebugOption(option) : System.getProperty(option);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

}
