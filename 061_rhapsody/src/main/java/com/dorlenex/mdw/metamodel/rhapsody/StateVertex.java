/*
 * Model element that can sit in a parent State and a swimlane, and that has lists of incoming and
 * outgoing transitions.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface StateVertex extends ModelElement {
	State getParent();

	void setParent(State value);

	MDWEList getOutTransitions();

	MDWEList getInTransitions();

	Swimlane getSwimlane();

	void setSwimlane(Swimlane value);

} // StateVertex
