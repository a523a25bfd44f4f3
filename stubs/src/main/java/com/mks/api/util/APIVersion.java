/*
 * Stand-in for the PTC Integrity Java API (com.mks.api), which no registry serves: the API
 * versions a client may ask for.
 */
package com.mks.api.util;

public final class APIVersion {

	public static final APIVersion API_4_10 = new APIVersion(4, 10);

	private final int major;
	private final int minor;

	private APIVersion(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	public int getMajor() {
		return major;
	}

	public int getMinor() {
		return minor;
	}

	@Override
	public String toString() {
		return major + "." + minor;
	}
}
