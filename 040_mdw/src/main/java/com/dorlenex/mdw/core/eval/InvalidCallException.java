/*
 * Unchecked base of NoSuchRuleException and NoSuchScriptException, so a catch of this type also
 * catches calls whose target was not found.
 */
package com.dorlenex.mdw.core.eval;

import com.dorlenex.mdw.internal.core.eval.filter.FilteredRuntimeException;

/**
 * Raised when an element of the project is called in a way that is not allowed: unknown, not
 * accessible, or with arguments that do not match its parameters.
 */
public class InvalidCallException extends FilteredRuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidCallException(String message) {
		super(message);
	}

	public InvalidCallException(String message, Throwable cause) {
		super(message, cause);
	}

}
