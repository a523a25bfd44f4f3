/*
 * Declares the licence checks an edition supplies: one checkout per licensed action. Each one
 * either throws when the licence is refused or returns a LicenseData, possibly null. A non-null
 * result is handed back through checkin once the action is done with it.
 */
package com.dorlenex.mdw.corext.security;

import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;

import java.io.File;

/**
 * The licence checks of an edition, given by its {@link com.dorlenex.mdw.corext.app.ApplicationProvider}.
 * Each checkout throws a {@link LicenseException} when the licence is refused, and returns the
 * licence to check in, or null.
 */
public abstract class LicenseAdapter {

	/**
	 * A provider request comes from the provider of a licensed metamodel; the other requests come
	 * from the metamodel loader.
	 */
	public abstract LicenseData checkoutMetamodel(String metamodelID, boolean providerRequest) throws SecurityException;

	public abstract LicenseData checkoutConnector(String metamodelID, ConnectorDescriptor connector) throws SecurityException;

	public abstract LicenseData checkoutIDE() throws SecurityException;

	public abstract LicenseData checkoutLaunchEvaluation() throws SecurityException;

	public abstract LicenseData checkoutLaunchEvaluation(File launchFile) throws SecurityException;

	public abstract LicenseData checkoutImportMetamodel() throws SecurityException;

	public abstract LicenseData checkoutImportRulesComposer() throws SecurityException;

	public abstract LicenseData checkoutDeployProject() throws SecurityException;

	/**
	 * Generic checkout for any feature; the other methods cover fixed actions by name.
	 */
	public abstract LicenseData checkout(LicenseFeature feature) throws SecurityException;

	/**
	 * Takes the LicenseData a checkout returned; a null checkout result has nothing to check in.
	 */
	public abstract void checkin(LicenseData licenseData);

}
