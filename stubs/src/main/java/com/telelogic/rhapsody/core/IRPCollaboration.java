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

	IRPMessage addCancelledTimeout(IRPClassifierRole classifierRole);

	IRPClassifierRole addClassifierRole(String name, IRPClassifier classifier);

	IRPMessage addCtor(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target);

	IRPMessage addDestructionEvent(IRPClassifierRole classifierRole);

	IRPMessage addDtor(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target);

	IRPMessage addFoundMessage(IRPClassifierRole classifierRole);

	IRPInteractionOccurrence addInteractionOccurrence();

	IRPInteractionOperator addInteractionOperator();

	IRPMessage addLostMessage(IRPClassifierRole classifierRole);

	IRPMessage addMessage(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target);

	IRPMessage addReplyMessage(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target);

	IRPClassifierRole addSystemBorder();

	IRPMessage addTimeInterval(IRPClassifierRole classifierRole);

	IRPMessage addTimeout(IRPInterfaceItem interfaceItem, String arguments, IRPClassifierRole source, IRPClassifierRole target);

	IRPSequenceDiagram generateSequence(String name, IRPPackage owner);
}
