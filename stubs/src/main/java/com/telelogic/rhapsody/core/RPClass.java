/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

public class RPClass extends RPUnit implements IRPClass {

	public RPClass(String name) {
		super("Class", name, "cls");
	}

	public IRPCollection getFlowItems() {
		return nested("FlowItem");
	}
}
