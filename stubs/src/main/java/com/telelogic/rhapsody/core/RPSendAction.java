/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPSendAction}.
 */
public class RPSendAction extends RPAction implements IRPSendAction {

	RPSendAction(RPElement element) {
		super(element);
	}

	public IRPCollection getArgVals() {
		return (IRPCollection) element().call(this, "getArgVals", IRPCollection.class);
	}

	public IRPEvent getEvent() {
		return (IRPEvent) element().call(this, "getEvent", IRPEvent.class);
	}

	public IRPModelElement getTarget() {
		return (IRPModelElement) element().call(this, "getTarget", IRPModelElement.class);
	}
}
