/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPHyperLink}.
 */
public class RPHyperLink extends RPDependency implements IRPHyperLink {

	RPHyperLink(RPElement element) {
		super(element);
	}

	public IRPModelElement getTarget() {
		return (IRPModelElement) element().call(this, "getTarget", IRPModelElement.class);
	}

	public String getURL() {
		return (String) element().call(this, "getURL", String.class);
	}
}
