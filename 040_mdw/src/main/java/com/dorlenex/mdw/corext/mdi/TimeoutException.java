/*
 * Timeout failure, kept separate so callers can tell a slow virtual machine from a closed
 * connection.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * Thrown when the virtual machine does not answer a request within the request timeout.
 */
public class TimeoutException extends VMException {

	private static final long serialVersionUID = 1L;

	public TimeoutException() {
		super();
	}

	public TimeoutException(String message) {
		super(message);
	}
}
