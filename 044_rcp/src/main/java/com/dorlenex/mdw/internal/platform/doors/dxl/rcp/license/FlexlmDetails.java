/*
 * Supplies an optional line of explanation for a failed license checkout, chosen by the provider's
 * error code. Code -9 gives a comparison of hostnames, and codes -5 and -25 give a comparison of
 * versions. Any other code gives null, and so does a missing feature definition or any failure
 * during the lookup; the caller then adds no details.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.licensing.flexnet.Feature;
import com.dorlenex.licensing.flexnet.LicenseProvider;
import com.dorlenex.licensing.flexnet.definition.FeatureDefinition;

import java.net.InetAddress;
import java.util.Optional;

class FlexlmDetails {

    static String getDetails(LicenseProvider licenseProvider, Feature feature, int errorCode) {
        if (errorCode == -9) {
            return getLockedToDifferentHost(licenseProvider, feature);
        } else if (errorCode == -5) {
            return getFeatureVersionError(licenseProvider, feature);
        } else if (errorCode == -25) {
            return getFeatureVersionError(licenseProvider, feature);
        }
        return null;
    }
    
    private static String getLockedToDifferentHost(LicenseProvider licenseProvider, Feature feature) {
        try {
            Optional<FeatureDefinition> definition = licenseProvider.getLicenseDefinition().getFeature(feature.getName());
            if (definition.isPresent() && definition.get().getHostId().isPresent()) {
                // The local host name, not an address, is what the message reports as the current
                // host.
                String currentHostId = InetAddress.getLocalHost().getHostName();
                String licenseHostId = definition.get().getHostId().get();
                // Keeps only the text after the first '=', so "HOSTNAME=build01" becomes
                // "build01". "HOSTNAME=" becomes empty, and the message then says "a different
                // hostname".
                if (licenseHostId.contains("=")) {
                    licenseHostId = licenseHostId.substring(licenseHostId.indexOf('=') + 1);
                }
                StringBuffer buffer = new StringBuffer();
                buffer.append("Your hostname is '").append(currentHostId).append("' but ");
                buffer.append("license is referring to ");
                if (licenseHostId.length() == 0) {
                    buffer.append("a different hostname");
                } else {
                    buffer.append("hostname '").append(licenseHostId).append('\'');
                }
                return buffer.toString();
            }
        } catch (Throwable e) {
            // details are optional, ignore any failure
        }
        return null;            
    }
    
    private static String getFeatureVersionError(LicenseProvider licenseProvider, Feature feature) {
        try {
            Optional<FeatureDefinition> definition = licenseProvider.getLicenseDefinition().getFeature(feature.getName());
            if (definition.isPresent()) {
                String actualVersion = definition.get().getVersion();
                // A message is built only when the license names a non-empty version that differs
                // from the requested one, for example requested "2.3" against a licensed "2.1";
                // equal versions return null.
                if (actualVersion != null && actualVersion.length() != 0) {
                    if (!feature.getVersion().equals(actualVersion)) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("You are running DXL Editor version '").append(feature.getVersion());
                        buffer.append("' but have a license for version '").append(actualVersion);
                        buffer.append("'. Contact Examplesoft to upgrade your license.");
                        return buffer.toString();
                    }
                }
            }
        } catch (Throwable e) {
            // details are optional, ignore any failure
        }
        return null;
    }

    private FlexlmDetails() {
    }
}
