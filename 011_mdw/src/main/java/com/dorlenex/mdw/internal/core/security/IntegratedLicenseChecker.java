/*
 * Checks licenses out of and back into a license server through one LicenseSource built in the
 * constructor. If building it fails, the SecurityException is stored and rethrown by every later
 * use through getLicenseSource. Heartbeat listener callbacks set the shared disconnected flag
 * after five or more failed reconnect attempts and clear it on success, and checkAvailable turns
 * that flag into a SecurityException. checkout first asks the server's user list whether this
 * user, host, display and version already hold the feature, and returns null if so. Otherwise it
 * wraps the checked-out License so that checkin can hand it back.
 */
package com.dorlenex.mdw.internal.core.security;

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
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseFeature;

import org.eclipse.core.runtime.Platform;

import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;

class IntegratedLicenseChecker extends LicenseChecker {

	private final PropertySet properties;
	final String licenseSourceData;

	private LicenseSource licenseSource;
	private SecurityException licenseSourceError;

	private Boolean canRetrieveUserData;

	boolean disconnected;

	IntegratedLicenseChecker(String licenseSourceData, PropertySet properties) {
		this.licenseSourceData = licenseSourceData;
		this.properties = properties;
		try {
			this.licenseSource = FlexlmCheck.createLicenseSource(licenseSourceData, new ConnectionDataAdapter() {

				private String lastLoggedEventDate; // used to avoid logging several messages for the same HeartbeatEvent caused by a broken connection

				@Override
				public void initHeartbeat(Heartbeat hb) throws FlexlmException {
					// Retries are effectively unbounded, so the heartbeat keeps trying; licenses
					// are disabled by the attempt-count check in the listener instead.
					hb.setRetryLimit(Integer.MAX_VALUE);
					hb.addHeartbeatListener(new HeartbeatListener() {

						@Override
						public void reconnectAttempted(HeartbeatEvent e) {
							// Each attempt is treated as a failure until reconnectSucceeded fires:
							// it is logged to standard error and counted toward the five-attempt
							// threshold.
							reconnectFailed(e, "Reconnection failed to license server");
						}

						@Override
						public void reconnectSucceeded(HeartbeatEvent e) {
							// Clearing the flag lets checkAvailable pass again, so licenses work
							// once more after a reconnection.
							disconnected = false;
							log(System.out, "Reconnection succeeded to license server", e);
						}

						@Override
						public void reconnectFailed(HeartbeatEvent e) {
							reconnectFailed(e, "Reconnection permanently failed to license server");
						}

						private void reconnectFailed(HeartbeatEvent e, String message) {
							log(System.err, message, e);
							// The !disconnected guard prints the warning once per outage: with
							// attempts 5, 6 and 7 it is printed only at attempt 5.
							if (!disconnected && e.getRetryAttempts() >= 5) {
								System.err.println("Too many attempts at reconnecting to license server. Licenses are now disabled.");
								disconnected = true;
							}
						}
					});
				}

				@SuppressWarnings("boxing")
				final void log(PrintStream stream, String message, HeartbeatEvent e) {
					// Messages whose formatted date-time text equals the last logged one are
					// dropped, so a burst of events from one broken connection yields a single
					// line.
					String date = DateFormat.getDateTimeInstance().format(new Date());
					if (date.equals(lastLoggedEventDate)) {
						return;
					}
					lastLoggedEventDate = date;
					stream.println(message + ' ' + licenseSourceData + " on " + date + " (retry " + e.getRetryAttempts() + ')');
				}
			});

		} catch (SecurityException e) {
			this.licenseSourceError = e;
		}
	}

	@Override
	void checkAvailable() throws SecurityException {
		// The flag is written by the heartbeat listener callbacks, so this check reflects the most
		// recent reconnect outcome.
		if (disconnected) {
			String message = "Connection to the license server " + licenseSourceData + " has been lost. Contact your administrator.";
			throw new SecurityException(message);
		}
	}

	private LicenseSource getLicenseSource() throws SecurityException {
		// The same stored exception instance is rethrown on every call.
		if (this.licenseSourceError != null)
			throw this.licenseSourceError;
		return this.licenseSource;
	}

	@Override
	LicenseData checkout(LicenseFeature feature) throws SecurityException {
		// check if already checkout (if so, return null)
		FeatureSpecifier specifier = FlexlmCheck.createFeatureSpecifier(getLicenseSource(), feature);
		// A null result means this user on this machine already holds the feature, so no second
		// checkout is made; callers must accept null.
		if (isAlreadyCheckout(specifier))
			return null;

		License license = FlexlmCheck.checkout(getLicenseSource(), feature, specifier, properties);
		return new LicenseData(feature, new IntegratedCheckedLicense(license));
	}

