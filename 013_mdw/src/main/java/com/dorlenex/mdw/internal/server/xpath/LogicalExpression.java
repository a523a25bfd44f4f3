/*
 * Combines operands with a single and/or operator and converts each operand's result to a Boolean
 * through ConvertUtils.evaluateBoolean. Like ArithmeticExpression, create appends to an existing
 * chain with the same operator, so "a and b and c" holds three operands. A mixed create call for
 * "a and b or c" turns the and-chain into the first operand of a new or-chain.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Expression} for {@link LogicalOperator}.
 */
class LogicalExpression extends Expression {

   private final List<Expression> expressions;
   private final LogicalOperator operator;

   static Expression create(Expression first, LogicalOperator operator, Expression second) {
      if (first instanceof LogicalExpression) {
         if (((LogicalExpression)first).operator == operator) {
            ((LogicalExpression)first).expressions.add(second);
            return first;
         }
      }
      return new LogicalExpression(first, operator, second);
   }

   private LogicalExpression(Expression first, LogicalOperator operator, Expression second) {
      this.operator = operator;
      this.expressions = new ArrayList<Expression>(2);
      expressions.add(first);
      expressions.add(second);
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      switch (operator) {
      case AND:
         for (Expression expression : expressions) {
            Boolean value = ConvertUtils.evaluateBoolean(this, expression, node);
            // Stops at the first false or null operand; later operands are not evaluated, so their
            // conversion errors never surface.
            if ((value == null) || !value) {
               return false;
            }
         }
         return true;
      case OR:
         for (Expression expression : expressions) {
            Boolean value = ConvertUtils.evaluateBoolean(this, expression, node);
            // Null counts as false here; the loop returns at the first true operand.
            if ((value != null) && value) {
               return true;
            }
         }
         return false;
      default:
         throw new IllegalStateException();
      }
   }

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      for (Expression expression : expressions) {
         if (buffer.length() != 0) {
            buffer.append(' ').append(operator).append(' ');
         }
         buffer.append(expression);
      }
      return buffer.toString();
   }

}
