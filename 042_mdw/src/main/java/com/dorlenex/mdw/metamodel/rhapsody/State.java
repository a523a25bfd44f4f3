/*
 * Extends StateVertex with a StateKind, entry and exit action strings, and boolean flags each
 * written through a setIsX setter. It holds single references to two statecharts, a default
 * transition, an activity reference, a SendAction, and another State it inherits from. Sub state
 * vertices, sub states, logical states and static reactions are lists with only getters. The
 * interface keeps every flag and reference as its own property and derives none from another.
 */
package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface State extends StateVertex {

  public StateKind getStateType();

  public void setStateType(StateKind value);

  public String getEntryAction();

  public void setEntryAction(String value);

  public String getExitAction();

  public void setExitAction(String value);

  public boolean isOverridden();

  public void setIsOverridden(boolean value);

  public boolean isReferenceActivity();

  public void setIsReferenceActivity(boolean value);

  public String getFullNameInStatechart();

  public void setFullNameInStatechart(String value);

  public boolean isAnd();

  public void setIsAnd(boolean value);

  public boolean isCompound();

  public void setIsCompound(boolean value);

  public boolean isLeaf();

  public void setIsLeaf(boolean value);

  public boolean isRoot();

  public void setIsRoot(boolean value);

  public Statechart getNestedStatechart();

  public void setNestedStatechart(Statechart value);

  public Statechart getStatechart();

  public void setStatechart(Statechart value);

  public MDWEList getSubStateVertices();

  public Transition getDefaultTransition();

  public void setDefaultTransition(Transition value);

  public ModelElement getReferenceToActivity();

  public void setReferenceToActivity(ModelElement value);

  /**
   * Typed as State, so an inheritance chain can be walked one State at a time.
   */
  public State getInheritsFrom();

  public void setInheritsFrom(State value);

  public MDWEList getLogicalStates();

  public MDWEList getStaticReactions();

  public MDWEList getSubStates();

  public SendAction getSendAction();

  public void setSendAction(SendAction value);

}
