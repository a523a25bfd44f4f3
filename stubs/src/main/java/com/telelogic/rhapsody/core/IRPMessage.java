/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write. Only the members that the
 * project calls are declared; RPElement gives them their in-memory behaviour.
 */
package com.telelogic.rhapsody.core;

/**
 * Message between two classifier roles, with parameters, formal item and type, timer and return
 * strings, and source and target execution occurrences that can be added.
 */
public interface IRPMessage extends IRPModelElement {

	IRPCollection getActualParameterList();

	IRPAssociationRole getCommunicationConnection();

	String getCondition();

	IRPSysMLPort getFlowPort();

	IRPInterfaceItem getFormalInterfaceItem();

	IRPClassifier getFormalType();

	String getMessageType();

	String getReturnValue();

	String getSequenceNumber();

	String getSignature();

	IRPClassifierRole getSource();

	IRPExecutionOccurrence getSourceExecutionOccurrence();

	IRPClassifierRole getTarget();

	IRPExecutionOccurrence getTargetExecutionOccurrence();

	String getTimerValue();

	void setFormalType(IRPModelElement formalType);

	IRPExecutionOccurrence addSourceExecutionOccurrence();

	IRPExecutionOccurrence addTargetExecutionOccurrence();

	void setFlowPort(IRPSysMLPort sysMLPort);

	void setReturnValue(String value);

	void setTimerValue(String value);
}
