/*
 * Failure raised when the connection is closed. The no-argument constructor supplies a standard
 * message.
 */
package com.dorlenex.mdw.corext.mdi;

/**
 * Thrown when the connection to the virtual machine is closed.
 */
public class VMDisconnectedException extends VMException {

	private static final long serialVersionUID = 1L;

	public VMDisconnectedException() {
		super("The connection with the virtual machine is closed");
	}

	public VMDisconnectedException(String message) {
		super(message);
	}
}
