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
}
