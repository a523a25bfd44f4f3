/*
 * Holds one call-stack frame as values fixed at construction, and prints it as the function name
 * followed by the file and line.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * A frame of the DXL call stack reported by the Debug Server: its index (0 for the top frame), the
 * function it runs, and the file and line where it stands.
 */
public class DebugFrame {

	private final int index;
	private final String name;
	private final String fileName;
	private final int lineNumber;

	DebugFrame(int index, String name, String fileName, int lineNumber) {
		this.index = index;
		this.name = name;
		this.fileName = fileName;
		this.lineNumber = lineNumber;
	}

	public int getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public String getFileName() {
		return fileName;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	@Override
	public String toString() {
		return name + " (" + fileName + ':' + lineNumber + ')'; //$NON-NLS-1$
	}
}
