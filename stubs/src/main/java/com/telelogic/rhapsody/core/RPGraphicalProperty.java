/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPGraphicalProperty}.
 */
public class RPGraphicalProperty extends RPObject implements IRPGraphicalProperty {

	RPGraphicalProperty(RPElement element) {
		super(element);
	}

	public String getInterfaceName() {
		return (String) element().call(this, "getInterfaceName", String.class);
	}

	public String getKey() {
		return (String) element().call(this, "getKey", String.class);
	}

	public String getValue() {
		return (String) element().call(this, "getValue", String.class);
	}
}
