/*
 * Model element that represents another element, with a getter and setter, and holds contents and
 * swimlanes lists.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Swimlane extends ModelElement {
	ModelElement getRepresents();

	void setRepresents(ModelElement value);

	MDWEList getContents();

	MDWEList getSwimlanes();

} // Swimlane
