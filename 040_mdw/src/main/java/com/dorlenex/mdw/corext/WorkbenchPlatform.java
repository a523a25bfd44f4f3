/*
 * Answers whether an Eclipse platform is running, and reads boolean or string debug options from
 * it, falling back to system properties when it is not. The platform check is made once and cached
 * in a static field shared by all callers.
 */
package com.dorlenex.mdw.corext;

import com.dorlenex.mdw.internal.core.security.LicenseManager;

import org.eclipse.core.runtime.Platform;

/**
 * Tells whether the core runs inside a running Eclipse platform, and reads its debug options.
 */
public class WorkbenchPlatform {

	public static final WorkbenchPlatform DEFAULT = new WorkbenchPlatform();

	/** The core debug options, which a launch passes on to the VM it starts. */
	public static final String[] DEBUG_OPTIONS = { "com.dorlenex.mdw.core/debug/disableAttemptRecover", //$NON-NLS-1$
			"com.dorlenex.mdw.core/debug/fullStackTrace", "com.dorlenex.mdw.core/debug/logAttemptRecoverException" }; //$NON-NLS-1$ //$NON-NLS-2$

	private static Boolean eclipseBased;

	private WorkbenchPlatform() {
	}

	/**
	 * Locked on the class so the first check runs only once; later calls return the cached answer
	 * without asking the platform again.
	 */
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
		// Only "true", in any case, gives true; any other value that is present, such as "yes",
		// gives false rather than the default.
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	/**
	 * The value of the debug option, read as {@link #getDebugOption(String, boolean)} does.
	 */
	public String getDebugOption(String option, String defaultValue) {
		String value = isEclipseBased() ? Platform.getDebugOption(option) : System.getProperty(option);
		return value == null ? defaultValue : value;
	}

	/**
	 * The licence server or file the workbench uses, or null when none is set.
	 */
	public String getLicenseSource() {
		return LicenseManager.getLicenseSource();
	}

}
