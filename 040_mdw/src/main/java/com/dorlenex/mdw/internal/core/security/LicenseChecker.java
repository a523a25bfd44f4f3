/*
 * Sets the life cycle of a licence checker: checkAvailable before each checkout, checkout per
 * feature, checkin with the data checkout returned, and dispose once at the end.
 */
package com.dorlenex.mdw.internal.core.security;

import com.dorlenex.mdw.corext.security.LicenseData;
import com.dorlenex.mdw.corext.security.LicenseFeature;

/**
 * Checks licences out of a licence source, in this process or in a child process.
 */
abstract class LicenseChecker {

	/**
	 * Throws when the licence source can no longer be used.
	 */
	abstract void checkAvailable() throws SecurityException;

	/**
	 * Returns null when this client already holds the feature.
	 */
	abstract LicenseData checkout(LicenseFeature feature) throws SecurityException;

	abstract void checkin(LicenseData license) throws SecurityException;

	abstract void dispose();

}
