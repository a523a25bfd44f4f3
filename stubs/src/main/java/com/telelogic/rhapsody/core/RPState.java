/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPState}.
 */
public class RPState extends RPStateVertex implements IRPState {

	RPState(RPElement element) {
		super(element);
	}

	public IRPTransition getDefaultTransition() {
		return (IRPTransition) element().call(this, "getDefaultTransition", IRPTransition.class);
	}

	public String getEntryAction() {
		return (String) element().call(this, "getEntryAction", String.class);
	}

	public String getExitAction() {
		return (String) element().call(this, "getExitAction", String.class);
	}

	public String getFullNameInStatechart() {
		return (String) element().call(this, "getFullNameInStatechart", String.class);
	}

	public IRPState getInheritsFrom() {
		return (IRPState) element().call(this, "getInheritsFrom", IRPState.class);
	}

	public IRPCollection getInternalTransitions() {
		return (IRPCollection) element().call(this, "getInternalTransitions", IRPCollection.class);
	}

	public int getIsOverridden() {
		return (Integer) element().call(this, "getIsOverridden", int.class);
	}

	public int getIsReferenceActivity() {
		return (Integer) element().call(this, "getIsReferenceActivity", int.class);
	}

	public IRPStatechart getItsStatechart() {
		return (IRPStatechart) element().call(this, "getItsStatechart", IRPStatechart.class);
	}

	public IRPSwimlane getItsSwimlane() {
		return (IRPSwimlane) element().call(this, "getItsSwimlane", IRPSwimlane.class);
	}

	public IRPCollection getLogicalStates() {
		return (IRPCollection) element().call(this, "getLogicalStates", IRPCollection.class);
	}

	public IRPStatechart getNestedStatechart() {
		return (IRPStatechart) element().call(this, "getNestedStatechart", IRPStatechart.class);
	}

	public IRPModelElement getReferenceToActivity() {
		return (IRPModelElement) element().call(this, "getReferenceToActivity", IRPModelElement.class);
	}

	public IRPSendAction getSendAction() {
		return (IRPSendAction) element().call(this, "getSendAction", IRPSendAction.class);
	}

	public String getStateType() {
		return (String) element().call(this, "getStateType", String.class);
	}

	public IRPCollection getSubStateVertices() {
		return (IRPCollection) element().call(this, "getSubStateVertices", IRPCollection.class);
	}

	public IRPCollection getSubStates() {
		return (IRPCollection) element().call(this, "getSubStates", IRPCollection.class);
	}

	public int isAnd() {
		return (Integer) element().call(this, "isAnd", int.class);
	}

	public int isCompound() {
		return (Integer) element().call(this, "isCompound", int.class);
	}

	public int isLeaf() {
		return (Integer) element().call(this, "isLeaf", int.class);
	}

	public int isRoot() {
		return (Integer) element().call(this, "isRoot", int.class);
	}

	public void setInternalTransition(String trigger, String guard, String action) {
		element().call(this, "setInternalTransition", void.class, trigger, guard, action);
	}

	public IRPConnector addConnector(String name) {
		return (IRPConnector) element().call(this, "addConnector", IRPConnector.class, name);
	}

	public IRPState addState(String name) {
		return (IRPState) element().call(this, "addState", IRPState.class, name);
	}

	public IRPState addTerminationState() {
		return (IRPState) element().call(this, "addTerminationState", IRPState.class);
	}

	public IRPTransition createDefaultTransition(IRPState state) {
		return (IRPTransition) element().call(this, "createDefaultTransition", IRPTransition.class, state);
	}

	public IRPStatechart createNestedStatechart() {
		return (IRPStatechart) element().call(this, "createNestedStatechart", IRPStatechart.class);
	}

	public void setEntryAction(String value) {
		element().call(this, "setEntryAction", void.class, value);
	}

	public void setExitAction(String value) {
		element().call(this, "setExitAction", void.class, value);
	}

	public void setItsSwimlane(IRPSwimlane swimlane) {
		element().call(this, "setItsSwimlane", void.class, swimlane);
	}

	public void setReferenceToActivity(IRPModelElement modelElement) {
		element().call(this, "setReferenceToActivity", void.class, modelElement);
	}

	public void setStateType(String value) {
		element().call(this, "setStateType", void.class, value);
	}
}
