/*
 * Stand-in for the FlexNet licensing client (com.dorlenex.licensing.flexnet), which is not in the
 * tree and which no registry serves. It holds only the members the project calls. The client side
 * (features, the status of each checkout) works; its server part grants no licence: every
 * checkout and every query of the licence source is refused.
 */
package com.dorlenex.licensing.flexnet;

import java.util.Optional;

/**
 * The outcome of the last checkout of a feature: the licence, or the error that refused it.
 */
public class LicenseStatus {

	private final Feature feature;
	private final License license;
	private final LicenseException checkoutError;

	LicenseStatus(Feature feature, License license, LicenseException checkoutError) {
		this.feature = feature;
		this.license = license;
		this.checkoutError = checkoutError;
	}

	public Feature getFeature() {
		return feature;
	}

	public Optional<LicenseException> getCheckoutError() {
		return Optional.ofNullable(checkoutError);
	}

	public ExpirationDate getExpirationDate() {
		return license != null ? license.getExpirationDate() : ExpirationDate.UNKNOWN;
	}

}
