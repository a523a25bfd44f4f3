package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ValueSpecification extends ModelElement {

} // ValueSpecification
