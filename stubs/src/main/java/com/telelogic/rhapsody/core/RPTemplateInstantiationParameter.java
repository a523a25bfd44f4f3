/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPTemplateInstantiationParameter}.
 */
public class RPTemplateInstantiationParameter extends RPModelElement implements IRPTemplateInstantiationParameter {

	RPTemplateInstantiationParameter(RPElement element) {
		super(element);
	}

	public String getArgValue() {
		return (String) element().call(this, "getArgValue", String.class);
	}

	public IRPClassifier getType() {
		return (IRPClassifier) element().call(this, "getType", IRPClassifier.class);
	}

	public void setArgValue(String value) {
		element().call(this, "setArgValue", void.class, value);
	}
}
