/*
 * Specializes this package's Class into a statechart. It has override and main-behavior flags,
 * references to its root state, owning classifier, inherited statechart and diagram, and a list of
 * all triggers with no setter.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Statechart extends Class {
	boolean isOverridden();

	void setIsOverridden(boolean value);

	boolean isMainBehavior();

	void setIsMainBehavior(boolean value);

	State getRootState();

	void setRootState(State value);

	Classifier getItsClass();

	void setItsClass(Classifier value);

	MDWEList getAllTriggers();

	Statechart getInheritsFrom();

	void setInheritsFrom(Statechart value);

	StatechartDiagram getStatechartDiagram();

	void setStatechartDiagram(StatechartDiagram value);

} // Statechart
