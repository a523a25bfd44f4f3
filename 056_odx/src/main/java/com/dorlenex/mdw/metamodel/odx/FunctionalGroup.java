/*
 * A HierarchyElement that adds one DiagVariables element, a list of variable groups and a list of
 * parent references.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface FunctionalGroup extends HierarchyElement {

   DiagVariables getDiagVariables();

   void setDiagVariables(DiagVariables value);

   MDWEList<VariableGroup> getVariableGroups();

   MDWEList<ParentRef> getParentRefs();

}
