/*
 * Diagram tied back to one Statechart through a getter and a setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

/**
 * @model
 */
public interface StatechartDiagram extends Diagram {
	Statechart getStatechart();

	void setStatechart(Statechart value);

} // StatechartDiagram
