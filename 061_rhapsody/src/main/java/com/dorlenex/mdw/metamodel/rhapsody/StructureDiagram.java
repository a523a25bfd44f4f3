package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface StructureDiagram extends Diagram {

} // StructureDiagram
