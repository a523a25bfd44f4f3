package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ComponentDiagram extends Diagram {

} // ComponentDiagram
