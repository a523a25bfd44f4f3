/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPClassifierRole}.
 */
public class RPClassifierRole extends RPModelElement implements IRPClassifierRole {

	RPClassifierRole(RPElement element) {
		super(element);
	}

	public IRPClassifier getFormalClassifier() {
		return (IRPClassifier) element().call(this, "getFormalClassifier", IRPClassifier.class);
	}

	public IRPInstance getFormalInstance() {
		return (IRPInstance) element().call(this, "getFormalInstance", IRPInstance.class);
	}

	public IRPSequenceDiagram getReferencedSequenceDiagram() {
		return (IRPSequenceDiagram) element().call(this, "getReferencedSequenceDiagram", IRPSequenceDiagram.class);
	}

	public String getRoleType() {
		return (String) element().call(this, "getRoleType", String.class);
	}
}
