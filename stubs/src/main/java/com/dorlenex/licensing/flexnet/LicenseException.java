/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import java.util.Optional;

public class LicenseException extends Exception {

	private static final long serialVersionUID = 1L;

	private final Integer errorCode;

	public LicenseException(String message, Integer errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	/**
	 * The FlexNet error code (for example -10 for an expired licence), when one is known.
	 */
	public Optional<Integer> getErrorCode() {
		return Optional.ofNullable(errorCode);
	}

}
