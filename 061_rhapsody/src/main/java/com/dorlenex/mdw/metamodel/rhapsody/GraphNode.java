package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface GraphNode extends GraphElement {

} // GraphNode
