/*
 * Holds an interaction type string and a getter-only list of interaction operands.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface InteractionOperator extends ModelElement {
	String getInteractionType();
	void setInteractionType(String value);
	MDWEList getInteractionOperands();
}
