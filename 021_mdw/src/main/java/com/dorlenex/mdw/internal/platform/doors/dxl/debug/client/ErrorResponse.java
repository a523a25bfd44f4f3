/*
 * Holds an execution error's type and message as values fixed at construction; it serves both as a
 * protocol line and as an event, and prints as "type: message".
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.debug.client;

/**
 * A DXL execution error reported by the Debug Server: its type and its message.
 */
public class ErrorResponse implements DebugInstructionLine, Event {

	private final String type;
	private final String message;

	ErrorResponse(String type, String message) {
		this.type = type;
		this.message = message;
	}

	public String getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return type + ": " + message; //$NON-NLS-1$
	}
}
