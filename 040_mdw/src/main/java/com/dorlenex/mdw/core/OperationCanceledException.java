/*
 * Unchecked, so cancellation can pass through methods that declare no exceptions; it carries no
 * message.
 */
package com.dorlenex.mdw.core;

/**
 * Thrown when a long running operation is canceled through its progress monitor.
 */
public class OperationCanceledException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public OperationCanceledException() {
		super();
	}

}
