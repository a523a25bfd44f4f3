/*
 * A BaseFunctionNode holding ODXLink references to function nodes and a nested list of further
 * groups.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface FunctionNodeGroup extends BaseFunctionNode {

   MDWEList<ODXLink> getFunctionNodeRefs();

   MDWEList<FunctionNodeGroup> getFunctionNodeGroups();

}
