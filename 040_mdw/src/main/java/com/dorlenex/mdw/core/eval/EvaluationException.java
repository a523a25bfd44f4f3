/*
 * Unchecked, built on FilteredRuntimeException just as InvalidCallException is; all three
 * constructors only pass the message and the cause on to the superclass.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.internal.core.eval.filter.FilteredRuntimeException;

/**
 * An error raised while a rule, script or text template is evaluated. Its stack trace refers to
 * the evaluated elements.
 */
public class EvaluationException extends FilteredRuntimeException {

	private static final long serialVersionUID = 1L;

	public EvaluationException(String message) {
		super(message);
	}

	public EvaluationException(String message, Throwable cause) {
		super(message, cause);
	}

	public EvaluationException(Throwable cause) {
		super(cause);
	}

}
