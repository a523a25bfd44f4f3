/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * A state; its internal transitions are kept as elements named "trigger[guard]/action".
 */
public class RPState extends RPModelElement implements IRPState {

	public RPState(String name) {
		super("State", name);
	}

	public IRPCollection getInternalTransitions() {
		return nested("Transition");
	}

	public void setInternalTransition(String trigger, String guard, String action) {
		StringBuilder label = new StringBuilder(trigger == null ? "" : trigger);
		if (guard != null && !guard.isEmpty()) {
			label.append('[').append(guard).append(']');
		}
		if (action != null && !action.isEmpty()) {
			label.append('/').append(action);
		}
		add(new RPModelElement("Transition", label.toString()));
	}
}
