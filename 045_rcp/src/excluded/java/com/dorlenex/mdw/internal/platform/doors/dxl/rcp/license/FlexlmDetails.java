/*
 * Builds an extra explanatory line for a failed checkout, chosen by the library's major error
 * code, or returns null when the code has no handler or anything goes wrong. For code -9 it
 * compares the local hostname with the host id on the feature's line, which is read from the
 * license source by reflection. For codes -5 and -25 it compares the requested version with the
 * versions the source reports. Each helper swallows every Throwable, so building an error message
 * never fails itself.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.macrovision.flexlm.Feature;
import com.macrovision.flexlm.LicenseSource;
import com.macrovision.flexlm.lictext.FeatureLine;

import java.lang.reflect.Field;
import java.net.InetAddress;

class FlexlmDetails {

	/**
	 * Any major other than -9, -5 and -25 returns null, so the caller leaves out the Details line.
	 */
	static String getDetails(LicenseSource server, String featureName, String version, int major) {
		if (major == -9) {
			return getLockedToDifferentHost(server, featureName);
		} else if (major == -5) {
			return getFeatureVersionError(server, featureName, version);
		} else if (major == -25) {
			return getFeatureVersionError(server, featureName, version);
		}
		return null;
	}

	private static String getLockedToDifferentHost(LicenseSource server, String featureName) {
		try {
			FeatureLine requestedFeature = getFeatureLine(server, featureName);
			if (requestedFeature == null) {
				return null;
			}

			String hostname = InetAddress.getLocalHost().getHostName();
			String lockedTo = requestedFeature.getHostId().getValue().toString();
			StringBuffer buffer = new StringBuffer();
			buffer.append("Your hostname is '").append(hostname).append("' but ");
			buffer.append("license is referring to ");
			// An empty host id still yields a sentence, e.g. host "ws1" gives "Your hostname is
			// 'ws1' but license is referring to a different hostname".
			if (lockedTo.length() == 0) {
				buffer.append("a different hostname");
			} else {
				buffer.append("hostname '").append(lockedTo).append('\'');
			}
			return buffer.toString();
		} catch (Throwable ex) {
			return null;
		}
	}

	/**
	 * Reports the first feature whose non-empty version differs from the requested one, e.g. a
	 * request for "2.3" against a feature at "2.0" names both versions. Entries with a null or
	 * empty version are skipped, and if all versions match the result is null.
	 */
	private static String getFeatureVersionError(LicenseSource server, String featureName, String version) {
		try {
			Feature[] details = server.getFeatureDetails(featureName);
			for (Feature feature : details) {
				String featureVersion = feature.getVersion();
				if (featureVersion != null && featureVersion.length() != 0) {
					if (!version.equals(featureVersion)) {
						StringBuffer buffer = new StringBuffer();
						buffer.append("You are running DXL Editor version '").append(version);
						buffer.append("' but have a license for version '").append(featureVersion);
						buffer.append("'. Contact Examplesoft to upgrade your license.");
						return buffer.toString();
					}
				}
			}
		} catch (Throwable ex) {
			// ignore
		}
		return null;
	}

	@SuppressWarnings("nls")
	private static FeatureLine getFeatureLine(LicenseSource licenseSource, String featureName) {
		try {
			Field featuresField = licenseSource.getClass().getDeclaredField("features");
			featuresField.setAccessible(true);
			FeatureLine[] features = (FeatureLine[]) featuresField.get(licenseSource);
			if (features != null) {
				for (FeatureLine feature : features) {
					if (featureName.equals(feature.getName())) {
						return feature;
					}
				}
			}
		} catch (Throwable ex) {
			return null;
		}
		return null;
	}

	/**
	 * A private constructor keeps this static-only class from being instantiated.
	 */
	private FlexlmDetails() {}
}
