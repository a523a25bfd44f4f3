/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPContextSpecification}.
 */
public class RPContextSpecification extends RPValueSpecification implements IRPContextSpecification {

	RPContextSpecification(RPElement element) {
		super(element);
	}

	public IRPCollection getMultiplicities() {
		return (IRPCollection) element().call(this, "getMultiplicities", IRPCollection.class);
	}

	public IRPCollection getValue() {
		return (IRPCollection) element().call(this, "getValue", IRPCollection.class);
	}
}
