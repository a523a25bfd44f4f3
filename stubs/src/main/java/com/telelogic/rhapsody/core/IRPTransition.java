/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPTransition extends IRPModelElement {

	IRPTransition getInheritsFrom();

	int getIsOverridden();

	IRPAction getItsAction();

	IRPGuard getItsGuard();

	String getItsLabel();

	IRPStateVertex getItsSource();

	IRPStatechart getItsStatechart();

	IRPStateVertex getItsTarget();

	IRPTrigger getItsTrigger();

	IRPState getOfState();

	int isDefaultTransition();

	int isStaticReaction();

	IRPCollection itsCompoundSource();

	void setItsAction(String value);

	void setItsGuard(String value);

	void setItsTarget(IRPStateVertex stateVertex);

	IRPTrigger setItsTrigger(String value);
}
