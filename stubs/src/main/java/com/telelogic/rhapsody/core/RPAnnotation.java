/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPAnnotation}.
 */
public class RPAnnotation extends RPModelElement implements IRPAnnotation {

	RPAnnotation(RPElement element) {
		super(element);
	}

	public IRPCollection getAnchoredByMe() {
		return (IRPCollection) element().call(this, "getAnchoredByMe", IRPCollection.class);
	}

	public String getBody() {
		return (String) element().call(this, "getBody", String.class);
	}

	public String getSpecification() {
		return (String) element().call(this, "getSpecification", String.class);
	}
}
