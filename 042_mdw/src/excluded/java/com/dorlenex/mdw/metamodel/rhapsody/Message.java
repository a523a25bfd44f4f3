/*
 * Declares the properties of a message as get/set pairs: a MessageKind, several strings, source
 * and target ClassifierRoles, an InterfaceItem, an AssociationRole, two ExecutionOccurrences and a
 * SysMLPort. The actual parameter list has only a getter, so it is reached through the returned
 * MDWEList and is never replaced by a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Message extends ModelElement {
	MDWEList getActualParameterList();
	/**
	 * Typed as MessageKind, so the value is one of that class's fixed constants or null.
	 */
	MessageKind getMessageType();
	void setMessageType(MessageKind value);
	String getSequenceNumber();
	void setSequenceNumber(String value);
	String getReturnValue();
	void setReturnValue(String value);
	String getCondition();
	void setCondition(String value);
	String getTimerValue();
	void setTimerValue(String value);
	String getSignature();
	void setSignature(String value);
	ClassifierRole getSource();
	void setSource(ClassifierRole value);
	ClassifierRole getTarget();
	void setTarget(ClassifierRole value);
	InterfaceItem getFormalInterfaceItem();
	void setFormalInterfaceItem(InterfaceItem value);
	AssociationRole getCommunicationConnection();
	void setCommunicationConnection(AssociationRole value);
	ExecutionOccurrence getSourceExecutionOccurrence();
	void setSourceExecutionOccurrence(ExecutionOccurrence value);
	ExecutionOccurrence getTargetExecutionOccurrence();
	void setTargetExecutionOccurrence(ExecutionOccurrence value);
	SysMLPort getFlowPort();
	void setFlowPort(SysMLPort value);
}
