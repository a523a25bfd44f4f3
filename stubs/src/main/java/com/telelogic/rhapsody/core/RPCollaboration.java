/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * An element of the in-memory Rhapsody whose interface is {@link IRPCollaboration}.
 */
public class RPCollaboration extends RPModelElement implements IRPCollaboration {

	RPCollaboration(RPElement element) {
		super(element);
	}

	public IRPMessage addActionBlock(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addActionBlock", IRPMessage.class, classifierRole);
	}

	public IRPMessage addConditionMark(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addConditionMark", IRPMessage.class, classifierRole);
	}

	public IRPMessage addDurationConstraint(String specification, IRPMessage startMessage, IRPMessage endMessage) {
		return (IRPMessage) element().call(this, "addDurationConstraint", IRPMessage.class, specification, startMessage, endMessage);
	}

	public IRPMessage addDurationObservation(String specification, IRPMessage startMessage, IRPMessage endMessage) {
		return (IRPMessage) element().call(this, "addDurationObservation", IRPMessage.class, specification, startMessage, endMessage);
	}

	public IRPMessage addTimeConstraint(String specification, IRPMessage message) {
		return (IRPMessage) element().call(this, "addTimeConstraint", IRPMessage.class, specification, message);
	}

	public IRPMessage addTimeObservation(String specification, IRPMessage message) {
		return (IRPMessage) element().call(this, "addTimeObservation", IRPMessage.class, specification, message);
	}

	public String getActivationCondition() {
		return (String) element().call(this, "getActivationCondition", String.class);
	}

	public String getActivationMode() {
		return (String) element().call(this, "getActivationMode", String.class);
	}

	public IRPCollection getAssociations() {
		return (IRPCollection) element().call(this, "getAssociations", IRPCollection.class);
	}

	public IRPCollection getClassifier() {
		return (IRPCollection) element().call(this, "getClassifier", IRPCollection.class);
	}

	public IRPCollection getExecutionOccurrences() {
		return (IRPCollection) element().call(this, "getExecutionOccurrences", IRPCollection.class);
	}

	public IRPCollection getInteractionOccurrences() {
		return (IRPCollection) element().call(this, "getInteractionOccurrences", IRPCollection.class);
	}

	public IRPCollection getInteractionOperators() {
		return (IRPCollection) element().call(this, "getInteractionOperators", IRPCollection.class);
	}

	public IRPCollection getMessagePoints() {
		return (IRPCollection) element().call(this, "getMessagePoints", IRPCollection.class);
	}

	public IRPCollection getMessages() {
		return (IRPCollection) element().call(this, "getMessages", IRPCollection.class);
	}

	public String getMode() {
		return (String) element().call(this, "getMode", String.class);
	}
}
