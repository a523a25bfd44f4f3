/*
 * Converts file and jar URLs to java.io.File, and falls back to the URL path as it stands whenever
 * URI conversion fails.
 */
package com.dorlenex.mdw.internal.core.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * URL utilities.
 * <p>Please note that this class is not public API and may be modified in incompatible ways, or disappear, in future versions.
 */
public final class URLUtils {

	/**
	 * Converts a "file:" URL to a file, decoding escaped characters such as "%20". A "jar:" URL
	 * gives the jar file it points into. URLs that are not valid URIs, such as file URLs holding
	 * plain spaces, are converted from their path as it is.
	 * 
	 * @param url a file or jar URL
	 * @return the file
	 */
	public static File toFile(URL url) {
		if ("jar".equals(url.getProtocol())) { //$NON-NLS-1$
			String path = url.getPath();
			// For "jar:file:/a/x.jar!/p/C.class" the path is "file:/a/x.jar!/p/C.class"; cutting
			// at "!/" leaves "file:/a/x.jar", which is then converted recursively as a file URL.
			int separator = path.indexOf("!/"); //$NON-NLS-1$
			if (separator >= 0) {
				path = path.substring(0, separator);
			}
			try {
				return toFile(new URL(path));
			} catch (MalformedURLException e) {
				return new File(path);
			}
		}
		try {
			return new File(url.toURI());
		} catch (URISyntaxException | IllegalArgumentException e) {
			// URL.toURI rejects unescaped characters such as spaces, and File(URI) rejects URIs
			// that are not hierarchical file URIs; both cases take the path without decoding.
			return new File(url.getPath());
		}
	}

	private URLUtils() {
		// prevent instantiation
	}
}
