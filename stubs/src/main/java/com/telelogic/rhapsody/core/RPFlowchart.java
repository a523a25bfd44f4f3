/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPFlowchart}.
 */
public class RPFlowchart extends RPStatechart implements IRPFlowchart {

	RPFlowchart(RPElement element) {
		super(element);
	}

	public IRPActivityDiagram getFlowchartDiagram() {
		return (IRPActivityDiagram) element().call(this, "getFlowchartDiagram", IRPActivityDiagram.class);
	}

	public int getIsAnalysisOnly() {
		return (Integer) element().call(this, "getIsAnalysisOnly", int.class);
	}

	public IRPCollection getSwimlanes() {
		return (IRPCollection) element().call(this, "getSwimlanes", IRPCollection.class);
	}

	public IRPAcceptEventAction addAcceptEventAction(String name, IRPState parent) {
		return (IRPAcceptEventAction) element().call(this, "addAcceptEventAction", IRPAcceptEventAction.class, name, parent);
	}

	public IRPAcceptTimeEvent addAcceptTimeEvent(String name, IRPState parent) {
		return (IRPAcceptTimeEvent) element().call(this, "addAcceptTimeEvent", IRPAcceptTimeEvent.class, name, parent);
	}

	public IRPCallOperation addCallOperation(String name, IRPState parent) {
		return (IRPCallOperation) element().call(this, "addCallOperation", IRPCallOperation.class, name, parent);
	}

	public IRPObjectNode addObjectNode(String name, IRPState parent) {
		return (IRPObjectNode) element().call(this, "addObjectNode", IRPObjectNode.class, name, parent);
	}

	public IRPState addReferenceActivity(IRPStatechart statechart) {
		return (IRPState) element().call(this, "addReferenceActivity", IRPState.class, statechart);
	}

	public IRPSwimlane addSwimlane(String name) {
		return (IRPSwimlane) element().call(this, "addSwimlane", IRPSwimlane.class, name);
	}

	public void setIsAnalysisOnly(int value) {
		element().call(this, "setIsAnalysisOnly", void.class, value);
	}
}
