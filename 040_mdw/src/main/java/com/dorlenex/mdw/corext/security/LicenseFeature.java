/*
 * Names a licensed feature with an optional version; instances are immutable.
 */
package com.dorlenex.mdw.corext.security;

/**
 * A licensed feature: its name and its version (null for any version).
 */
public class LicenseFeature {

	private final String name;
	private final String version;

	public LicenseFeature(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	@Override
	public String toString() {
		// With a null version only the name prints; otherwise a name ide and a version 2 print as
		// ide 2.
		return version == null ? name : name + ' ' + version;
	}

}
