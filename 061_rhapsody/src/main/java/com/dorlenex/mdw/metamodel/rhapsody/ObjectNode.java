/*
 * Declares a State that represents a ModelElement and lists in-states.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface ObjectNode extends State {

	ModelElement getRepresents();

	void setRepresents(ModelElement value);

	MDWEList getInStates();
}
