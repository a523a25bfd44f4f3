/*
 * A RuntimeException type whose constructors all pass straight to RuntimeException. The fixed
 * serialVersionUID keeps the serialized class identity independent of the value the compiler would
 * otherwise compute.
 */
package com.dorlenex.mdw.internal.core.eval.filter;

/**
 * A runtime exception whose stack trace is rewritten by a {@link StackTraceBuilder}: it lists the
 * evaluated scripts, rules and templates rather than the frames of the engine.
 */
public class FilteredRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FilteredRuntimeException(String message) {
		super(message);
	}

	public FilteredRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public FilteredRuntimeException(Throwable cause) {
		super(cause);
	}

}
