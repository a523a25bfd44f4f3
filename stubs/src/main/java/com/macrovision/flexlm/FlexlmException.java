/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

public class FlexlmException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public FlexlmException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

}
