package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This class represents the definition of a workflow state that may be associated to
 * item of a given type. It defines the allowed transitions between states, and the
 * groups allowed to trigger them.
 */
public interface WorkflowState
      extends
         Element
{
   public MDWEList<WorkflowTransition> getTransitions();

   public MDWEList<Field> getMandatoryFields();

   /**
    * The State this workflow state stands for; transitions link WorkflowStates, not States.
    */
   public State getState();

   public void setState(State value);

} // WorkflowState
