/*
 * Checks out feature licenses from a license provider built from the plugin preferences, and turns
 * every failure into a CoreException with a readable report. checkout lazily builds the provider
 * from either the server preference or the local-file preference, then asks it for the feature. On
 * failure it builds a message with optional details from FlexlmDetails and the license location.
 * The provider, the source string, any error from building the provider and the expired flag last
 * as long as the adapter, so a failed setup is reported again on each checkout without a retry.
 * isLicenseSourceSet decides whether the license dialog must come first, and checkinAll releases
 * what the provider holds.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.dorlenex.licensing.flexnet.Feature;
import com.dorlenex.licensing.flexnet.License;
import com.dorlenex.licensing.flexnet.LicenseException;
import com.dorlenex.licensing.flexnet.LicenseProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPActivator;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;

public class FLEXlmLicenseAdapter {

    // boolean preference to specify if the license server preference is used instead of the local license source
    static final String PREFERENCE_LICENSE_USE_SERVER = "com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer";

    // text preference value to specify license server
    static final String PREFERENCE_LICENSE_SERVER = "com.dorlenex.mdw.platform.doors.dxl.rcp.license.server";
    
    // text preference value to specify local license file
    static final String PREFERENCE_LICENSE_FILE = "com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource";
    
    // boolean preference to show or hide the License Dialog
    static final String PREFERENCE_LICENSE_SHOW_DIALOG = "com.dorlenex.mdw.platform.doors.dxl.rcp.licenseDialog";
    
    // license source in use, read from the preferences
    private String licenseSourceData;

    /**
     * Built once in getLicenseProvider and null until the first successful build.
     */
    private LicenseProvider licenseProvider;
    /**
     * Set when building the provider fails; once set, getLicenseProvider rethrows it on every call
     * and never tries again.
     */
    private SecurityException licenseProviderError;
    
    private boolean licenseIsExpired;

    public boolean isLicenseExpired() {
        return this.licenseIsExpired;
    }

    /**
     * The flag is sticky: once an error code of -10 has been seen it stays true, and later codes
     * cannot clear it.
     */
    private void checkLicenseIsExpired(int errorCode) {
        if (!this.licenseIsExpired) {
            this.licenseIsExpired = errorCode == -10;
        }
    }
    
    private String getPreferenceLicenseSource() {
        Preferences prefs = DXLRCPActivator.getDefault().getPluginPreferences();
        // The server flag picks which of the two text preferences is the license source; the other
        // one is ignored.
        if (prefs.getBoolean(PREFERENCE_LICENSE_USE_SERVER)) {
            return prefs.getString(PREFERENCE_LICENSE_SERVER);
        } else {
            return prefs.getString(PREFERENCE_LICENSE_FILE);
        }
    }
    
    /**
     * Returns false only while the show-dialog preference is on and the license file preference is
     * not an absolute path to an existing file. Once a valid file is found, the preference is
     * switched off and saved, so later calls return true without checking the file again.
     */
    public boolean isLicenseSourceSet() {
        Preferences prefs = DXLRCPActivator.getDefault().getPluginPreferences();
        boolean showDialog = prefs.getBoolean(PREFERENCE_LICENSE_SHOW_DIALOG);
        if (showDialog) {
            String licensePath = prefs.getString(PREFERENCE_LICENSE_FILE);
            File licenseFile = licensePath != null ? new File(licensePath) : null;
            
            // check the license file is valid
            if ((licenseFile == null || !licenseFile.isAbsolute() || !licenseFile.exists())) {
                return false;
            } else {
                prefs.setValue(PREFERENCE_LICENSE_SHOW_DIALOG, false);
                DXLRCPActivator.getDefault().savePluginPreferences();
                return true;
            }
        }
        return true;
    }

    private LicenseProvider getLicenseProvider() throws CoreException {
        if (licenseProvider == null && licenseProviderError == null) {
            try {
                // The source is read from the preferences only once, and an empty string counts as
                // unset.
                if (licenseSourceData == null) {
                    licenseSourceData = getPreferenceLicenseSource();
                    if ((licenseSourceData != null) && (licenseSourceData.length() == 0)) {
                        licenseSourceData = null;
                    }
                    
                    if (licenseSourceData == null) {
                        // setup issue => signal problem as CoreException
                        String message = "License location not specified, see Preferences";
                        // This CoreException is caught by the Throwable handler below and cached
                        // as a SecurityException built from its text, so checkout reports it
                        // through createSecurityException.
                        throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", -1, message, null));
                    }
                }
                
                // Duplicate checkouts on the server are ignored only when the platform runs in
                // development mode.
                licenseProvider = LicenseProvider.forSource(licenseSourceData).ignoreDuplicateCheckoutOnServer(Platform.inDevelopmentMode()).build();
                        
            } catch (SecurityException e) {
                // rethrown below
                licenseProviderError = e;
            } catch (Throwable e) {
                // make sure that any problem in our license code gives nice security messages to the user
                licenseProviderError = new SecurityException(e.toString());
            }
        }

        // rethrow license error for each failing checkout operation
        if (licenseProviderError != null) {
            throw licenseProviderError;
        }
        return licenseProvider;
    }
    
    /**
     * Builds a report of several lines: "Message:", then "Details:" when FlexlmDetails recognizes
     * the error code, then "Feature:", and the quoted license location when one was read. Details
     * need a built provider, so setup failures show none.
     */
    private CoreException createSecurityException(Feature feature, String flexlmMessage, int errorCode) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("FLEXlm license checking failed:");
        buffer.append("\n    Message: ").append(flexlmMessage);
        if (licenseProvider != null) {
            String details = FlexlmDetails.getDetails(licenseProvider, feature, errorCode);
            if (details != null) {
                buffer.append("\n    Details: ").append(details);
            }
        }
        buffer.append("\n    Feature: ").append(feature);
        
        // locate license source preference
        if (licenseSourceData != null && licenseSourceData.length() != 0) {
            buffer.append("\n    License location: ");
            buffer.append("\"" + licenseSourceData + "\"");
        }
        
        // Overriding fillInStackTrace to return itself means no stack frames are captured; the
        // exception carries only the status message and code.
        return new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", errorCode, buffer.toString(), null)) {
            private static final long serialVersionUID = 1L;
            @Override
            public synchronized Throwable fillInStackTrace() {
            	return this;
            }
        };
    }
    
    public License checkout(String featureName, String version) throws CoreException {
        Feature feature = new Feature(featureName, version);
        try {
            License license = getLicenseProvider().checkout(feature);
            return license;
        } catch (LicenseException e) {
            // A LicenseException without a code is reported with -1 and cannot set the expired
            // flag.
            if (e.getErrorCode().isPresent()) {
                checkLicenseIsExpired(e.getErrorCode().get());
            }
            throw createSecurityException(feature, e.getMessage(), e.getErrorCode().orElse(-1));
        } catch (Throwable e) {
            throw createSecurityException(feature, e.toString(), -1);
        }
    }

    /**
     * Does nothing when no provider was ever built, for example when every checkout failed during
     * setup.
     */
    public void checkinAll() throws CoreException {
        if (licenseProvider != null) {
            licenseProvider.checkinAll();
        }
    }
}
