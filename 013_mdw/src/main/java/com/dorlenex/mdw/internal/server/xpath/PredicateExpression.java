/*
 * Filters the nodes selected by an expression. It keeps each node for which the predicate,
 * evaluated with that node as its context, converts to true.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Expression} filtering nodes with a predicate.
 */
class PredicateExpression extends Expression {

   private final Expression expression;
   private final Expression predicate;

   static Expression create(Expression expression, Expression predicate) {
      // With no predicate the expression itself is returned, so no wrapper is built.
      if ( predicate != null) {
         return new PredicateExpression(expression, predicate); 
      }
      else {
         return expression;
      }
   }

   private PredicateExpression(Expression expression, Expression predicate) {
      this.expression = expression;
      this.predicate = predicate;
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      List<XPathNode> result = new ArrayList<XPathNode>();
      for (XPathNode child : ConvertUtils.evaluateNodes(this, expression, node)) {
         Boolean value = ConvertUtils.evaluateBoolean(this, predicate, child);
         // Null and false both drop the node; the result is a new list, possibly empty, never
         // null.
         if ((value != null) && value.booleanValue()) {
            result.add(child);
         }
      }
      return result;
   }

   @Override
   public String toString() {
      return new StringBuilder()
       .append(expression.toString())
       .append('[')
       .append(predicate)
       .append(']')
       .toString();
   }

}