	/**
	 * On the Eclipse-based platform the result is true only in development mode when the
	 * eclipse.ignoreApp system property is not true. Otherwise it needs the launchedFromEclipse
	 * debug option and a successful server info query.
	 */
	private boolean computeCanRetrieveUserData() {
		if (WorkbenchPlatform.isEclipseBased()) {
			// only in development mode, and only if ignoreApp is not set
			if (Platform.inDevelopmentMode()) {
				return !Boolean.getBoolean("eclipse.ignoreApp");
			} else {
				return false;
			}
		} else {
			// refer to launchedFromEclipse eclipse parameter
			if (!WorkbenchPlatform.DEFAULT.getDebugOption("com.dorlenex.mdw.core/platform/launchedFromEclipse", false)) {
				return false;
			}


			// Any Throwable from the probe, including a stored creation error, yields false, and
			// user lists are then never queried.
			try {
				getLicenseSource().getServerInfo();
				return true;
			} catch (Throwable e) {
				return false;
			}
		}
	}

	/**
	 * A null field means the answer is not yet computed, so it is computed at most once per
	 * checker, and later changes to the platform state are ignored.
	 */
	private boolean canRetrieveUserData() {
		if (this.canRetrieveUserData == null) {
			this.canRetrieveUserData = Boolean.valueOf(computeCanRetrieveUserData());
		}
		return this.canRetrieveUserData.booleanValue();
	}

	private boolean isAlreadyCheckout(FeatureSpecifier specifier) {
		if (!canRetrieveUserData()) {
			return false;
		}

		try {
			Userlist userList = getLicenseSource().getUserlist("dorlenex", specifier.getName());  //$NON-NLS-1$
			if (userList == null) {
				return false;
			}
			// the user list must describe the requested feature
			if (!specifier.getName().equals(userList.getFeatureName())) {
				return false;
			}

			// Entries are inspected only when the server reports the feature in use; a zero count
			// or a null array falls through to false.
			if (userList.getInUseCount() > 0) {
				Userdata[] userDatas = userList.getUserdata();
				if (userDatas != null) {

					// A fresh adapter supplies this process's own username, hostname and display
					// for comparison against each server entry.
					ConnectionDataAdapter connection = new ConnectionDataAdapter();

					for (Userdata ud : userDatas) {
						if (isMatch(specifier, connection, ud)) {
							return true;
						}
					}
					return false;
				}
			}
		} catch (Throwable t) { // Catch Throwable since the FLEXlm library could throw an error
			// we return false because we cannot retrieve the user data
		}
		return false;
	}

	/**
	 * All four fields must be equal: username, hostname and display from the local connection, and
	 * version from the specifier.
	 */
	private static boolean isMatch(FeatureSpecifier specifier, ConnectionDataAdapter connection, Userdata ud) {
		// return true if user data are the same to know if the user is already check-out
		if (!connection.getUsername().equals(ud.getUsername())) {
			return false;
		}

		if (!connection.getHostname().equals(ud.getHostname())) {
			return false;
		}

		if (!specifier.getVersion().equals(ud.getVersion())) {
			return false;
		}

		if (!connection.getDisplay().equals(ud.getDisplay())) {
			return false;
		}

		return true;
	}

	@Override
	void checkin(LicenseData license) throws SecurityException {
		// Data not created by this checker's checkout is ignored, and nothing is sent to the
		// server.
		if (license.getData() instanceof IntegratedCheckedLicense) {
			License flexlmLicense = ((IntegratedCheckedLicense) license.getData()).license;
			FlexlmCheck.checkin(getLicenseSource(), license.getFeature(), flexlmLicense);
		}
	}

	@Override
	void dispose() {
		// nothing to dispose
	}

	/**
	 * Keeps the License returned by checkout so that checkin can return it and expiry can be read;
	 * lookup errors turn into fixed fallback values.
	 */
	private static class IntegratedCheckedLicense extends CheckedLicense {

		private final License license;

		private IntegratedCheckedLicense(License license) {
			this.license = license;
		}

		@Override
		int getDaysUntilExpiration() {
			try {
				return this.license.getFeature().daysUntilExpiration();
			} catch (Throwable t) {
				//  could not get the expiration date
			}
			// Integer.MIN_VALUE marks an unknown number of days until expiration.
			return Integer.MIN_VALUE;
		}

		@Override
		String getExpirationDate() {
			try {
				return this.license.getFeature().getExpirationDate();
			} catch (Throwable t) {
				//  could not get the expiration date
			}
			// An empty string marks an unknown expiration date.
			return ""; //$NON-NLS-1$
		}

	}

}
