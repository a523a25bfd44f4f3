/*
 * Diagram linked to one Collaboration, its logical collaboration, through a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface CollaborationDiagram extends Diagram {
	Collaboration getLogicalCollaboration();

	void setLogicalCollaboration(Collaboration value);

} // CollaborationDiagram
