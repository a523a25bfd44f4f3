/*
 * Records the result of checking out one feature. It is either a success, with its remaining days
 * and its expiration date as text, or the SecurityException that refused it. Each constructor
 * builds exactly one of these two shapes.
 */
package com.dorlenex.mdw.corext.security;

/**
 * The outcome of a feature's checkout: its expiration, or the failure that refused it.
 */
public class LicenseStatus {

	private final LicenseFeature feature;
	private final SecurityException failure;
	private final int daysUntilExpiration;
	private final String expirationDate;

	public LicenseStatus(LicenseFeature feature, int daysUntilExpiration, String expirationDate) {
		this.feature = feature;
		this.failure = null;
		this.daysUntilExpiration = daysUntilExpiration;
		this.expirationDate = expirationDate;
	}

	public LicenseStatus(LicenseFeature feature, SecurityException failure) {
		this.feature = feature;
		this.failure = failure;
		// Integer.MIN_VALUE and an empty date fill the expiration fields of a failure, so check
		// isFailure before reading them.
		this.daysUntilExpiration = Integer.MIN_VALUE;
		this.expirationDate = ""; //$NON-NLS-1$
	}

	public LicenseFeature getFeature() {
		return feature;
	}

	public boolean isFailure() {
		return failure != null;
	}

	public SecurityException getFailure() {
		return failure;
	}

	public int getDaysUntilExpiration() {
		return daysUntilExpiration;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

}
