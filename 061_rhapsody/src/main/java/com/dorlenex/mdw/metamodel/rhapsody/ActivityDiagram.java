/*
 * Statechart diagram that also refers to one Flowchart through a getter and setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface ActivityDiagram extends StatechartDiagram {
	Flowchart getFlowchart();

	void setFlowchart(Flowchart value);

} // ActivityDiagram
