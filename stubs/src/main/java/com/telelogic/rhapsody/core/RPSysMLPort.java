/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPSysMLPort}.
 */
public class RPSysMLPort extends RPInstance implements IRPSysMLPort {

	RPSysMLPort(RPElement element) {
		super(element);
	}

	public int getIsReversed() {
		return (Integer) element().call(this, "getIsReversed", int.class);
	}

	public String getPortDirection() {
		return (String) element().call(this, "getPortDirection", String.class);
	}

	public IRPClassifier getType() {
		return (IRPClassifier) element().call(this, "getType", IRPClassifier.class);
	}
}
