package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.util.DefaultPropertySet;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.corext.security.LicenseStatus;
import com.dorlenex.mdw.corext.security.SecurityManager;
import com.dorlenex.mdw.corext.security.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The licence manager of a workbench. Each feature is checked out once from the licence source
 * (the mdw.license system property, else the core preferences, else the default licence file)
 * through the FLEXlm checker, and every outcome is kept as a {@link LicenseStatus}. The checker
 * runs in this process, or in a child JVM when the system property
 * com.dorlenex.mdw.core.security.isolated is true.
 */
public class LicenseManager implements SecurityManager {

	static final String VERSION = "3.0"; //$NON-NLS-1$
	private static final String PROPERTY_ISOLATED = "com.dorlenex.mdw.core.security.isolated"; //$NON-NLS-1$

	private final Map<String, LicenseData> licenses = new LinkedHashMap<String, LicenseData>();
	private final Map<String, LicenseStatus> status = new LinkedHashMap<String, LicenseStatus>();
	private final SessionManager sessionManager = new SessionManager();
	private final ApplicationProvider application;
	private LicenseChecker checker;

	/**
	 * The edition comes from the application ID, or from the installed bundles when it is null.
	 */
	public LicenseManager(String applicationID) throws CoreException {
		this.application = (applicationID == null) ? ApplicationFactory.create() : ApplicationFactory.create(applicationID);
	}

	public ApplicationProvider getApplication() {
		return application;
	}

	/**
	 * A provider request comes from the provider of a licensed metamodel, and checks its feature
	 * out. The metamodel loader's own request only checks that the licence source is still
	 * reachable.
	 */
	public void checkMetamodel(String metamodelID, boolean providerRequest) throws SecurityException {
		if (providerRequest) {
			checkout(createMetamodelFeature(metamodelID));
		} else {
			checkAvailable();
		}
	}

	public void checkMetamodelExtensions(String id) throws SecurityException {
		checkout(createMetamodelFeature(id));
	}

	/**
	 * A licensed connector checks its own feature out through its connector context.
	 */
	public void checkConnector(String metamodelID, ConnectorDescriptor descriptor) throws SecurityException {
		checkAvailable();
	}

	private synchronized void checkAvailable() throws SecurityException {
		if (checker != null) {
			checker.checkAvailable();
		}
	}

	private static LicenseFeature createMetamodelFeature(String metamodelID) {
		return new LicenseFeature("MDW_META_" + metamodelID.toUpperCase(Locale.ENGLISH), VERSION); //$NON-NLS-1$
	}

	@Override
	public synchronized void checkout(LicenseFeature feature) throws SecurityException {
		if (licenses.containsKey(feature.getName())) {
			return;
		}
		try {
			LicenseChecker licenseChecker = getChecker();
			licenseChecker.checkAvailable();
			LicenseData data = licenseChecker.checkout(feature);
			licenses.put(feature.getName(), data);
			if ((data != null) && (data.getData() instanceof CheckedLicense)) {
				CheckedLicense license = (CheckedLicense) data.getData();
				status.put(feature.getName(), new LicenseStatus(feature, license.getDaysUntilExpiration(), license.getExpirationDate()));
			} else {
				status.put(feature.getName(), new LicenseStatus(feature, Integer.MIN_VALUE, "")); //$NON-NLS-1$
			}
		} catch (SecurityException e) {
			status.put(feature.getName(), new LicenseStatus(feature, e));
			throw e;
		}
	}

	private LicenseChecker getChecker() throws SecurityException {
		if (checker == null) {
			String source = getLicenseSource();
			if (source == null) {
				throw new LicenseException("No license file or license server is specified", 0, "License location: " + DEFAULT_LICENSE_FILE); //$NON-NLS-2$
			}
			if (Boolean.getBoolean(PROPERTY_ISOLATED)) {
				checker = new IsolatedLicenseChecker(source);
			} else {
				PropertySet properties = new DefaultPropertySet();
				String linger = System.getProperty(FlexlmCheck.PROPERTY_LINGER);
				if (linger != null) {
					properties.setProperty(FlexlmCheck.PROPERTY_LINGER, linger);
				}
				checker = new IntegratedLicenseChecker(source, properties);
			}
		}
		return checker;
	}

	public static String getLicenseSource() {
		String source = System.getProperty("mdw.license"); //$NON-NLS-1$
		if ((source == null) && WorkbenchPlatform.isEclipseBased() && (MDWCorePlugin.getDefault() != null)) {
			org.eclipse.core.runtime.Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();
			source = preferences.getString(preferences.getBoolean("com.dorlenex.mdw.core.license.useServer") //$NON-NLS-1$
					? "com.dorlenex.mdw.core.license.server" : "com.dorlenex.mdw.core.license.file"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (((source == null) || (source.length() == 0)) && DEFAULT_LICENSE_FILE.exists()) {
			source = DEFAULT_LICENSE_FILE.getPath();
		}
		return ((source == null) || (source.length() == 0)) ? null : source;
	}

	@Override
	public void checkIDE() throws SecurityException {
		checkout(new LicenseFeature("MDW_IDE", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkRDT() throws SecurityException {
		checkout(new LicenseFeature("MDW_RDT", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkModifyModel() throws SecurityException {
		checkAvailable();
	}

	@Override
	public void checkEditModel() throws SecurityException {
		checkAvailable();
	}

	@Override
	public void checkUseTextTemplate() throws SecurityException {
		checkout(new LicenseFeature("MDW_TEXT_TEMPLATE", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkUseDocTemplate() throws SecurityException {
		checkout(new LicenseFeature("MDW_DOC_TEMPLATE", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkImportRulesComposer() throws SecurityException {
		checkout(new LicenseFeature("MDW_IMPORT_RULES_COMPOSER", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkImportMetamodel() throws SecurityException {
		checkout(new LicenseFeature("MDW_IMPORT_METAMODEL", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkDeployProject() throws SecurityException {
		checkout(new LicenseFeature("MDW_DEPLOY_PROJECT", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkLaunchEvaluation() throws SecurityException {
		checkout(new LicenseFeature("MDW_RUNTIME", VERSION)); //$NON-NLS-1$
	}

	@Override
	public void checkLaunchEvaluation(File launchFile) throws SecurityException {
		checkLaunchEvaluation();
	}

	@Override
	public synchronized boolean isLicenseStatusEnabled() {
		return !status.isEmpty();
	}

	@Override
	public synchronized Collection<LicenseStatus> getLicenseStatus() {
		return new ArrayList<LicenseStatus>(status.values());
	}

	@Override
	public SessionManager getSessionManager() {
		return sessionManager;
	}

	/**
	 * Checks every licence in and stops the checker.
	 */
	public synchronized void dispose() {
		if (checker != null) {
			for (LicenseData data : licenses.values()) {
				if (data != null) {
					try {
						checker.checkin(data);
					} catch (SecurityException e) {
						// the licence is released when the checker stops
					}
				}
			}
			checker.dispose();
			checker = null;
		}
		licenses.clear();
	}

}
