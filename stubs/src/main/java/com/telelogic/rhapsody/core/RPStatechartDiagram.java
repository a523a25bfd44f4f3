/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPStatechartDiagram}.
 */
public class RPStatechartDiagram extends RPDiagram implements IRPStatechartDiagram {

	RPStatechartDiagram(RPElement element) {
		super(element);
	}

	public IRPStatechart getStatechart() {
		return (IRPStatechart) element().call(this, "getStatechart", IRPStatechart.class);
	}

	public IRPCollection addAndLine(IRPGraphNode node, int x1, int y1, int x2, int y2) {
		return (IRPCollection) element().call(this, "addAndLine", IRPCollection.class, node, x1, y1, x2, y2);
	}
}
