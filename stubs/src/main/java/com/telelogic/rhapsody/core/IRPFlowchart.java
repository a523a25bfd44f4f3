/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Statechart with swimlanes, an int analysis-only flag and factories for actions, object nodes and
 * reference activities.
 */
public interface IRPFlowchart extends IRPStatechart {

	IRPActivityDiagram getFlowchartDiagram();

	int getIsAnalysisOnly();

	IRPCollection getSwimlanes();

	IRPAcceptEventAction addAcceptEventAction(String name, IRPState parent);

	IRPAcceptTimeEvent addAcceptTimeEvent(String name, IRPState parent);

	IRPCallOperation addCallOperation(String name, IRPState parent);

	IRPObjectNode addObjectNode(String name, IRPState parent);

	IRPState addReferenceActivity(IRPStatechart statechart);

	IRPSwimlane addSwimlane(String name);

	void setIsAnalysisOnly(int value);
}
