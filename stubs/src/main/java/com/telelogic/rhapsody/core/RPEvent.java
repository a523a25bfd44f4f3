/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPEvent}.
 */
public class RPEvent extends RPInterfaceItem implements IRPEvent {

	RPEvent(RPElement element) {
		super(element);
	}

	public IRPEvent getBaseEvent() {
		return (IRPEvent) element().call(this, "getBaseEvent", IRPEvent.class);
	}

	public IRPEvent getSuperEvent() {
		return (IRPEvent) element().call(this, "getSuperEvent", IRPEvent.class);
	}
}
