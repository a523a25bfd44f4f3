/*
 * Caches the outcome of license checkouts for this platform adapter, keyed by feature name,
 * holding either the checked-out License or the CoreException the checkout failed with. Both
 * public checkout entry points go through one private method. That method first asks the lazily
 * created license adapter whether the connection is still up, then reuses any cached outcome, and
 * only otherwise may open the license dialog and check out. checkinLicenses hands back every held
 * License and empties the cache, and getLicenseStatus reports the cache as a read-only snapshot.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp;

import com.macrovision.flexlm.License;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLPlatformAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.FLEXlmLicenseAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicenseDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicenseStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class DXLRCPAdapter extends DXLPlatformAdapter {

	/**
	 * Created on the first call to getLicenseAdapter, so every checkout and checkin shares one
	 * adapter and its connection state.
	 */
	private FLEXlmLicenseAdapter licenseAdapter;
	/**
	 * A failure stays cached, so the same feature is not retried until checkinLicenses clears the
	 * map. A null value, stored when checkout returns null, matches neither type, so the next call
	 * checks out again.
	 */
	private final Map<String, Object> licenses = new HashMap<String, Object>();

	public DXLRCPAdapter() {
		super();
	}

	public FLEXlmLicenseAdapter getLicenseAdapter() {
		if (licenseAdapter == null) {
			licenseAdapter = new FLEXlmLicenseAdapter();
		}
		return licenseAdapter;
	}

	protected void checkoutLicense() throws CoreException {
		checkoutLicense("DXL_EDITOR");
	}

	protected void checkoutLicenseDebugger() throws CoreException {
		checkoutLicense("DXL_DEBUGGER");
	}

	private void checkoutLicense(String feature) throws CoreException {
		// Runs before the cache lookup, so once the server connection is lost even a feature with
		// a cached License raises an error.
		getLicenseAdapter().checkAvailable();
		Object value = licenses.get(feature);
		if (value instanceof License) {
			return;
		} else if (value instanceof CoreException) {
			throw (CoreException) value;
		}
		if (!getLicenseAdapter().isLicenseSourceSet()) {
			// The same dialog title is passed for the debugger feature as for the editor feature.
			LicenseDialog.open("DXL Editor");
		}
		try {
			licenses.put(feature, getLicenseAdapter().checkout(feature, "2.3"));
		} catch (CoreException ex) {
			// Stored before rethrowing, so a repeat call rethrows this same instance without
			// contacting the license source.
			licenses.put(feature, ex);
			throw ex;
		}
	}

	/**
	 * An exception from checkin leaves the loop, so the clear below is skipped and the remaining
	 * entries stay cached.
	 */
	protected void checkinLicenses() throws CoreException {
		for (Object license : licenses.values()) {
			if (license instanceof License) {
				getLicenseAdapter().checkin((License) license);
			}
		}
		licenses.clear();
	}

	public Collection<LicenseStatus> getLicenseStatus() {
		Collection<LicenseStatus> result = new ArrayList<LicenseStatus>();
		for (Map.Entry<String, Object> entry : licenses.entrySet()) {
			String feature = entry.getKey();
			Object value = entry.getValue();

			if (value instanceof License) {
				result.add(new LicenseStatus(feature, (License) value));
			} else if (value instanceof CoreException) {
				result.add(new LicenseStatus(feature, (CoreException) value));
			}
		}
		// Entries with null values are left out of the result.
		return Collections.unmodifiableCollection(result);
	}

}
