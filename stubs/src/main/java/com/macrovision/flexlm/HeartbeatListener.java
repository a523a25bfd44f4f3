/*
 * Stand-in for the FLEXlm licensing client library (com.macrovision.flexlm), which no registry
 * serves. It holds only the members the project calls, and it grants no licence: every checkout
 * and every server query is refused.
 */
package com.macrovision.flexlm;

public interface HeartbeatListener {

	void reconnectAttempted(HeartbeatEvent e);

	void reconnectSucceeded(HeartbeatEvent e);

	void reconnectFailed(HeartbeatEvent e);

}
