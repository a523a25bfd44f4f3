/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPInteractionOperand}.
 */
public class RPInteractionOperand extends RPCollaboration implements IRPInteractionOperand {

	RPInteractionOperand(RPElement element) {
		super(element);
	}

	public String getInteractionConstraint() {
		return (String) element().call(this, "getInteractionConstraint", String.class);
	}

	public void setInteractionConstraint(String value) {
		element().call(this, "setInteractionConstraint", void.class, value);
	}
}
