package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface TimingDiagram extends SequenceDiagram {

} // TimingDiagram
