/*
 * Holds HTTP header name constants and builds or parses the filename="..." form of a
 * Content-Disposition value.
 */
package com.dorlenex.mdw.server.utils;

import java.io.File;

public class HeaderUtils {

	public static final String ACCEPT = "Accept";
	public static final String CONTENT_TYPE = "Content-Type";
	public static final String CONTENT_DISPOSITION = "Content-Disposition";
	public static final String CONTENT_ENCODING = "Content-Encoding";
	public static final String CONTENT_LOCATION = "Content-Location";
	public static final String CONTENT_EXPIRATION = "Content-Expiration";

	private static final String CONTENT_DISPOSITION_FILENAME_PREFIX = "filename=\"";
	
	/**
	 * Creates a value for the Content-Disposition header to export the specified file.
	 */
	public static String createContentDispositionValue(String filePath) {
		// Only the last path element is kept, so "dir/report.csv" gives filename="report.csv".
		File file = new File(filePath);
		return createContentDispositionValue(file);
	}

	/**
	 * Creates a value for the Content-Disposition header to export the specified file.
	 */
	public static String createContentDispositionValue(File file) {
		StringBuilder builder = new StringBuilder();
		builder.append(CONTENT_DISPOSITION_FILENAME_PREFIX);
		// The name is inserted unchanged, with no escaping.
		builder.append(file.getName());
		builder.append('"');
		return builder.toString();
	}
	
	/**
	 * Extracts the file name from the specified Content-Disposition header value, or null if it cannot be extracted.
	 */
	public static String getContentDispositionFilename(String contentDisposition) {
		if (contentDisposition != null) {
			// Finds the prefix anywhere in the value: 'attachment; filename="a.txt"' yields a.txt.
			int index = contentDisposition.indexOf(CONTENT_DISPOSITION_FILENAME_PREFIX);
			if (index >= 0) {
				int start = index + CONTENT_DISPOSITION_FILENAME_PREFIX.length();
				int end = contentDisposition.indexOf('"', start);
				// Returns null when the closing quote is missing.
				if (end > 0) {
					return contentDisposition.substring(start, end);
				}
			}
		}
		return null;
	}
	
	private HeaderUtils() {
	}

}
