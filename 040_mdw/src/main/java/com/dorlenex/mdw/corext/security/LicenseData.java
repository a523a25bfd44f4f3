/*
 * Holds an immutable pair of a licensed feature and an opaque object that only the licence checker
 * reads, as returned by checkouts and passed to checkin.
 */
package com.dorlenex.mdw.corext.security;

/**
 * A checked out licence: the feature and the checker's own data for it.
 */
public class LicenseData {

	private final LicenseFeature feature;
	private final Object data;

	public LicenseData(LicenseFeature feature, Object data) {
		this.feature = feature;
		this.data = data;
	}

	public LicenseFeature getFeature() {
		return feature;
	}

	public Object getData() {
		return data;
	}

}
