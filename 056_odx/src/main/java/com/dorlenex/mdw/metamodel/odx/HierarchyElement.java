/*
 * A DiagLayer that adds a list of ComparamRef entries, inherited by EcuVariant and
 * FunctionalGroup.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface HierarchyElement extends DiagLayer {

   MDWEList<ComparamRef> getComparamRefs();

}
