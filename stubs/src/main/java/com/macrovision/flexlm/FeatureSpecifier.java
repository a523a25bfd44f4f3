/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

public class FeatureSpecifier {

	private final String name;
	private final String version;

	public FeatureSpecifier(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

}
