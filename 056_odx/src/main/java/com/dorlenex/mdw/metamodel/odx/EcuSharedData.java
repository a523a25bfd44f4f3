/*
 * A DiagLayer that adds one DiagVariables element, replaced through its setter, and a list of
 * variable groups.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EcuSharedData extends DiagLayer {

   DiagVariables getDiagVariables();

   void setDiagVariables(DiagVariables value);

   MDWEList<VariableGroup> getVariableGroups();

}
