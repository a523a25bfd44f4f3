/*
 * Loads a properties file named by the mdw.server.properties.location system property and copies
 * every entry into the system properties. The file is loaded as XML or as plain properties, chosen
 * from its first five characters. Read failures are logged instead of thrown, so startup goes on
 * without the extra properties.
 */
package com.dorlenex.mdw.internal.server;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.server.utils.Trace;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Map;
import java.util.Properties;

/**
 * Initializes System Properties from a location
 * 
 */
class SystemPropertiesInitializer implements Runnable {

	private final Logger logger;
	private final Trace trace;

	/**
	 * Creates an initializer logging error message on the specified logger.
	 */
	SystemPropertiesInitializer(Logger logger, Trace trace) {
		this.logger = logger;
		this.trace = trace;
	}

	@Override
	public void run() {
		String location = System.getProperty("mdw.server.properties.location");
		// A null or empty location does nothing.
		if (location != null && location.length() != 0) {
			trace.log("System Properties File: " + location);
			readProperties(new File(location));
		}
	}

	private void readProperties(File file) {
		InputStream is = null;
		try {
			is = new FileInputStream(file);
			Properties properties = new Properties();
			// isXML opens the file a second time before `is` is read, and an IOException from it
			// is logged like a load failure.
			if (isXML(file)) {
				properties.loadFromXML(is);
			} else {
				properties.load(is);
			}
			for (Map.Entry<Object, Object> entry : properties.entrySet()) {
				// Entries overwrite any system property that already has the same key.
				System.setProperty((String) entry.getKey(), (String) entry.getValue());
			}

		} catch (IOException e) {
			logger.error("Error while initializing System Properties", e);
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	private static boolean isXML(File file) throws IOException {
		Reader reader = null;
		try {
			reader = new FileReader(file);
			char[] firstChars = new char[5];
			// A single read may fill fewer than five chars. The unfilled slots stay '\0', so the
			// check fails and the file is loaded as plain properties. Leading whitespace or a
			// byte-order mark also makes it plain.
			reader.read(firstChars);
			return Arrays.equals(firstChars, new char[] { '<', '?', 'x', 'm', 'l' });
		} finally {
			IOUtils.closeQuietly(reader);
		}
	}
}
