/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPMessagePoint}.
 */
public class RPMessagePoint extends RPModelElement implements IRPMessagePoint {

	RPMessagePoint(RPElement element) {
		super(element);
	}

	public IRPClassifierRole getClassifierRole() {
		return (IRPClassifierRole) element().call(this, "getClassifierRole", IRPClassifierRole.class);
	}

	public IRPInteractionOccurrence getInteractionOccurrence() {
		return (IRPInteractionOccurrence) element().call(this, "getInteractionOccurrence", IRPInteractionOccurrence.class);
	}

	public IRPInteractionOperator getInteractionOperator() {
		return (IRPInteractionOperator) element().call(this, "getInteractionOperator", IRPInteractionOperator.class);
	}

	public IRPMessage getMessage() {
		return (IRPMessage) element().call(this, "getMessage", IRPMessage.class);
	}

	public String getType() {
		return (String) element().call(this, "getType", String.class);
	}
}
