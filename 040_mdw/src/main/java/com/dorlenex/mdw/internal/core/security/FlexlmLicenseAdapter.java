/*
 * Maps each workbench licence request to a feature and checks it out through a LicenseChecker
 * created on first use. checkout caches the data per feature name in licenses and records the
 * latest outcome per name in status, which getLicenseStatus copies out; checkin and dispose hand
 * licences back to the same checker. The methods that touch this state are synchronized on the
 * adapter, so checkouts from several threads run one at a time.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.security.LicenseAdapter;
import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.corext.security.LicenseStatus;
import com.dorlenex.mdw.corext.security.SecurityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The licence adapter of the FLEXlm editions (pro and runtime). Each feature is checked out once
 * from the licence source (the mdw.license system property, else the core preferences, else the
 * default licence file) through the FLEXlm checker, and every outcome is kept as a
 * {@link LicenseStatus}. The checker runs in this process, or in a child JVM when the system
 * property com.dorlenex.mdw.core.security.isolated is true. The metamodel loader, the connectors
 * and model modifications check out the edition's own feature.
 */
class FlexlmLicenseAdapter extends LicenseAdapter {

	/**
	 * Read with Boolean.getBoolean, so only the value "true", in any case, selects the child JVM.
	 */
	private static final String PROPERTY_ISOLATED = "com.dorlenex.mdw.core.security.isolated"; //$NON-NLS-1$

	/**
	 * Used for model changes, for the metamodel loader's own requests and for every connector.
	 */
	private final LicenseFeature edition;
	/**
	 * Feature name to checked-out data, in checkout order; a null entry means the checker reported
	 * the feature as already held.
	 */
	private final Map<String, LicenseData> licenses = new LinkedHashMap<String, LicenseData>();
	/**
	 * Feature name to the latest outcome, success or failure; dispose leaves it as it is.
	 */
	private final Map<String, LicenseStatus> status = new LinkedHashMap<String, LicenseStatus>();
	private LicenseChecker checker;

	FlexlmLicenseAdapter(String editionFeature) {
		this.edition = new LicenseFeature(editionFeature, LicenseManager.VERSION);
	}

	@Override
	public LicenseData checkoutMetamodel(String metamodelID, boolean providerRequest) throws SecurityException {
		// A provider request checks out the per-metamodel feature, such as "MDW_META_UML" for
		// "uml"; the loader's own request uses the edition feature.
		return checkout(providerRequest ? LicenseManager.createMetamodelFeature(metamodelID) : edition);
	}

	@Override
	public LicenseData checkoutConnector(String metamodelID, ConnectorDescriptor connector) throws SecurityException {
		// Neither the metamodel nor the descriptor changes the feature.
		return checkout(edition);
	}

	@Override
	public LicenseData checkoutIDE() throws SecurityException {
		return checkout(new LicenseFeature("MDW_IDE", LicenseManager.VERSION)); //$NON-NLS-1$
	}

	@Override
	public LicenseData checkoutLaunchEvaluation() throws SecurityException {
		return checkout(new LicenseFeature("MDW_RUNTIME", LicenseManager.VERSION)); //$NON-NLS-1$
	}

	@Override
	public LicenseData checkoutLaunchEvaluation(File launchFile) throws SecurityException {
		// The launch file does not change the feature.
		return checkoutLaunchEvaluation();
	}

	@Override
	public LicenseData checkoutImportMetamodel() throws SecurityException {
		return checkout(new LicenseFeature("MDW_IMPORT_METAMODEL", LicenseManager.VERSION)); //$NON-NLS-1$
	}

	@Override
	public LicenseData checkoutImportRulesComposer() throws SecurityException {
		return checkout(new LicenseFeature("MDW_IMPORT_RULES_COMPOSER", LicenseManager.VERSION)); //$NON-NLS-1$
	}

	@Override
	public LicenseData checkoutDeployProject() throws SecurityException {
		return checkout(new LicenseFeature("MDW_DEPLOY_PROJECT", LicenseManager.VERSION)); //$NON-NLS-1$
	}

	@Override
	public synchronized LicenseData checkout(LicenseFeature feature) throws SecurityException {
		// Keyed by name only, so a later request for the same name with another version returns
		// the first result, a null included.
		if (licenses.containsKey(feature.getName())) {
			return licenses.get(feature.getName());
		}
		try {
			LicenseChecker licenseChecker = getChecker();
			// Runs before every uncached checkout, so a stopped child process fails here, before
			// any command is sent.
			licenseChecker.checkAvailable();
			LicenseData data = licenseChecker.checkout(feature);
			// Reached only on success; a failed feature is not cached and goes to the checker
			// again on the next request.
			licenses.put(feature.getName(), data);
			if ((data != null) && (data.getData() instanceof CheckedLicense)) {
				CheckedLicense license = (CheckedLicense) data.getData();
				status.put(feature.getName(), new LicenseStatus(feature, license.getDaysUntilExpiration(), license.getExpirationDate()));
			} else {
				// Without expiration data the status gets Integer.MIN_VALUE and an empty date, the
				// markers CheckedLicense uses for unreadable values.
				status.put(feature.getName(), new LicenseStatus(feature, Integer.MIN_VALUE, "")); //$NON-NLS-1$
			}
			return data;
		} catch (SecurityException e) {
			// The failure replaces any earlier status for the name and is rethrown unchanged.
			status.put(feature.getName(), new LicenseStatus(feature, e));
			throw e;
		}
	}

	private LicenseChecker getChecker() throws SecurityException {
		// The licence source and the process mode are read once; later changes to mdw.license, the
		// preferences or the isolated property apply only after dispose.
		if (checker == null) {
			String source = LicenseManager.getLicenseSource();
			if (source == null) {
				throw new LicenseException("No license file or license server is specified", 0, "License location: " + SecurityManager.DEFAULT_LICENSE_FILE); //$NON-NLS-2$
			}
			if (Boolean.getBoolean(PROPERTY_ISOLATED)) {
				checker = new IsolatedLicenseChecker(source);
			} else {
				PropertySet properties = new DefaultPropertySet();
				// Only the linger property is copied into the set handed to the in-process
				// checker.
				String linger = System.getProperty(FlexlmCheck.PROPERTY_LINGER);
				if (linger != null) {
					properties.setProperty(FlexlmCheck.PROPERTY_LINGER, linger);
				}
				checker = new IntegratedLicenseChecker(source, properties);
			}
		}
		return checker;
	}

	@Override
	public synchronized void checkin(LicenseData licenseData) {
		// Before the first checkout there is no checker, and null data has nothing to hand back,
		// so both cases are skipped.
		if ((checker != null) && (licenseData != null)) {
			checker.checkin(licenseData);
		}
	}

	synchronized Collection<LicenseStatus> getLicenseStatus() {
		return new ArrayList<LicenseStatus>(status.values());
	}

	/**
	 * Checks every licence in and stops the checker.
	 */
	synchronized void dispose() {
		// A failed check-in is swallowed so the remaining licences are still handed back; licenses
		// is cleared even when no checker was ever created.
		if (checker != null) {
			for (LicenseData data : licenses.values()) {
				try {
					checkin(data);
				} catch (SecurityException e) {
					// the licence is released when the checker stops
				}
			}
			checker.dispose();
			// With the checker gone, the next checkout builds a new one and reads the licence
			// source again.
			checker = null;
		}
		licenses.clear();
	}

}
