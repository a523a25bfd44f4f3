/*
 * Signals a refused licence as a SecurityException that carries the checker's numeric error code
 * and text telling where the licence was searched for.
 */
package com.dorlenex.mdw.corext.security;

/**
 * A refused licence. The error code is the licence checker's (-10: the licence has expired), the
 * details tell where the licence was looked for.
 */
public class LicenseException extends SecurityException {

	private static final long serialVersionUID = 1L;

	private final int errorCode;
	private final String details;

	public LicenseException(String message) {
		// Uses code 0 and null details when the checker supplies neither.
		this(message, 0, null);
	}

	public LicenseException(String message, int errorCode, String details) {
		super(message);
		this.errorCode = errorCode;
		this.details = details;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getDetails() {
		return details;
	}

}
