/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPObjectNode}.
 */
public class RPObjectNode extends RPState implements IRPObjectNode {

	RPObjectNode(RPElement element) {
		super(element);
	}

	public IRPCollection getInStateList() {
		return (IRPCollection) element().call(this, "getInStateList", IRPCollection.class);
	}

	public IRPModelElement getRepresents() {
		return (IRPModelElement) element().call(this, "getRepresents", IRPModelElement.class);
	}

	public void addInState(IRPModelElement modelElement) {
		element().call(this, "addInState", void.class, modelElement);
	}

	public void setRepresents(IRPModelElement modelElement) {
		element().call(this, "setRepresents", void.class, modelElement);
	}
}
