/*
 * Message-only subclass of InvalidCallException, caught together with the other invalid calls.
 */
package com.dorlenex.mdw.core.eval;

/**
 * Raised when a rule set has no rule with the called name and argument count.
 */
public class NoSuchRuleException extends InvalidCallException {

	private static final long serialVersionUID = 1L;

	public NoSuchRuleException(String message) {
		super(message);
	}

}
