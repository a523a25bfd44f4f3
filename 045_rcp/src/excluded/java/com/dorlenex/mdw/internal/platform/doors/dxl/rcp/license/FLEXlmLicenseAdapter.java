/*
 * Wraps a FLEXlm license source for checking features out and in, and turns every library failure
 * into a CoreException with a readable multi-line message. The source is built once from plugin
 * preferences, either a server or a file path chosen by a boolean preference. It is kept, and so
 * is any error from building it, so later calls rethrow that same error. A heartbeat listener on
 * the connection sets a disconnected flag after a failed reconnect, which checkAvailable then
 * reports. In development mode only, the server's user list is queried before a checkout, and
 * checkout returns null if this client already holds the feature.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import com.macrovision.flexlm.ConnectionDataAdapter;
import com.macrovision.flexlm.FeatureSpecifier;
import com.macrovision.flexlm.FlexlmException;
import com.macrovision.flexlm.Heartbeat;
import com.macrovision.flexlm.HeartbeatEvent;
import com.macrovision.flexlm.HeartbeatListener;
import com.macrovision.flexlm.License;
import com.macrovision.flexlm.LicenseSource;
import com.macrovision.flexlm.Userdata;
import com.macrovision.flexlm.Userlist;
import com.macrovision.flexlm.VendorInfo;
import com.macrovision.flexlm.misc.FlexlmPublicKey;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.DXLRCPActivator;

import java.io.File;
import java.security.PublicKey;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;

public class FLEXlmLicenseAdapter {

	/**
	 * useServer decides whether getPreferenceLicenseSource reads the server key or the file key,
	 * and the dialog key is cleared by isLicenseSourceSet once a valid absolute file exists.
	 */
	static final String PREFERENCE_LICENSE_USE_SERVER = "com.dorlenex.mdw.platform.doors.dxl.rcp.license.useServer";
	static final String PREFERENCE_LICENSE_SERVER = "com.dorlenex.mdw.platform.doors.dxl.rcp.license.server";
	static final String PREFERENCE_LICENSE_FILE = "com.dorlenex.mdw.platform.doors.dxl.rcp.licenseSource";
	static final String PREFERENCE_LICENSE_SHOW_DIALOG = "com.dorlenex.mdw.platform.doors.dxl.rcp.licenseDialog";

	private static final String VENDOR_NAME = "dorlenex";
	/**
	 * Loaded lazily by getMessage, and only when the exception's own message cannot be read.
	 */
	private static ResourceBundle flexlmBundle;

	/**
	 * Tries the exception's message first. Any Throwable from that falls back to a bundle lookup
	 * keyed by the major code as text, e.g. major -5 and minor 2 look up key "-5" and give "<text>
	 * (-5,2)".
	 */
	private static String getMessage(FlexlmException ex) {
		try {
			return ex.getMessage();
		} catch (Throwable ex2) {
			try {
				if (flexlmBundle == null) {
					flexlmBundle = ResourceBundle.getBundle("com.dorlenex.mdw.internal.platform.doors.dxl.rcp.FlexlmException");
				}
				String message = flexlmBundle.getString(Integer.toString(ex.getMajor()));
				return message + " " + "(" + ex.getMajor() + "," + ex.getMinor() + ")";
			} catch (MissingResourceException ex3) {
				// Used when the bundle or the key is missing.
				return "Unspecified Error (" + ex.getMajor() + "," + ex.getMinor() + ")";
			}
		}
	}

	/**
	 * Vendor description handed to createLicenseSource, which asks it for the vendor name, a
	 * public key per strength level and the arrays below.
	 */
	static class dorlenexInfo extends VendorInfo {

		private dorlenexInfo() throws FlexlmException {
		}

		@Override
		public String getVendorName() {
			return VENDOR_NAME;
		}

		@Override
		public PublicKey getPublicKey(int iRequestedLevel) {
			// Only levels 2, 3 and 4 have a key and any other level gets null; level 4 is the
			// strength checkout sets on each License.
			switch (iRequestedLevel) {
			case 2:
				return new FlexlmPublicKey(getVendorName(), "759182F20046998737A7A22F26488178");

			case 3:
				return new FlexlmPublicKey(getVendorName(), "75966D203EFA637AEA2D4652CF4019D7D52FC6F25692");

			case 4:
				return new FlexlmPublicKey(getVendorName(), "75EB8C2F5CA856F81F6BFB3CBA5429DFDADA5556186BB10468020F0B82367A");

			default:
				return null;
			}
		}

		@Override
		public int[] getEncryptionSeeds() {
			int[] seeds = new int[] {
				0x00000000, 0x00000000,
			};
			return seeds;
		}

		public int[] getVendorKeys() {
			int[] keys = new int[] {
				0x00000000, 0x00000000, 0x00000000, 0x00000000,
			};
			return keys;
		}

		@Override
		public int[] getCroKeys() {
			return new int[] { 0x00000000, 0x00000000 };
		}

		@Override
		public int getDefaultStrength() {
			// checkout overrides this default by setting strength 4 on each License.
			return 3;
		}
	}

	/**
	 * Read from preferences once, then reused in log lines and error messages.
	 */
	private String licenseSourceData;
	private LicenseSource licenseSource;
	/**
	 * Once set, getLicenseSource rethrows it on every call and never tries to build the source
	 * again.
	 */
	private SecurityException licenseSourceError;
	/**
	 * Boxed so that null means not yet computed.
	 */
	private Boolean canRetrieveUserData;
	private boolean licenseIsExpired;
	/**
	 * Set only by the heartbeat listener's reconnectFailed and never reset here.
	 */
	private boolean disconnected;

	public FLEXlmLicenseAdapter() {
		super();
	}

	/**
	 * Throws only after reconnectFailed has run, and otherwise returns without contacting the
	 * server.
	 */
	public void checkAvailable() throws CoreException {
		if (disconnected) {
			String message = "Connection to the license server " + licenseSourceData + " has been lost. Contact your administrator.";
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", message));
		}
	}

	public boolean isLicenseExpired() {
		return licenseIsExpired;
	}

	/**
	 * The flag is sticky: once a major of -10 has been seen it stays true even if later failures
	 * carry other codes.
	 */
	private void checkLicenseIsExpired(int major) {
		if (!licenseIsExpired) {
			licenseIsExpired = (major == -10);
		}
	}

	/**
	 * Either preference may be empty, which getLicenseSource treats the same as unset.
	 */
	private String getPreferenceLicenseSource() {
		Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
		if (preferences.getBoolean(PREFERENCE_LICENSE_USE_SERVER)) {
			return preferences.getString(PREFERENCE_LICENSE_SERVER);
		} else {
			return preferences.getString(PREFERENCE_LICENSE_FILE);
		}
	}

	/**
	 * When the dialog flag is false, the source counts as set whatever the preferences hold. When
	 * it is true, an absolute path to an existing file clears the flag, saves preferences and
	 * returns true. A relative path such as "license.dat" returns false even if the file exists,
	 * so the caller opens the dialog.
	 */
	public boolean isLicenseSourceSet() {
		Preferences preferences = DXLRCPActivator.getDefault().getPluginPreferences();
		boolean showDialog = preferences.getBoolean(PREFERENCE_LICENSE_SHOW_DIALOG);
		if (showDialog) {
			String licensePath = preferences.getString(PREFERENCE_LICENSE_FILE);
			File licenseFile = licensePath != null ? new File(licensePath) : null;
			if (licenseFile != null && licenseFile.isAbsolute() && licenseFile.exists()) {
				preferences.setValue(PREFERENCE_LICENSE_SHOW_DIALOG, false);
				DXLRCPActivator.getDefault().savePluginPreferences();
				return true;
			}
			return false;
		}
		return true;
	}

	private LicenseSource getLicenseSource() throws CoreException {
		// calculate the license source
		if (licenseSource == null && licenseSourceError == null) {
			try {
				if (licenseSourceData == null) {
					licenseSourceData = getPreferenceLicenseSource();
					// An empty preference string is treated as missing.
					if (licenseSourceData != null && licenseSourceData.length() == 0) {
						licenseSourceData = null;
					}
					if (licenseSourceData == null) {
						String message = "License location not specified, see Preferences";
						// This CoreException is caught by the Throwable handler below and stored
						// as a SecurityException, so callers get an unchecked exception and the
						// same error on every later call.
						throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", -1, message, null));
					}
				}
				// create the license source with the vendor information
				licenseSource = LicenseSource.createLicenseSource(licenseSourceData, new dorlenexInfo(), new ConnectionDataAdapter() {
					// The listener methods only log, except reconnectFailed, which also marks the
					// adapter disconnected.
					@Override
					public void initHeartbeat(Heartbeat heartbeat) throws FlexlmException {
						heartbeat.addHeartbeatListener(new HeartbeatListener() {
							@Override
							public void reconnectAttempted(HeartbeatEvent event) {
								String message = "Reconnection failed to license server " + licenseSourceData;
								DXLRCPActivator.getDefault().getLog().log(new Status(IStatus.WARNING, "com.dorlenex.mdw.platform.doors.dxl.rcp", message));
							}

							@Override
							public void reconnectSucceeded(HeartbeatEvent event) {
								String message = "Reconnection succeeded to license server " + licenseSourceData;
								DXLRCPActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.dorlenex.mdw.platform.doors.dxl.rcp", message));
							}

							@Override
							public void reconnectFailed(HeartbeatEvent event) {
								// From here on, checkAvailable throws for every later checkout.
								disconnected = true;
								String message = "Reconnection failed to license server " + licenseSourceData;
								DXLRCPActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", message));
							}
						});
					}
				});
			} catch (SecurityException ex) {
				licenseSourceError = ex;
			} catch (FlexlmException ex) {
				// FLEXlm failures are reworded through getMessage, while any other Throwable keeps
				// its toString text.
				licenseSourceError = new SecurityException(getMessage(ex));
			} catch (Throwable ex) {
				licenseSourceError = new SecurityException(ex.toString());
			}
		}
		// Rethrows the cached error now and on every later call, since neither field is ever
		// cleared.
		if (licenseSourceError != null) {
			throw licenseSourceError;
		}
		return licenseSource;
	}

	/**
	 * The message lists the text, optional details from FlexlmDetails for the major code, the
	 * feature and version, and the quoted location when known; major becomes the status code.
	 */
	private CoreException createSecurityException(String feature, String version, String message, int major) {
		StringBuffer buffer = new StringBuffer();
		buffer.append("FLEXlm license checking failed:");
		buffer.append("\n    Message: ").append(message);
		String details = FlexlmDetails.getDetails(licenseSource, feature, version, major);
		if (details != null) {
			buffer.append("\n    Details: ").append(details);
		}
		buffer.append("\n    Feature: ").append(feature).append(" ").append(version);
		// add the license server
		if (licenseSourceData != null && licenseSourceData.length() != 0) {
			buffer.append("\n    License location: ");
			buffer.append("\"" + licenseSourceData + "\"");
		}
		// Overriding fillInStackTrace skips capturing the stack, so the exception carries only its
		// status.
		CoreException result = new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", major, buffer.toString(), null)) {
			@Override
			public synchronized Throwable fillInStackTrace() {
				return this;
			}
		};
		return result;
	}

	/**
	 * Outside development mode this returns false without touching the source. Otherwise it probes
	 * getServerInfo, and any Throwable, including an unset source, means false.
	 */
	private boolean computeCanRetrieveUserData() {
		if (!Platform.inDevelopmentMode()) {
			return false;
		}
		try {
			getLicenseSource().getServerInfo();
			return true;
		} catch (Throwable ex) {
			return false;
		}
	}

	private boolean canRetrieveUserData() {
		// Computed once, and a false result is kept even if the server becomes reachable later.
		if (canRetrieveUserData == null) {
			canRetrieveUserData = computeCanRetrieveUserData();
		}
		return canRetrieveUserData;
	}

	/**
	 * Returns true only when the feature's user list names this feature, has a positive in-use
	 * count and holds an entry matching this client. Every error or missing piece yields false, so
	 * checkout goes ahead.
	 */
	private boolean isAlreadyCheckout(FeatureSpecifier specifier) {
		if (canRetrieveUserData()) {
			try {
				Userlist userList = getLicenseSource().getUserlist(VENDOR_NAME, specifier.getName());
				if (userList != null && specifier.getName().equals(userList.getFeatureName()) && userList.getInUseCount() > 0) {
					Userdata[] userDatas = userList.getUserdata();
					if (userDatas != null) {
						// A fresh adapter supplies the local user, host and display to compare
						// against.
						ConnectionDataAdapter adapter = new ConnectionDataAdapter();
						for (Userdata userData : userDatas) {
							if (isMatch(specifier, adapter, userData)) {
								return true;
							}
						}
						return false;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (Throwable ex) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * User name, host name, version and display must all be equal for a match.
	 */
	private static boolean isMatch(FeatureSpecifier specifier, ConnectionDataAdapter adapter, Userdata userData) {
		if (!adapter.getUsername().equals(userData.getUsername())) {
			return false;
		}
		if (!adapter.getHostname().equals(userData.getHostname())) {
			return false;
		}
		if (!specifier.getVersion().equals(userData.getVersion())) {
			return false;
		}
		if (!adapter.getDisplay().equals(userData.getDisplay())) {
			return false;
		}
		return true;
	}

	/**
	 * Returns null instead of a License when the feature is already held, and otherwise checks out
	 * one seat at strength 4. A FlexlmException records expiry and becomes a detailed
	 * CoreException. Any other Throwable, including the SecurityException from getLicenseSource,
	 * gets major -1.
	 */
	public License checkout(String featureName, String versionNumber) throws CoreException {
		try {
			FeatureSpecifier specifier = new FeatureSpecifier(featureName, versionNumber);
			if (isAlreadyCheckout(specifier)) {
				return null;
			}
			License feature = new License(specifier, getLicenseSource());
			feature.setStrength(4);
			feature.checkout(1);
			return feature;
		} catch (FlexlmException ex) {
			checkLicenseIsExpired(ex.getMajor());
			throw createSecurityException(featureName, versionNumber, getMessage(ex), ex.getMajor());
		} catch (CoreException ex) {
			// Rethrown unchanged so the Throwable branch below does not wrap it a second time.
			throw ex;
		} catch (Throwable ex) {
			throw createSecurityException(featureName, versionNumber, ex.toString(), -1);
		}
	}

	/**
	 * Failures are wrapped the same way as in checkout, using the License's own feature name and
	 * version.
	 */
	public void checkin(License license) throws CoreException {
		try {
			license.checkin();
		} catch (FlexlmException ex) {
			FeatureSpecifier specifier = license.getFeatureSpecifier();
			throw createSecurityException(specifier.getName(), specifier.getVersion(), getMessage(ex), ex.getMajor());
		} catch (Throwable ex) {
			FeatureSpecifier specifier = license.getFeatureSpecifier();
			throw createSecurityException(specifier.getName(), specifier.getVersion(), ex.toString(), -1);
		}
	}
}
