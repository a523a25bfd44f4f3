/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPDiagram}.
 */
public class RPDiagram extends RPUnit implements IRPDiagram {

	RPDiagram(RPElement element) {
		super(element);
	}

	public IRPCollection getElementsInDiagram() {
		return (IRPCollection) element().call(this, "getElementsInDiagram", IRPCollection.class);
	}

	public IRPCollection getGraphicalElements() {
		return (IRPCollection) element().call(this, "getGraphicalElements", IRPCollection.class);
	}

	public void getPicture(String filename) {
		element().call(this, "getPicture", void.class, filename);
	}
}
