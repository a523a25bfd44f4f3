/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

public interface IRPCollaboration extends IRPModelElement {

	IRPMessage addActionBlock(IRPClassifierRole classifierRole);

	IRPMessage addConditionMark(IRPClassifierRole classifierRole);

	IRPMessage addDurationConstraint(String specification, IRPMessage startMessage, IRPMessage endMessage);

	IRPMessage addDurationObservation(String specification, IRPMessage startMessage, IRPMessage endMessage);

	IRPMessage addTimeConstraint(String specification, IRPMessage message);

	IRPMessage addTimeObservation(String specification, IRPMessage message);

	String getActivationCondition();

	String getActivationMode();

	IRPCollection getAssociations();

	IRPCollection getClassifier();

	IRPCollection getExecutionOccurrences();

	IRPCollection getInteractionOccurrences();

	IRPCollection getInteractionOperators();

	IRPCollection getMessagePoints();

	IRPCollection getMessages();

	String getMode();
}
