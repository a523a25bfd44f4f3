/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPMessage}.
 */
public class RPMessage extends RPModelElement implements IRPMessage {

	RPMessage(RPElement element) {
		super(element);
	}

	public IRPCollection getActualParameterList() {
		return (IRPCollection) element().call(this, "getActualParameterList", IRPCollection.class);
	}

	public IRPAssociationRole getCommunicationConnection() {
		return (IRPAssociationRole) element().call(this, "getCommunicationConnection", IRPAssociationRole.class);
	}

	public String getCondition() {
		return (String) element().call(this, "getCondition", String.class);
	}

	public IRPSysMLPort getFlowPort() {
		return (IRPSysMLPort) element().call(this, "getFlowPort", IRPSysMLPort.class);
	}

	public IRPInterfaceItem getFormalInterfaceItem() {
		return (IRPInterfaceItem) element().call(this, "getFormalInterfaceItem", IRPInterfaceItem.class);
	}

	public IRPClassifier getFormalType() {
		return (IRPClassifier) element().call(this, "getFormalType", IRPClassifier.class);
	}

	public String getMessageType() {
		return (String) element().call(this, "getMessageType", String.class);
	}

	public String getReturnValue() {
		return (String) element().call(this, "getReturnValue", String.class);
	}

	public String getSequenceNumber() {
		return (String) element().call(this, "getSequenceNumber", String.class);
	}

	public String getSignature() {
		return (String) element().call(this, "getSignature", String.class);
	}

	public IRPClassifierRole getSource() {
		return (IRPClassifierRole) element().call(this, "getSource", IRPClassifierRole.class);
	}

	public IRPExecutionOccurrence getSourceExecutionOccurrence() {
		return (IRPExecutionOccurrence) element().call(this, "getSourceExecutionOccurrence", IRPExecutionOccurrence.class);
	}

	public IRPClassifierRole getTarget() {
		return (IRPClassifierRole) element().call(this, "getTarget", IRPClassifierRole.class);
	}

	public IRPExecutionOccurrence getTargetExecutionOccurrence() {
		return (IRPExecutionOccurrence) element().call(this, "getTargetExecutionOccurrence", IRPExecutionOccurrence.class);
	}

	public String getTimerValue() {
		return (String) element().call(this, "getTimerValue", String.class);
	}

	public void setFormalType(IRPModelElement formalType) {
		element().call(this, "setFormalType", void.class, formalType);
	}

	public IRPExecutionOccurrence addSourceExecutionOccurrence() {
		return (IRPExecutionOccurrence) element().call(this, "addSourceExecutionOccurrence", IRPExecutionOccurrence.class);
	}

	public IRPExecutionOccurrence addTargetExecutionOccurrence() {
		return (IRPExecutionOccurrence) element().call(this, "addTargetExecutionOccurrence", IRPExecutionOccurrence.class);
	}

	public void setFlowPort(IRPSysMLPort sysMLPort) {
		element().call(this, "setFlowPort", void.class, sysMLPort);
	}

	public void setReturnValue(String value) {
		element().call(this, "setReturnValue", void.class, value);
	}

	public void setTimerValue(String value) {
		element().call(this, "setTimerValue", void.class, value);
	}
}
