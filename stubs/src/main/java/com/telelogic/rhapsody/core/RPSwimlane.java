/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPSwimlane}.
 */
public class RPSwimlane extends RPModelElement implements IRPSwimlane {

	RPSwimlane(RPElement element) {
		super(element);
	}

	public IRPCollection getContents() {
		return (IRPCollection) element().call(this, "getContents", IRPCollection.class);
	}

	public IRPModelElement getRepresents() {
		return (IRPModelElement) element().call(this, "getRepresents", IRPModelElement.class);
	}

	public IRPCollection getSwimlanes() {
		return (IRPCollection) element().call(this, "getSwimlanes", IRPCollection.class);
	}
}
