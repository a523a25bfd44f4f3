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

	public IRPMessage addCancelledTimeout(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addCancelledTimeout", IRPMessage.class, classifierRole);
	}

	public IRPClassifierRole addClassifierRole(String name, IRPClassifier classifier) {
		return (IRPClassifierRole) element().call(this, "addClassifierRole", IRPClassifierRole.class, name, classifier);
	}

	public IRPMessage addCtor(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target) {
		return (IRPMessage) element().call(this, "addCtor", IRPMessage.class, interfaceItem, arguments, source, target);
	}

	public IRPMessage addDestructionEvent(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addDestructionEvent", IRPMessage.class, classifierRole);
	}

	public IRPMessage addDtor(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target) {
		return (IRPMessage) element().call(this, "addDtor", IRPMessage.class, interfaceItem, arguments, source, target);
	}

	public IRPMessage addFoundMessage(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addFoundMessage", IRPMessage.class, classifierRole);
	}

	public IRPInteractionOccurrence addInteractionOccurrence() {
		return (IRPInteractionOccurrence) element().call(this, "addInteractionOccurrence", IRPInteractionOccurrence.class);
	}

	public IRPInteractionOperator addInteractionOperator() {
		return (IRPInteractionOperator) element().call(this, "addInteractionOperator", IRPInteractionOperator.class);
	}

	public IRPMessage addLostMessage(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addLostMessage", IRPMessage.class, classifierRole);
	}

	public IRPMessage addMessage(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target) {
		return (IRPMessage) element().call(this, "addMessage", IRPMessage.class, interfaceItem, arguments, source, target);
	}

	public IRPMessage addReplyMessage(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target) {
		return (IRPMessage) element().call(this, "addReplyMessage", IRPMessage.class, interfaceItem, arguments, source, target);
	}

	public IRPClassifierRole addSystemBorder() {
		return (IRPClassifierRole) element().call(this, "addSystemBorder", IRPClassifierRole.class);
	}

	public IRPMessage addTimeInterval(IRPClassifierRole classifierRole) {
		return (IRPMessage) element().call(this, "addTimeInterval", IRPMessage.class, classifierRole);
	}

	public IRPMessage addTimeout(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target) {
		return (IRPMessage) element().call(this, "addTimeout", IRPMessage.class, interfaceItem, arguments, source, target);
	}

	public IRPSequenceDiagram generateSequence(String name, IRPPackage owner) {
		return (IRPSequenceDiagram) element().call(this, "generateSequence", IRPSequenceDiagram.class, name, owner);
	}
}
