package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface Label extends ModelElement {

} // Label
