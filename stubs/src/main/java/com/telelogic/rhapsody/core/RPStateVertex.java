/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPStateVertex}.
 */
public class RPStateVertex extends RPModelElement implements IRPStateVertex {

	RPStateVertex(RPElement element) {
		super(element);
	}

	public IRPCollection getInTransitions() {
		return (IRPCollection) element().call(this, "getInTransitions", IRPCollection.class);
	}

	public IRPCollection getOutTransitions() {
		return (IRPCollection) element().call(this, "getOutTransitions", IRPCollection.class);
	}

	public IRPState getParent() {
		return (IRPState) element().call(this, "getParent", IRPState.class);
	}

	public IRPTransition addTransition(IRPStateVertex stateVertex) {
		return (IRPTransition) element().call(this, "addTransition", IRPTransition.class, stateVertex);
	}

	public void setParent(IRPState state) {
		element().call(this, "setParent", void.class, state);
	}
}
