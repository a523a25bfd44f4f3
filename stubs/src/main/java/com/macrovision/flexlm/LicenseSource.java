/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

/**
 * A licence file path or a server address (port@host). This stand-in refuses every request.
 */
public class LicenseSource {

	private final String source;

	public LicenseSource(String source, ConnectionDataAdapter adapter) throws FlexlmException {
		this.source = source;
		adapter.initHeartbeat(new Heartbeat());
	}

	public License checkout(FeatureSpecifier specifier, int linger) throws FlexlmException {
		throw refusal("No licence for feature " + specifier.getName() + " in " + source);
	}

	public String getServerInfo() throws FlexlmException {
		throw refusal("No licence server at " + source);
	}

	public Userlist getUserlist(String vendor, String featureName) throws FlexlmException {
		throw refusal("No licence server at " + source);
	}

	@Override
	public String toString() {
		return source;
	}

	private static FlexlmException refusal(String message) {
		return new FlexlmException(message + " (the FLEXlm stand-in grants no licence)", -1);
	}

}
