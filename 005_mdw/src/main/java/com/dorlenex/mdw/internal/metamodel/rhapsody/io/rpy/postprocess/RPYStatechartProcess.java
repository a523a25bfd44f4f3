/*
 * Derives two kinds of statechart data after reading. For each statechart it walks all vertices,
 * including those of nested statecharts, gathers each vertex's outgoing transitions and records
 * the operations behind their triggers in the statechart's trigger list. It then marks the
 * statechart, and its owning Class, as overriding inherited behavior when the owner generalizes a
 * classifier that has a statechart and every State in this statechart is flagged overridden. The
 * private helpers only read the model; all writes happen in run.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.State;
import com.dorlenex.mdw.metamodel.rhapsody.StateVertex;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Transition;
import com.dorlenex.mdw.metamodel.rhapsody.Trigger;

import java.util.ArrayList;
import java.util.List;

class RPYStatechartProcess extends ResourceRunnable
{

  @Override
  public String toString()
  {
    return "Statechart";
  }
  
  RPYStatechartProcess( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    for( Statechart statechart : this.<Statechart>getInstances( RhapsodyPackage.eINSTANCE.getStatechart(), true))
    {
      checkCanceled();
      
      List<Trigger> triggers = getAllTriggers( statechart);
      for ( Trigger trigger : triggers)
      {
        checkCanceled();
        // Triggers without an operation are skipped, and addUnique keeps an operation that
        // triggers several transitions from appearing twice.
        if ( trigger.getOperation()!=null)
        {
          addUnique( statechart.getAllTriggers(), trigger.getOperation());
        }
      }
      
      /* Handle of Statechart.overridden flag
       * For every generalization of this statechart owner,
       * test if the base classifier has its own statechart.
       * If yes parse all statechart states and check if each one has the override flag set.
       * If yes for all states set it for the statechart too and set the override flag also for the class as it has override the parent behavior.
       */
      boolean hasGeneralization = false;
      Classifier itsClass = statechart.getItsClass();
      if ( itsClass != null)
      {
        for ( Object gObject : itsClass.getGeneralizations())
        {
          checkCanceled();
          Generalization generalization = (Generalization) gObject;
          Classifier base = generalization.getBaseClass();
          // One base classifier with a statechart is enough; the loop does not stop early, but the
          // flag only ever turns true.
          if ( base!=null && base.getStatechart()!=null)
          {
            hasGeneralization=true;
          }
        }
        if ( hasGeneralization)
        {
          boolean isOverriden = true;
          // Non-State vertices are ignored. A statechart with no root state yields an empty list,
          // so isOverriden stays true and the statechart is still flagged when a base has a
          // statechart.
          for ( StateVertex stateVertex : getAllStates(statechart))
          {
            checkCanceled();
            if ( stateVertex instanceof State)
            {
              State state = (State) stateVertex;
              if ( ! state.isOverridden())
              {
                isOverriden = false;
                break;
              }
            }
          }
          if ( isOverriden)
          {
            statechart.setIsOverridden( true);
            // Only a Class owner gets the behavior flag; other classifiers only see the statechart
            // flag.
            if ( itsClass instanceof com.dorlenex.mdw.metamodel.rhapsody.Class)
            {
              ((com.dorlenex.mdw.metamodel.rhapsody.Class)itsClass).setIsBehaviorOverriden( true);
            }
          }
        }
      }
    }
  }
  
  private List<StateVertex> getAllStates( Statechart statechart)
  {
    List<StateVertex> list = new ArrayList<StateVertex>();
    State rootState = statechart.getRootState();
    if ( rootState != null)
    {
      collectAllSubStates( rootState, list);
    }
    return list;
  }

  private List<Trigger> getAllTriggers( Statechart statechart)
  {
    List<StateVertex> states = new ArrayList<StateVertex>();
    // Each collected vertex then costs a full scan of the transition instances in
    // getOutTransitions, so the work grows with vertices times transitions.
    collectStatechart( statechart, states);
    
    List<Transition> outTransitions = new ArrayList<Transition>();
    for ( StateVertex stateVertex : states)
    {
      getOutTransitions( stateVertex, outTransitions);
    }
    
    List<Trigger> triggers = new ArrayList<Trigger>();
    for ( Transition transition : outTransitions)
    {
      Trigger trigger = transition.getTrigger();
      if ( trigger!=null)
      {
        triggers.add( trigger);
      }
    }
    return triggers;
  }

  private void collectStatechart( Statechart statechart, List<StateVertex> list)
  {
    if ( statechart!=null)
    {
      collectAllSubStates( statechart.getRootState(), list);
    }
  }

  /**
   * Pre-order walk: the vertex is added first, then everything in its nested statechart, then its
   * sub state vertices, each recursively; entries that are not a StateVertex are skipped.
   */
  private void collectAllSubStates( StateVertex stateVertex, List<StateVertex> list)
  {
    list.add( stateVertex);
    if ( stateVertex instanceof State)
    {
      State state = (State) stateVertex;
      collectStatechart( state.getNestedStatechart(), list);
      for ( Object vertex : state.getSubStateVertices())
      {
        if ( vertex instanceof StateVertex)
        {
          collectAllSubStates((StateVertex)vertex, list);
        }
      }
    }
  }


  /**
   * Add to the given list the transitions whose source is the given state, and return the list.
   */
  private List<Transition> getOutTransitions( StateVertex state, List<Transition> outTrans)
  {
    for ( Transition transition : this.<Transition>getInstances( RhapsodyPackage.eINSTANCE.getTransition()))
    {
      checkCanceled();
      // Transitions without a source are skipped; matching uses equals against the given vertex.
      if ( transition.getSource() != null)
      {
        if ( transition.getSource().equals( state))
        {
          outTrans.add( transition);
        }
      }
    }
    return outTrans;
  }

}
