/*
 * Declares what a classifier adds on top of Unit: many list-valued accessors returning MDWEList
 * with no setters, plus a statechart and an activity diagram (typed Flowchart), each with its own
 * getter and setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Classifier extends Unit {
	
	MDWEList getAttributes();

	MDWEList getInterfaceItems();

	MDWEList getOperations();
	
	MDWEList getRelations();

	MDWEList getNestedClassifiers();

	Statechart getStatechart();

	void setStatechart(Statechart statechart);

	Flowchart getActivityDiagram();

	void setActivityDiagram(Flowchart pActivityDiagram);

	MDWEList getLinks();

	MDWEList getFlows();

	MDWEList getFlowItems();

	MDWEList getPorts();

	MDWEList getDerivedClassifiers();

	MDWEList getBaseClassifiers();

	MDWEList getGeneralizations();

	MDWEList getBehavioralDiagrams();

	MDWEList getSequenceDiagrams();

	MDWEList getObjectModelDiagrams();
}
