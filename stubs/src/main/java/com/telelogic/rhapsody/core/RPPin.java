/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPPin}.
 */
public class RPPin extends RPConnector implements IRPPin {

	RPPin(RPElement element) {
		super(element);
	}

	public int getIsParameter() {
		return (Integer) element().call(this, "getIsParameter", int.class);
	}

	public IRPClassifier getPinType() {
		return (IRPClassifier) element().call(this, "getPinType", IRPClassifier.class);
	}
}
