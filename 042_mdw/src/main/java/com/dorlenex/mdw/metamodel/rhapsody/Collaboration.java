package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Collaboration extends ModelElement {
	/**
	 * @model
	 */
	String getActivationCondition();

	/**
	 * @model
	 */
	void setActivationCondition(String value);

	/**
	 * @model
	 */
	ActivationMode getActivationMode();

	/**
	 * @model
	 */
	void setActivationMode(ActivationMode value);

	/**
	 * @model
	 */
	CollaborationMode getMode();

	/**
	 * @model
	 */
	void setMode(CollaborationMode value);

	/**
	 * @model
	 */
	MDWEList getClassifier();

	/**
	 * @model
	 */
	MDWEList getAssociations();

	/**
	 * @model
	 */
	MDWEList getMessages();

	/**
	 * @model
	 */
	MDWEList getMessagePoints();

	/**
	 * @model
	 */
	MDWEList getInteractionOccurrences();

	/**
	 * @model
	 */
	MDWEList getExecutionOccurrences();

	/**
	 * @model
	 */
	MDWEList getInteractionOperators();

} // Collaboration
