/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPConnector}.
 */
public class RPConnector extends RPStateVertex implements IRPConnector {

	RPConnector(RPElement element) {
		super(element);
	}

	public String getConnectorType() {
		return (String) element().call(this, "getConnectorType", String.class);
	}

	public IRPCollection getDerivedInEdges() {
		return (IRPCollection) element().call(this, "getDerivedInEdges", IRPCollection.class);
	}

	public IRPTransition getDerivedOutEdge() {
		return (IRPTransition) element().call(this, "getDerivedOutEdge", IRPTransition.class);
	}

	public IRPSwimlane getItsSwimlane() {
		return (IRPSwimlane) element().call(this, "getItsSwimlane", IRPSwimlane.class);
	}

	public IRPState getOfState() {
		return (IRPState) element().call(this, "getOfState", IRPState.class);
	}

	public IRPTransition createDefaultTransition(IRPState state) {
		return (IRPTransition) element().call(this, "createDefaultTransition", IRPTransition.class, state);
	}
}
