/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPInterfaceItem}.
 */
public class RPInterfaceItem extends RPClassifier implements IRPInterfaceItem {

	RPInterfaceItem(RPElement element) {
		super(element);
	}

	public IRPArgument addArgument(String name) {
		return (IRPArgument) element().call(this, "addArgument", IRPArgument.class, name);
	}

	public IRPCollection getArguments() {
		return (IRPCollection) element().call(this, "getArguments", IRPCollection.class);
	}

	public String getSignature() {
		return (String) element().call(this, "getSignature", String.class);
	}
}
