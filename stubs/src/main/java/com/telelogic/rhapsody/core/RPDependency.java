/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPDependency}.
 */
public class RPDependency extends RPModelElement implements IRPDependency {

	RPDependency(RPElement element) {
		super(element);
	}

	public IRPModelElement getDependent() {
		return (IRPModelElement) element().call(this, "getDependent", IRPModelElement.class);
	}

	public IRPModelElement getDependsOn() {
		return (IRPModelElement) element().call(this, "getDependsOn", IRPModelElement.class);
	}

	public void setDependsOn(IRPModelElement dependsOn) {
		element().call(this, "setDependsOn", void.class, dependsOn);
	}
}
