package com.dorlenex.mdw.internal.platform.doors.dxl.console;

/**
 * To be used by a custom pattern match listener.
 */
public class FileHyperlinkLocation {

	/**
	 * A line of -1 means the link has no line. The file then only opens, with no caret
	 * positioning.
	 */
	private final String location;
	private final int line;
	private final boolean isLocal;

	/**
	 * No line.
	 * 
	 * @param location
	 *            file location, i.e. a file path
	 */
	public FileHyperlinkLocation(String location) {
		// A location built this way is never local and has no line.
		this(location, -1, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param location
	 *            file location, i.e. file path
	 * @param line
	 *            line number of the link, or -1 if no line
	 * @param isLocal
	 *            whether the link refers to the base file itself
	 */
	FileHyperlinkLocation(String location, int line, boolean isLocal) {
		this.location = location;
		this.line = line;
		this.isLocal = isLocal;
	}

	/**
	 * @return the location
	 */
	String getLocation() {
		return location;
	}

	/**
	 * @return the line
	 */
	int getLine() {
		return line;
	}

	/**
	 * @return the isLocal
	 */
	boolean isLocal() {
		return isLocal;
	}
}
