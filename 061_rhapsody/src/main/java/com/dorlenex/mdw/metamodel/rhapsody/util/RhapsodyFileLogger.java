/*
 * Creates one process-wide logger on the first getLogger call and hands that same instance to
 * every later caller.
 */
package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.core.util.log.FileLogger;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The log file shared by the Rhapsody connectors: the file named by the system property
 * "com.dorlenex.rhapsody.log" (the setting that {@link SystemSettings} also reads), else
 * rhapsody.log in the temporary directory. When the file cannot be opened, nothing is logged.
 */
public final class RhapsodyFileLogger {

	private static Logger logger;

	private RhapsodyFileLogger() {
	}

	/**
	 * Synchronized so that concurrent first calls cannot open the file twice.
	 */
	public static synchronized Logger getLogger() {
		if (logger == null) {
			String name = System.getProperty("com.dorlenex.rhapsody.log");
			// Example: with the property unset and java.io.tmpdir at /tmp, the log goes to
			// /tmp/rhapsody.log.
			File file = name != null ? new File(name) : new File(System.getProperty("java.io.tmpdir"), "rhapsody.log");
			try {
				logger = new FileLogger(file);
			} catch (FileNotFoundException e) {
				// The failure is not retried; the NullLogger is kept for the rest of the process.
				logger = new NullLogger();
			}
		}
		return logger;
	}
}
