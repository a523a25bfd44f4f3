/*
 * Finds the jar file or class folder a class was loaded from. The location recorded by the class's
 * protection domain is preferred; otherwise the location is derived from the URL its class loader
 * returns for the class file resource. The result is null when neither gives a URL.
 */
package com.dorlenex.mdw.corext.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

/**
 * Finds where classes are loaded from.
 */
public final class ClassLocator {

	/**
	 * Returns the location a class was loaded from: the jar file or the class folder of its code
	 * source. When the code source is not known, the location is computed from the URL of the class
	 * file: the jar file of a "jar:" URL, or the folder holding the root package otherwise.
	 * 
	 * @param c a class
	 * @return the location, or null when it cannot be found
	 */
	public static URL getSourceLocation(Class<?> c) {
		ProtectionDomain domain = c.getProtectionDomain();
		if (domain != null) {
			CodeSource source = domain.getCodeSource();
			if (source != null && source.getLocation() != null) {
				return source.getLocation();
			}
		}
		String classFile = c.getName().replace('.', '/') + ".class"; //$NON-NLS-1$
		ClassLoader loader = c.getClassLoader();
		// Bootstrap classes have no class loader, so the system class loader is asked for the
		// resource instead.
		URL url = (loader != null) ? loader.getResource(classFile) : ClassLoader.getSystemResource(classFile);
		if (url == null) {
			return null;
		}
		try {
			String external = url.toExternalForm();
			if ("jar".equals(url.getProtocol())) { //$NON-NLS-1$
				// For example, jar:file:/lib/a.jar!/com/x/A.class yields file:/lib/a.jar, the text
				// between the jar: prefix and the first !/.
				int separator = external.indexOf("!/"); //$NON-NLS-1$
				return new URL(external.substring("jar:".length(), separator)); //$NON-NLS-1$
			}
			// Cutting the class file path off the end leaves its root folder:
			// file:/bin/com/x/A.class minus com/x/A.class gives file:/bin/.
			return new URL(external.substring(0, external.length() - classFile.length()));
		} catch (MalformedURLException e) {
			return null;
		}
	}

	private ClassLocator() {
		// prevent instantiation
	}
}
