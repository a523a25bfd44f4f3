/*
 * Declares a message point with a MessagePointKind type, the Message it refers to, and references
 * to an InteractionOccurrence, an InteractionOperator and a ClassifierRole.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface MessagePoint extends ModelElement {
	MessagePointKind getType();
	void setType(MessagePointKind value);
	Message getMessage();
	void setMessage(Message value);
	InteractionOccurrence getInteractionOccurrence();
	void setInteractionOccurrence(InteractionOccurrence value);
	InteractionOperator getInteractionOperator();
	void setInteractionOperator(InteractionOperator value);
	ClassifierRole getClassifierRole();
	void setClassifierRole(ClassifierRole value);
}
