package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Diagram extends Unit {
	/**
	 * @model
	 */
	MDWEList getGraphicalElements();

	/**
	 * @model
	 */
	MDWEList getElementsInDiagram();

} // Diagram
