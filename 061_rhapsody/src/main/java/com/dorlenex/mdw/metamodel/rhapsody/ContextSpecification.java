/*
 * Value specification exposing two lists, multiplicities and value; no setter is declared for
 * either.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface ContextSpecification extends ValueSpecification {
	MDWEList getMultiplicities();

	MDWEList getValue();

} // ContextSpecification
