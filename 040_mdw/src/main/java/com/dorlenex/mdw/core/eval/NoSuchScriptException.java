/*
 * Message-only subclass of InvalidCallException, so a catch of InvalidCallException also handles
 * it.
 */
package com.dorlenex.mdw.core.eval;

/**
 * Raised when no script with the called name and argument count applies to an object.
 */
public class NoSuchScriptException extends InvalidCallException {

	private static final long serialVersionUID = 1L;

	public NoSuchScriptException(String message) {
		super(message);
	}

}
