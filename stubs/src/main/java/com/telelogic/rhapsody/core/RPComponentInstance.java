/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPComponentInstance}.
 */
public class RPComponentInstance extends RPModelElement implements IRPComponentInstance {

	RPComponentInstance(RPElement element) {
		super(element);
	}

	public IRPComponent getComponentType() {
		return (IRPComponent) element().call(this, "getComponentType", IRPComponent.class);
	}

	public IRPNode getNode() {
		return (IRPNode) element().call(this, "getNode", IRPNode.class);
	}
}
