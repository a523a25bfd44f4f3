/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPAcceptTimeEvent}.
 */
public class RPAcceptTimeEvent extends RPState implements IRPAcceptTimeEvent {

	RPAcceptTimeEvent(RPElement element) {
		super(element);
	}

	public String getDurationTime() {
		return (String) element().call(this, "getDurationTime", String.class);
	}

	public void setDurationTime(String value) {
		element().call(this, "setDurationTime", void.class, value);
	}
}
