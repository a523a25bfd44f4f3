/*
 * Grants or refuses license checkouts depending on whether the Tasktop DOORS connector is present,
 * returning null on success and throwing LicenseException otherwise. Presence is tested through
 * the OSGi bundle registry when the Eclipse platform is running, and otherwise by loading the
 * connector class. Metamodels and features are first filtered against fixed allow-lists. Runtime
 * launch, imports and deploy are refused outright.
 */
package com.dorlenex.mdw.tasktop.doors;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.security.LicenseAdapter;
import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

class TasktopLicenseAdapter extends LicenseAdapter {

	/**
	 * Exact, case-sensitive IDs accepted when a provider requests a metamodel.
	 */
	private static final Set<String> ALLOWED_METAMODELS = new HashSet<String>(Arrays.asList("doors", "integrity"));
	/**
	 * Feature names for which checkout(LicenseFeature) goes on to the connector check; any other
	 * name is refused.
	 */
	private static final Set<String> ALLOWED_FEATURES = new HashSet<String>(Arrays.asList("MDW_DOORS_DXL_READER", "MDW_DOORS_DXL_WRITER", "MDW_INTEGRITY_READER", "MDW_INTEGRITY_WRITER"));

	private static LicenseException createNotAllowedException(String featureName) {
		return new LicenseException("This license is not authorized: " + featureName);
	}

	private LicenseData checkLicense() {
		boolean isOSGI = false;
		// Throwable rather than Exception is caught so that linkage errors from an unavailable
		// runtime also fall back to the standalone check.
		try {
			isOSGI = Platform.isRunning(); // return true if OSGI is there and running
		} catch (Throwable t) {
			// no need to do something, so isOSGI is already false
		}

		if (isOSGI) {
			return checkOSGILicense();
		} else {
			return checkStandaloneLicense();
		}
	}

	private LicenseData checkOSGILicense() {
		Bundle bundle = Platform.getBundle("com.tasktop.connector.ibm.doors");
		if (bundle == null) {
			throw new LicenseException("Tasktop Connector not found [OSGI]");
		} else {
			// A null result means success, so there is no license data to check in later.
			return null;
		}
	}

	private LicenseData checkStandaloneLicense() {
		try {
			// The class is only loaded, not instantiated; presence alone counts.
			getClass().getClassLoader().loadClass("com.tasktop.connector.ibm.doors.DoorsConnector");
			return null;
		} catch (ClassNotFoundException e) {
			throw new LicenseException("Tasktop Connector not found [Standalone]");
		}
	}

	public LicenseData checkoutMetamodel(String metamodelID, boolean providerRequest) throws SecurityException {
		// Only provider requests are filtered: "excel" with providerRequest true is refused as
		// MDW_META_EXCEL, while with false any ID goes straight to the connector check.
		if (providerRequest && !ALLOWED_METAMODELS.contains(metamodelID)) {
			throw createNotAllowedException("MDW_META_" + metamodelID.toUpperCase(Locale.getDefault()));
		} else {
			return checkLicense();
		}
	}

	@Override
	public LicenseData checkoutConnector(String metamodelID, ConnectorDescriptor connector) throws SecurityException {
		return checkLicense();
	}

	@Override
	public void checkin(LicenseData licenseData) {
	}

	@Override
	public LicenseData checkoutIDE() throws SecurityException {
		return checkLicense();
	}

	@Override
	public LicenseData checkoutLaunchEvaluation() throws SecurityException {
		// Refused even when the connector is present, as is the overload below.
		throw createNotAllowedException("MDW_RUNTIME");
	}

	@Override
	public LicenseData checkoutLaunchEvaluation(File launchFile) throws SecurityException {
		throw createNotAllowedException("MDW_RUNTIME");
	}

	@Override
	public LicenseData checkoutImportMetamodel() throws SecurityException {
		throw createNotAllowedException("MDW_IMPORT_METAMODEL");
	}

	@Override
	public LicenseData checkoutImportRulesComposer() throws SecurityException {
		throw createNotAllowedException("MDW_IMPORT_RULES_COMPOSER");
	}

	@Override
	public LicenseData checkoutDeployProject() throws SecurityException {
		throw createNotAllowedException("MDW_DEPLOY_PROJECT");
	}

	@Override
	public LicenseData checkout(LicenseFeature feature) throws SecurityException {
		if (ALLOWED_FEATURES.contains(feature.getName())) {
			return checkLicense();
		} else {
			throw createNotAllowedException(feature.getName());
		}
	}

}
