/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPArgument}.
 */
public class RPArgument extends RPVariable implements IRPArgument {

	RPArgument(RPElement element) {
		super(element);
	}

	public String getArgumentDirection() {
		return (String) element().call(this, "getArgumentDirection", String.class);
	}

	public void setArgumentDirection(String direction) {
		element().call(this, "setArgumentDirection", void.class, direction);
	}

	public void setTypeDeclaration(String value) {
		element().call(this, "setTypeDeclaration", void.class, value);
	}
}
