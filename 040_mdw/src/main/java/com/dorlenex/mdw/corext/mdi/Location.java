/*
 * Immutable description of a source position that the debugger matches breakpoints and frames
 * against.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * A position in a source unit: source name and path, method name, line number, and the offset and
 * length of the text. Unknown numbers are -1.
 */
public class Location {

	/**
	 * All six fields are final and set only by the constructor. A -1 in lineNumber, offset or
	 * length marks a value that is not known.
	 */
	private final String sourceName;
	private final String sourcePath;
	private final String methodName;
	private final int lineNumber;
	private final int offset;
	private final int length;

	public Location(String sourceName, String sourcePath, String methodName, int lineNumber, int offset, int length) {
		this.sourceName = sourceName;
		this.sourcePath = sourcePath;
		this.methodName = methodName;
		this.lineNumber = lineNumber;
		this.offset = offset;
		this.length = length;
	}

	public String getSourceName() {
		return this.sourceName;
	}

	public String getSourcePath() {
		return this.sourcePath;
	}

	public String getMethodName() {
		return this.methodName;
	}

	public int getLineNumber() {
		return this.lineNumber;
	}

	public int getOffset() {
		return this.offset;
	}

	public int getLength() {
		return this.length;
	}
}
