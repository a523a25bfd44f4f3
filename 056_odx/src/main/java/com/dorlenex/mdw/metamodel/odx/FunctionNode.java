/*
 * A BaseFunctionNode that nests further FunctionNode children, so nodes can form a tree.
 */
package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface FunctionNode extends BaseFunctionNode {

   MDWEList<FunctionNode> getFunctionNodes();

}
