/*
 * Extends Statechart with an analysis-only flag, a swimlane list without a setter, and a linked
 * ActivityDiagram.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Flowchart extends Statechart {
	boolean isAnalysisOnly();
	void setIsAnalysisOnly(boolean value);
	MDWEList getSwimlanes();
	ActivityDiagram getFlowchartDiagram();
	void setFlowchartDiagram(ActivityDiagram value);
}
