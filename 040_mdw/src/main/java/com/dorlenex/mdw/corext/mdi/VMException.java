/*
 * Common unchecked base of the debugger's failures, so callers can catch every virtual machine
 * error together.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * Unchecked failure of a request to the virtual machine under debug.
 */
public class VMException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public VMException() {
		super();
	}

	public VMException(String message) {
		super(message);
	}

	public VMException(String message, Throwable cause) {
		super(message, cause);
	}
}
