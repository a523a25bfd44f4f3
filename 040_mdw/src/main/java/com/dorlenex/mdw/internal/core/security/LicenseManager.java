/*
 * Answers the workbench's licence checks by building the licence adapter of the edition chosen at
 * construction and forwarding each check to it, either through a named adapter method or as a
 * plain feature checkout. getLicenseSource resolves where licences come from. getLicenseStatus and
 * dispose reach into the adapter only when it is the FLEXlm one. The session manager is created
 * here and only handed out.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.corext.security.LicenseAdapter;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.corext.security.LicenseStatus;
import com.dorlenex.mdw.corext.security.SecurityManager;
import com.dorlenex.mdw.corext.security.SessionManager;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

/**
 * The licence manager of a workbench: every check goes through the licence adapter of the
 * workbench's edition ({@link ApplicationProvider#createLicenseAdapter()}).
 */
public class LicenseManager implements SecurityManager {

	/**
	 * Version given to every feature created here and by the FLEXlm adapter.
	 */
	static final String VERSION = "3.0"; //$NON-NLS-1$

	private final SessionManager sessionManager = new SessionManager();
	private final ApplicationProvider application;
	private final LicenseAdapter adapter;

	/**
	 * The edition comes from the application ID, or from the installed bundles when it is null.
	 */
	public LicenseManager(String applicationID) throws CoreException {
		this.application = (applicationID == null) ? ApplicationFactory.create() : ApplicationFactory.create(applicationID);
		// The adapter is created once and kept for the manager's lifetime.
		this.adapter = application.createLicenseAdapter();
	}

	public ApplicationProvider getApplication() {
		return application;
	}

	/**
	 * A provider request comes from the provider of a licensed metamodel; the other one from the
	 * metamodel loader.
	 */
	public void checkMetamodel(String metamodelID, boolean providerRequest) throws SecurityException {
		adapter.checkoutMetamodel(metamodelID, providerRequest);
	}

	public void checkMetamodelExtensions(String id) throws SecurityException {
		// Checks out the per-metamodel feature directly, without going through the adapter's
		// checkoutMetamodel.
		adapter.checkout(createMetamodelFeature(id));
	}

	public void checkConnector(String metamodelID, ConnectorDescriptor descriptor) throws SecurityException {
		adapter.checkoutConnector(metamodelID, descriptor);
	}

	static LicenseFeature createMetamodelFeature(String metamodelID) {
		// Locale.ENGLISH keeps the upper-casing independent of the default locale; "uml" gives
		// "MDW_META_UML". A null ID throws NullPointerException.
		return new LicenseFeature("MDW_META_" + metamodelID.toUpperCase(Locale.ENGLISH), VERSION); //$NON-NLS-1$
	}

	@Override
	public void checkout(LicenseFeature feature) throws SecurityException {
		adapter.checkout(feature);
	}

	public static String getLicenseSource() {
		// The mdw.license property wins even when empty; an empty value then skips the preferences
		// and falls through to the default file.
		String source = System.getProperty("mdw.license"); //$NON-NLS-1$
		if ((source == null) && WorkbenchPlatform.isEclipseBased() && (MDWCorePlugin.getDefault() != null)) {
			org.eclipse.core.runtime.Preferences preferences = MDWCorePlugin.getDefault().getPluginPreferences();
			// The useServer flag picks the key that is read: the server key when true, the file
			// key otherwise.
			source = preferences.getString(preferences.getBoolean("com.dorlenex.mdw.core.license.useServer") //$NON-NLS-1$
					? "com.dorlenex.mdw.core.license.server" : "com.dorlenex.mdw.core.license.file"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The default licence file is used only if it exists on disk.
		if (((source == null) || (source.length() == 0)) && DEFAULT_LICENSE_FILE.exists()) {
			source = DEFAULT_LICENSE_FILE.getPath();
		}
		// An empty result becomes null, which FlexlmLicenseAdapter reports as no licence
		// specified.
		return ((source == null) || (source.length() == 0)) ? null : source;
	}

	@Override
	public void checkIDE() throws SecurityException {
		adapter.checkoutIDE();
	}

	@Override
	public void checkRDT() throws SecurityException {
		// Goes through this class's checkout, so the adapter's generic checkout decides.
		checkout(new LicenseFeature("MDW_RDT", VERSION)); //$NON-NLS-1$
	}

	/**
	 * Modifying and editing a model are the workbench's own requests, as the metamodel loader's.
	 */
	@Override
	public void checkModifyModel() throws SecurityException {
		// A null metamodel ID with a non-provider request; the FLEXlm adapter maps it to the
		// edition feature.
		adapter.checkoutMetamodel(null, false);
	}

	@Override
	public void checkEditModel() throws SecurityException {
		adapter.checkoutMetamodel(null, false);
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
		adapter.checkoutImportRulesComposer();
	}

	@Override
	public void checkImportMetamodel() throws SecurityException {
		adapter.checkoutImportMetamodel();
	}

	@Override
	public void checkDeployProject() throws SecurityException {
		adapter.checkoutDeployProject();
	}

	@Override
	public void checkLaunchEvaluation() throws SecurityException {
		adapter.checkoutLaunchEvaluation();
	}

	@Override
	public void checkLaunchEvaluation(File launchFile) throws SecurityException {
		adapter.checkoutLaunchEvaluation(launchFile);
	}

	@Override
	public boolean isLicenseStatusEnabled() {
		// True only once the FLEXlm adapter has recorded at least one checkout outcome; other
		// adapters always give false.
		return !getLicenseStatus().isEmpty();
	}

	/**
	 * The FLEXlm editions keep the outcome of each checkout; the others keep none.
	 */
	@Override
	public Collection<LicenseStatus> getLicenseStatus() {
		return (adapter instanceof FlexlmLicenseAdapter) ? ((FlexlmLicenseAdapter) adapter).getLicenseStatus() : Collections.<LicenseStatus>emptyList();
	}

	@Override
	public SessionManager getSessionManager() {
		return sessionManager;
	}

	/**
	 * Checks every licence in and stops the FLEXlm checker.
	 */
	public void dispose() {
		// Other adapters have nothing to release here.
		if (adapter instanceof FlexlmLicenseAdapter) {
			((FlexlmLicenseAdapter) adapter).dispose();
		}
	}

}
