package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface UseCaseDiagram extends Diagram {

} // UseCaseDiagram
