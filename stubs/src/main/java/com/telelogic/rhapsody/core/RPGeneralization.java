/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPGeneralization}.
 */
public class RPGeneralization extends RPModelElement implements IRPGeneralization {

	RPGeneralization(RPElement element) {
		super(element);
	}

	public IRPClassifier getBaseClass() {
		return (IRPClassifier) element().call(this, "getBaseClass", IRPClassifier.class);
	}

	public IRPClassifier getDerivedClass() {
		return (IRPClassifier) element().call(this, "getDerivedClass", IRPClassifier.class);
	}

	public String getExtensionPoint() {
		return (String) element().call(this, "getExtensionPoint", String.class);
	}

	public int getIsVirtual() {
		return (Integer) element().call(this, "getIsVirtual", int.class);
	}

	public String getVisibility() {
		return (String) element().call(this, "getVisibility", String.class);
	}

	public void setBaseClass(IRPClassifier baseClass) {
		element().call(this, "setBaseClass", void.class, baseClass);
	}
}
