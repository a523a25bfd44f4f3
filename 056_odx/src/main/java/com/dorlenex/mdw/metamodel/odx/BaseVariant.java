/*
 * Extends a hierarchy element with diagnostic variables, variable groups, a dynamically defined
 * spec, a base variant pattern and a list of parent references.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface BaseVariant extends HierarchyElement {

	DiagVariables getDiagVariables();

	void setDiagVariables(DiagVariables value);

	MDWEList<VariableGroup> getVariableGroups();

	DynDefinedSpec getDynDefinedSpec();

	void setDynDefinedSpec(DynDefinedSpec value);

	BaseVariantPattern getBaseVariantPattern();

	void setBaseVariantPattern(BaseVariantPattern value);

	MDWEList<ParentRef> getParentRefs();

}
