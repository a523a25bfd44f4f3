/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPUseCase}.
 */
public class RPUseCase extends RPClassifier implements IRPUseCase {

	RPUseCase(RPElement element) {
		super(element);
	}

	public IRPCollection getDescribingDiagrams() {
		return (IRPCollection) element().call(this, "getDescribingDiagrams", IRPCollection.class);
	}

	public IRPCollection getEntryPoints() {
		return (IRPCollection) element().call(this, "getEntryPoints", IRPCollection.class);
	}

	public IRPCollection getExtensionPoints() {
		return (IRPCollection) element().call(this, "getExtensionPoints", IRPCollection.class);
	}

	public int getIsBehaviorOverriden() {
		return (Integer) element().call(this, "getIsBehaviorOverriden", int.class);
	}

	public void addDescribingDiagram(IRPSequenceDiagram sequenceDiagram) {
		element().call(this, "addDescribingDiagram", void.class, sequenceDiagram);
	}

	public void addExtensionPoint(String name) {
		element().call(this, "addExtensionPoint", void.class, name);
	}
}
