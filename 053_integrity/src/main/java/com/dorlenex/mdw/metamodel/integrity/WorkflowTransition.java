package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * This class represents a workflow transition between two states
 */
public interface WorkflowTransition
      extends
         Element
{
   public WorkflowState getSource();

   public void setSource(WorkflowState value);

   public WorkflowState getTarget();

   public void setTarget(WorkflowState value);

   /**
    * Groups allowed to trigger this transition; it holds Group, not User or other principals.
    */
   public MDWEList<Group> getGroups();

} // WorkflowTransition
