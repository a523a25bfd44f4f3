/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPInteractionOccurrence}.
 */
public class RPInteractionOccurrence extends RPModelElement implements IRPInteractionOccurrence {

	RPInteractionOccurrence(RPElement element) {
		super(element);
	}

	public IRPCollection getMessagePoints() {
		return (IRPCollection) element().call(this, "getMessagePoints", IRPCollection.class);
	}

	public IRPSequenceDiagram getReferenceSequenceDiagram() {
		return (IRPSequenceDiagram) element().call(this, "getReferenceSequenceDiagram", IRPSequenceDiagram.class);
	}

	public void setReferenceSequenceDiagram(IRPSequenceDiagram sequenceDiagram) {
		element().call(this, "setReferenceSequenceDiagram", void.class, sequenceDiagram);
	}
}
