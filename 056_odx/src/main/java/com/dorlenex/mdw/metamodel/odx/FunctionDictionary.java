/*
 * An ODXCategory listing function nodes, function node groups and additional audiences, all
 * reached through list getters.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface FunctionDictionary extends ODXCategory {

   MDWEList<FunctionNode> getFunctionNodes();

   MDWEList<FunctionNodeGroup> getFunctionNodeGroups();

   MDWEList<AdditionalAudience> getAdditionalAudiences();

}
