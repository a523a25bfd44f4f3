/*
 * Adds source and target GraphElements, and a containing GraphEdge that lets one edge sit inside
 * another.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

public interface GraphEdge extends GraphElement {
	GraphElement getSource();
	void setSource(GraphElement value);
	GraphElement getTarget();
	void setTarget(GraphElement value);
	GraphEdge getContainingArrow();
	void setContainingArrow(GraphEdge value);
}
