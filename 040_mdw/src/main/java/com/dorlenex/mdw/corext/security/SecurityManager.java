/*
 * Declares the licence checks the product runs before its features are used. Each check method
 * returns normally when the feature is allowed and throws a SecurityException, such as a
 * LicenseException, when it is refused. It also exposes the licence statuses and the
 * SessionManager that tracks sessions.
 */
package com.dorlenex.mdw.corext.security;

import java.io.File;
import java.util.Collection;

/**
 * Checks the licences of the product's features. Each check throws a {@link LicenseException}
 * when the licence is refused.
 */
public interface SecurityManager {

	/**
	 * The licence file used when neither the mdw.license property nor the preferences name one.
	 */
	public static final File DEFAULT_LICENSE_FILE = new File(System.getProperty("user.home"), "mdworkbench.lic"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Checks out an arbitrary feature; unlike the LicenseAdapter checkouts, nothing is returned to
	 * check in.
	 */
	public void checkout(LicenseFeature feature) throws SecurityException;

	public void checkIDE() throws SecurityException;

	public void checkRDT() throws SecurityException;

	public void checkModifyModel() throws SecurityException;

	public void checkEditModel() throws SecurityException;

	public void checkUseTextTemplate() throws SecurityException;

	public void checkUseDocTemplate() throws SecurityException;

	public void checkImportRulesComposer() throws SecurityException;

	public void checkImportMetamodel() throws SecurityException;

	public void checkDeployProject() throws SecurityException;

	public void checkLaunchEvaluation() throws SecurityException;

	public void checkLaunchEvaluation(File launchFile) throws SecurityException;

	public boolean isLicenseStatusEnabled();

	/**
	 * Each status is either a success with expiration data or the failure that refused it.
	 */
	public Collection<LicenseStatus> getLicenseStatus();

	public SessionManager getSessionManager();

}
