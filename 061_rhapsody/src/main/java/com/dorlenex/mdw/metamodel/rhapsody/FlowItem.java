/*
 * Classifier exposing a represented list; no setter replaces the list itself.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface FlowItem extends Classifier {
	MDWEList getRepresented();

} // FlowItem
