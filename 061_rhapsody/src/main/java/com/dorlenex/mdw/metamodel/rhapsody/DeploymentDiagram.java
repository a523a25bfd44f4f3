package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface DeploymentDiagram extends Diagram {

} // DeploymentDiagram
