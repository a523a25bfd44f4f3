package com.dorlenex.mdw.internal.core.security;

/**
 * The expiration of a checked out licence.
 */
abstract class CheckedLicense {

	/**
	 * Integer.MIN_VALUE when the expiration can't be read.
	 */
	abstract int getDaysUntilExpiration();

	/**
	 * "permanent" for a licence that never expires, empty when the date can't be read.
	 */
	abstract String getExpirationDate();

}
