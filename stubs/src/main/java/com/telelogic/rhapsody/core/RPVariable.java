/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPVariable}.
 */
public class RPVariable extends RPModelElement implements IRPVariable {

	RPVariable(RPElement element) {
		super(element);
	}

	public String getDeclaration() {
		return (String) element().call(this, "getDeclaration", String.class);
	}

	public String getDefaultValue() {
		return (String) element().call(this, "getDefaultValue", String.class);
	}

	public IRPClassifier getType() {
		return (IRPClassifier) element().call(this, "getType", IRPClassifier.class);
	}

	public void setDefaultValue(String defaultValue) {
		element().call(this, "setDefaultValue", void.class, defaultValue);
	}

	public void setType(IRPClassifier type) {
		element().call(this, "setType", void.class, type);
	}

	public void setDeclaration(String value) {
		element().call(this, "setDeclaration", void.class, value);
	}
}
