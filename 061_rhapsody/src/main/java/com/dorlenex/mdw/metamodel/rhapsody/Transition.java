/*
 * Model element for a transition from a source to a target state vertex. It holds its label and
 * flags, plus references to its statechart, action, guard, trigger, owning state and the
 * transition it inherits from.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * @model
 */
public interface Transition extends ModelElement {
	String getItsLabel();

	void setItsLabel(String value);

	boolean isOverridden();

	void setIsOverridden(boolean value);

	boolean isDefaultTransition();

	void setIsDefaultTransition(boolean value);

	boolean isStaticReaction();

	void setIsStaticReaction(boolean value);

	Statechart getStatechart();

	void setStatechart(Statechart value);

	Transition getInheritsFrom();

	void setInheritsFrom(Transition value);

	Action getAction();

	void setAction(Action value);

	Guard getGuard();

	void setGuard(Guard value);

	Trigger getTrigger();

	void setTrigger(Trigger value);

	State getOfState();

	void setOfState(State value);

	/**
	 * The only list feature, and no setter is declared for it.
	 */
	MDWEList getCompoundSource();

	StateVertex getTarget();

	void setTarget(StateVertex value);

	StateVertex getSource();

	void setSource(StateVertex value);

} // Transition
