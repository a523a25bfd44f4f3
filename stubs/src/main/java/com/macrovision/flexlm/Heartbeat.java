/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

/**
 * The connection watch of a licence source. The stand-in never connects, so there is nothing to
 * retry and no event to fire.
 */
public class Heartbeat {

	public void setRetryLimit(int retryLimit) {
		// never reconnects
	}

	public void addHeartbeatListener(HeartbeatListener listener) {
		// no connection, no event
	}

}
