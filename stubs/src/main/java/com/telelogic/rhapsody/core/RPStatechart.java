/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPStatechart}.
 */
public class RPStatechart extends RPClass implements IRPStatechart {

	RPStatechart(RPElement element) {
		super(element);
	}

	public IRPCollection getAllTriggers() {
		return (IRPCollection) element().call(this, "getAllTriggers", IRPCollection.class);
	}

	public IRPStatechart getInheritsFrom() {
		return (IRPStatechart) element().call(this, "getInheritsFrom", IRPStatechart.class);
	}

	public int getIsMainBehavior() {
		return (Integer) element().call(this, "getIsMainBehavior", int.class);
	}

	public int getIsOverridden() {
		return (Integer) element().call(this, "getIsOverridden", int.class);
	}

	public IRPClassifier getItsClass() {
		return (IRPClassifier) element().call(this, "getItsClass", IRPClassifier.class);
	}

	public IRPState getRootState() {
		return (IRPState) element().call(this, "getRootState", IRPState.class);
	}

	public IRPStatechartDiagram getStatechartDiagram() {
		return (IRPStatechartDiagram) element().call(this, "getStatechartDiagram", IRPStatechartDiagram.class);
	}

	public void closeDiagram() {
		element().call(this, "closeDiagram", void.class);
	}

	public void createGraphics() {
		element().call(this, "createGraphics", void.class);
	}

	public void setAsMainBehavior() {
		element().call(this, "setAsMainBehavior", void.class);
	}
}
