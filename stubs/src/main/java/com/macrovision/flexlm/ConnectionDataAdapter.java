/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Describes the client to the licence server: user, host and display.
 */
public class ConnectionDataAdapter {

	public void initHeartbeat(Heartbeat heartbeat) throws FlexlmException {
		// no heartbeat by default
	}

	public String getUsername() {
		return System.getProperty("user.name", "");
	}

	public String getHostname() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "localhost";
		}
	}

	public String getDisplay() {
		String display = System.getenv("DISPLAY");
		return display == null ? "" : display;
	}

}
