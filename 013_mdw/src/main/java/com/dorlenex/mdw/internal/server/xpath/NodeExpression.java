/*
 * Selects child nodes of the context node through XPathNode.getNodes: all of them for the "*"
 * wildcard, otherwise those with the given name.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

/**
 * {@link Expression} implementation for element nodes.
 */
class NodeExpression extends NamedEpression {

   static Expression create(String name) {
      return new NodeExpression(name);
   }

   private NodeExpression(String name) {
      super(name);
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      if (isWildchar()) {
         return node.getNodes();
      }
      else {
         return node.getNodes(getName());
      }
   }

   @Override
   public String toString() {
      return getName();
   }

}
