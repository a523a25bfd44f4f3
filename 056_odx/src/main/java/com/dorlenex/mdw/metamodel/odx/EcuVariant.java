/*
 * A HierarchyElement that adds diag variables, variable groups, variant patterns, a DynDefinedSpec
 * and parent references. Only DiagVariables and DynDefinedSpec have setters; the lists have
 * getters alone.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface EcuVariant extends HierarchyElement {

   DiagVariables getDiagVariables();

   void setDiagVariables(DiagVariables value);

   MDWEList<VariableGroup> getVariableGroups();

   MDWEList<EcuVariantPattern> getEcuVariantPatterns();

   DynDefinedSpec getDynDefinedSpec();

   void setDynDefinedSpec(DynDefinedSpec value);

   MDWEList<ParentRef> getParentRefs();

}
