package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Classifier extends Unit {
	/**
	 * @model
	 */
	MDWEList getAttributes();

	/**
	 * @model
	 */
	MDWEList getInterfaceItems();

	/**
	 * @model
	 */
	MDWEList getOperations();

	/**
	 * @model
	 */
	MDWEList getRelations();

	/**
	 * @model
	 */
	MDWEList getNestedClassifiers();

	/**
	 * @model
	 */
	Statechart getStatechart();

	/**
	 * @model
	 */
	void setStatechart(Statechart value);

	/**
	 * @model
	 */
	Flowchart getActivityDiagram();

	/**
	 * @model
	 */
	void setActivityDiagram(Flowchart value);

	/**
	 * @model
	 */
	MDWEList getLinks();

	/**
	 * @model
	 */
	MDWEList getFlows();

	/**
	 * @model
	 */
	MDWEList getFlowItems();

	/**
	 * @model
	 */
	MDWEList getPorts();

	/**
	 * @model
	 */
	MDWEList getDerivedClassifiers();

	/**
	 * @model
	 */
	MDWEList getBaseClassifiers();

	/**
	 * @model
	 */
	MDWEList getGeneralizations();

	/**
	 * @model
	 */
	MDWEList getBehavioralDiagrams();

	/**
	 * @model
	 */
	MDWEList getSequenceDiagrams();

} // Classifier
