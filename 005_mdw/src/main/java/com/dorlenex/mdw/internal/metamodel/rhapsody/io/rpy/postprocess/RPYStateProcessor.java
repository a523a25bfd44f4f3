/*
 * Finishes state data in two passes over all State instances. The first pass names parentless
 * unnamed states "ROOT" and fills each state's logical states. The second builds dotted full
 * names, collects static-reaction transitions and spreads a state's swimlane into its nested
 * statechart. The passes must stay in this order because full names are built from parent names,
 * which must already carry the "ROOT" rename.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Swimlane;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;

import java.util.ArrayList;
import java.util.List;

class RPYStateProcessor extends ResourceRunnable
{

  @Override
  public String toString()
  {
    return "State";
  }
  
  RPYStateProcessor( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    for( State state : this.<State>getInstances( RhapsodyPackage.eINSTANCE.getState()))
    {
      checkCanceled();
      // Only a state with an empty name and no parent is renamed; an unnamed nested state keeps
      // its empty name.
      if( state.getName().equals( "") && state.getParent() == null)
      {
        state.setName( "ROOT");
      }
      // Logical states reach only two levels down: for root, A, B, C nested in that order, the
      // root's list is A and B, and C is left out. addAllUnique skips states already present.
      addAllUnique( state.getLogicalStates(), getLogicalStates( state));
    }

    for( State state : this.<State>getInstances( RhapsodyPackage.eINSTANCE.getState(), true))
    {
      checkCanceled();
      StringBuilder builder = new StringBuilder();
      State currentState = state;
      builder.append( state.getName());
      while( currentState.getParent() != null )
      {
        checkCanceled();
        currentState = currentState.getParent();
        // The dot goes in before the parent name so the prefix grows leftward: state On under Idle
        // under the root gives "ROOT.Idle.On".
        builder.insert( 0, ".");
        builder.insert( 0, currentState.getName());
      }
      state.setFullNameInStatechart( builder.toString());

      /* Out transitions of the state that are static reactions
       * are added to State.staticReactions.
       */
      MDWEList list = state.getOutTransitions();
      for ( Object object : list)
      {
        checkCanceled();
        if ( object instanceof Transition)
        {
          Transition transition = (Transition) object;
          if ( transition.isStaticReaction())
          {
            addUnique(state.getStaticReactions(), transition);
          }
        }
      }

      // A state without a swimlane or without a nested statechart leaves the nested states as they
      // are.
      setSwimlane( state.getNestedStatechart(), state.getSwimlane());
    }
  }
  
  /**
   * Sets the swimlane on the root state and its logical states, recursing into nested statecharts
   * of those states. Nothing happens when the statechart has no root state.
   */
  private void setSwimlane( Statechart statechart, Swimlane swimlane)
  {
    if ( statechart == null || swimlane == null) return;
    State root = statechart.getRootState();
    if ( root == null) return;
    root.setSwimlane( swimlane);
    for ( Object object : root.getLogicalStates())
    {
      if ( object instanceof StateVertex)
      {
        StateVertex vertex = (StateVertex)object;
        vertex.setSwimlane( swimlane);
        if ( vertex instanceof State)
        {
          setSwimlane( ((State)vertex).getNestedStatechart(), swimlane);
        }
      }
    }
  }

  /**
   * Return the given state sub states and the sub states of his sub states.
   */
  private List<State> getLogicalStates( State state)
  {
    List<State> logicalStates = new ArrayList<State>();
    MDWList subStates = state.getSubStates();
    logicalStates.addAll( subStates);
    for( Object subState : subStates)
    {
      checkCanceled();
      // Every sub state is cast to State, so getSubStates must hold only states.
      logicalStates.addAll( ((State)subState).getSubStates());
    }
    return logicalStates;
  }
}
