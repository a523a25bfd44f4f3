/*
 * Checked exception. The cause-only constructor uses the cause's toString as its message; a null
 * cause leaves both the message and the cause null.
 */
package com.dorlenex.mdw.core;

/**
 * Checked exception of the MDWorkbench API: reading, writing and evaluating models report their
 * failures with it.
 */
public class CoreException extends Exception {

	private static final long serialVersionUID = 1L;

	public CoreException(String message) {
		super(message);
	}

	public CoreException(String message, Throwable cause) {
		super(message, cause);
	}

	public CoreException(Throwable cause) {
		super(cause == null ? null : cause.toString(), cause);
	}

}
