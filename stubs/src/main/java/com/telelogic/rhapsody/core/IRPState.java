/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPState extends IRPStateVertex {

	IRPTransition getDefaultTransition();

	String getEntryAction();

	String getExitAction();

	String getFullNameInStatechart();

	IRPState getInheritsFrom();

	IRPCollection getInternalTransitions();

	int getIsOverridden();

	int getIsReferenceActivity();

	IRPStatechart getItsStatechart();

	IRPSwimlane getItsSwimlane();

	IRPCollection getLogicalStates();

	IRPStatechart getNestedStatechart();

	IRPModelElement getReferenceToActivity();

	IRPSendAction getSendAction();

	String getStateType();

	IRPCollection getSubStateVertices();

	IRPCollection getSubStates();

	int isAnd();

	int isCompound();

	int isLeaf();

	int isRoot();

	void setInternalTransition(String trigger, String guard, String action);

	IRPConnector addConnector(String name);

	IRPState addState(String name);

	IRPState addTerminationState();

	IRPTransition createDefaultTransition(IRPState state);

	IRPStatechart createNestedStatechart();

	void setEntryAction(String value);

	void setExitAction(String value);

	void setItsSwimlane(IRPSwimlane swimlane);

	void setReferenceToActivity(IRPModelElement modelElement);

	void setStateType(String value);
}
