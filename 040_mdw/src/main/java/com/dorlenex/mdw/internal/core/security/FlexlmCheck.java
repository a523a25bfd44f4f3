/*
 * Wraps the FLEXlm calls that create a licence source, check a feature out and check it back in.
 * Each call catches FlexlmException and rethrows it through createLicenseException, which keeps
 * the library's message and error code and adds the feature and the licence location as details. A
 * caller builds the source, then a feature specifier, checks out, and later checks the returned
 * License in.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.macrovision.flexlm.ConnectionDataAdapter;
import com.macrovision.flexlm.FeatureSpecifier;
import com.macrovision.flexlm.FlexlmException;
import com.macrovision.flexlm.License;
import com.macrovision.flexlm.LicenseSource;

/**
 * The calls to the FLEXlm library shared by the in-process checker and the isolated check server.
 * Every FLEXlm failure is turned into a {@link LicenseException} that names the licence source.
 */
final class FlexlmCheck {

	/**
	 * Key of the linger time given to checkout, read from a property set here; the isolated
	 * checker passes it on to the child JVM.
	 */
	static final String PROPERTY_LINGER = "com.dorlenex.mdw.core.security.linger"; //$NON-NLS-1$

	private FlexlmCheck() {
	}

	static LicenseSource createLicenseSource(String licenseSourceData, ConnectionDataAdapter adapter) throws SecurityException {
		// Null and empty data are refused with error code 0 before the library is called.
		if ((licenseSourceData == null) || (licenseSourceData.length() == 0)) {
			throw new LicenseException("No license file or license server is specified", 0, null);
		}
		try {
			return new LicenseSource(licenseSourceData, adapter);
		} catch (FlexlmException e) {
			throw createLicenseException(e, null, licenseSourceData);
		}
	}

	static FeatureSpecifier createFeatureSpecifier(LicenseSource source, LicenseFeature feature) {
		return new FeatureSpecifier(feature.getName(), feature.getVersion());
	}

	static License checkout(LicenseSource source, LicenseFeature feature, FeatureSpecifier specifier, PropertySet properties) throws SecurityException {
		// A missing linger means 0, and the value is trimmed, so " 30 " gives 30; a non-numeric
		// value throws NumberFormatException, which is not caught here.
		String linger = properties.getProperty(PROPERTY_LINGER, (String) null);
		try {
			return source.checkout(specifier, linger == null ? 0 : Integer.parseInt(linger.trim()));
		} catch (FlexlmException e) {
			throw createLicenseException(e, feature, String.valueOf(source));
		}
	}

	static void checkin(LicenseSource source, LicenseFeature feature, License license) throws SecurityException {
		try {
			license.checkin();
		} catch (FlexlmException e) {
			throw createLicenseException(e, feature, String.valueOf(source));
		}
	}

	private static LicenseException createLicenseException(FlexlmException e, LicenseFeature feature, String source) {
		StringBuilder details = new StringBuilder();
		// The source-creation path passes no feature, so its details hold only the licence
		// location line.
		if (feature != null) {
			details.append("Feature: ").append(feature).append('\n'); //$NON-NLS-1$
		}
		details.append("License location: ").append(source); //$NON-NLS-1$
		return new LicenseException(e.getMessage(), e.getErrorCode(), details.toString());
	}

}
