package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Connector extends StateVertex {
	/**
	 * @model
	 */
	ConnectorKind getConnectorType();

	/**
	 * @model
	 */
	void setConnectorType(ConnectorKind value);

	/**
	 * @model
	 */
	MDWEList getDerivedInEdges();

	/**
	 * @model
	 */
	Transition getDerivedOutEdge();

	/**
	 * @model
	 */
	void setDerivedOutEdge(Transition value);

	/**
	 * @model
	 */
	State getOfState();

	/**
	 * @model
	 */
	void setOfState(State value);

} // Connector
