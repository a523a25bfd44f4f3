package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ObjectModelDiagram extends Diagram {

} // ObjectModelDiagram
