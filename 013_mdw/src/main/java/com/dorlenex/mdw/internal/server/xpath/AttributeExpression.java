/*
 * Selects the context node's attribute with the given name through XPathNode.getAttribute, or all
 * its attributes through getAttributes when the name is "*"; toString prints the name with a
 * leading "@".
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

/**
 * {@link Expression} implementation for attributes.
 */
class AttributeExpression extends NamedEpression {

   static Expression create(String name) {
      return new AttributeExpression(name);
   }

   private AttributeExpression(String name) {
      super(name);
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      if (isWildchar()) {
         return node.getAttributes();
      }
      else {
         return node.getAttribute(getName());
      }
   }

   @Override
   public String toString() {
      return new StringBuilder()
       .append("@")
       .append(getName())
       .toString();
   }

}
