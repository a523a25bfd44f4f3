/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPGraphEdge}.
 */
public class RPGraphEdge extends RPGraphElement implements IRPGraphEdge {

	RPGraphEdge(RPElement element) {
		super(element);
	}

	public IRPGraphEdge getContainingArrow() {
		return (IRPGraphEdge) element().call(this, "getContainingArrow", IRPGraphEdge.class);
	}

	public IRPGraphElement getSource() {
		return (IRPGraphElement) element().call(this, "getSource", IRPGraphElement.class);
	}

	public IRPGraphElement getTarget() {
		return (IRPGraphElement) element().call(this, "getTarget", IRPGraphElement.class);
	}
}
