/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPTransition}.
 */
public class RPTransition extends RPModelElement implements IRPTransition {

	RPTransition(RPElement element) {
		super(element);
	}

	public IRPTransition getInheritsFrom() {
		return (IRPTransition) element().call(this, "getInheritsFrom", IRPTransition.class);
	}

	public int getIsOverridden() {
		return (Integer) element().call(this, "getIsOverridden", int.class);
	}

	public IRPAction getItsAction() {
		return (IRPAction) element().call(this, "getItsAction", IRPAction.class);
	}

	public IRPGuard getItsGuard() {
		return (IRPGuard) element().call(this, "getItsGuard", IRPGuard.class);
	}

	public String getItsLabel() {
		return (String) element().call(this, "getItsLabel", String.class);
	}

	public IRPStateVertex getItsSource() {
		return (IRPStateVertex) element().call(this, "getItsSource", IRPStateVertex.class);
	}

	public IRPStatechart getItsStatechart() {
		return (IRPStatechart) element().call(this, "getItsStatechart", IRPStatechart.class);
	}

	public IRPStateVertex getItsTarget() {
		return (IRPStateVertex) element().call(this, "getItsTarget", IRPStateVertex.class);
	}

	public IRPTrigger getItsTrigger() {
		return (IRPTrigger) element().call(this, "getItsTrigger", IRPTrigger.class);
	}

	public IRPState getOfState() {
		return (IRPState) element().call(this, "getOfState", IRPState.class);
	}

	public int isDefaultTransition() {
		return (Integer) element().call(this, "isDefaultTransition", int.class);
	}

	public int isStaticReaction() {
		return (Integer) element().call(this, "isStaticReaction", int.class);
	}

	public IRPCollection itsCompoundSource() {
		return (IRPCollection) element().call(this, "itsCompoundSource", IRPCollection.class);
	}

	public void setItsAction(String value) {
		element().call(this, "setItsAction", void.class, value);
	}

	public void setItsGuard(String value) {
		element().call(this, "setItsGuard", void.class, value);
	}

	public void setItsTarget(IRPStateVertex stateVertex) {
		element().call(this, "setItsTarget", void.class, stateVertex);
	}

	public IRPTrigger setItsTrigger(String value) {
		return (IRPTrigger) element().call(this, "setItsTrigger", IRPTrigger.class, value);
	}
}
