/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection watch of a licence source. The stand-in never connects, so it fires no event.
 */
public class Heartbeat {

	private final List<HeartbeatListener> listeners = new ArrayList<HeartbeatListener>();
	private int retryLimit;

	public void setRetryLimit(int retryLimit) {
		this.retryLimit = retryLimit;
	}

	public void addHeartbeatListener(HeartbeatListener listener) {
		listeners.add(listener);
	}

}
