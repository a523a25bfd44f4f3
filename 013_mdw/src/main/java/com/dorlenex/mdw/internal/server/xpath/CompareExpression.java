/*
 * Compares each node selected by the left operand with a right operand under one CompareOperator
 * and yields a Boolean. Equality tests pass the node's value to ConvertUtils.equals. Ordering
 * tests convert both sides to numbers and compare them as doubles. The right operand is evaluated
 * again against the context node for each left-hand node.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.List;

/**
 * {@link Expression} implementation for {@link CompareOperator}.
 */
class CompareExpression extends Expression {

   private final Expression leftOperand;
   private final CompareOperator operator;
   private final Expression rigthOperand;

   static Expression create(Expression leftOperand, CompareOperator operator, Expression rigthOperand) {
      // named expression on right, convert its name to a string literal
      if (rigthOperand instanceof NamedEpression) {
         // So in "type = foo" the word foo is matched as the text "foo" and selects no child
         // nodes.
         rigthOperand = Literal.createString(((NamedEpression)rigthOperand).getName());
      }
      return new CompareExpression(leftOperand, operator, rigthOperand);
   }

   private CompareExpression(Expression leftOperand, CompareOperator operator, Expression rigthOperand) {
      this.leftOperand = leftOperand;
      this.operator = operator;
      this.rigthOperand = rigthOperand;
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      List<XPathNode> children = ConvertUtils.evaluateNodes(this, leftOperand, node);
      // An empty selection gives false, and one failing node is enough to return false: "price >
      // 4" with node values "3" and "5" gives false.
      if (children.isEmpty()) {
         return false;
      }
      for (XPathNode child : children) {
         if (!evaluate(node, child.getValue())) {
            return false;
         }
      }
      return true;
   }

   private boolean evaluate(XPathNode node, Object leftValue) throws CoreException {
      switch (operator) {
      case EQUAL:
      case NOT_EQUAL:
         return evaluateNonNumbers(node, leftValue);
      case LOWER:
      case LOWER_OR_EQUAL:
      case GREATER:
      case GREATER_OR_EQUAL:
         return evaluateNumbers(node, leftValue);
      default:
         throw new IllegalStateException();
      }
   }

   private boolean evaluateNonNumbers(XPathNode node, Object leftValue) throws CoreException {
      // evaluatePrimitive reduces a single-node result to that node's value and an empty result to
      // null.
      Object rightValue = ConvertUtils.evaluatePrimitive(rigthOperand, node);
      switch (operator) {
      case EQUAL:
         return ConvertUtils.equals(this, leftOperand, leftValue, rightValue);
      case NOT_EQUAL:
         return !ConvertUtils.equals(this, leftOperand, leftValue, rightValue);
      default:
         throw new IllegalStateException();
      }
   }

   private boolean evaluateNumbers(XPathNode node, Object leftValue) throws CoreException {
      // Left text that is not numeric raises CoreException in toNumber, while a null on either
      // side makes the comparison false.
      Number n1 = ConvertUtils.toNumber(this, leftOperand, leftValue);
      if (n1 == null) {
         return false;
      }
      Number n2 = ConvertUtils.evaluateNumber(this, rigthOperand, node);
      if (n2 == null) {
         return false;
      }
      switch (operator) {
      case LOWER:
         // Both sides are compared as doubles, so Integer 5 and Double 5.0 count as equal here.
         if (n1.doubleValue() < n2.doubleValue()) {
            return true;
         }
         else {
            return false;
         }
      case LOWER_OR_EQUAL:
         if (n1.doubleValue() <= n2.doubleValue()) {
            return true;
         }
         else {
            return false;
         }
      case GREATER:
         if (n1.doubleValue() > n2.doubleValue()) {
            return true;
         }
         else {
            return false;
         }
      case GREATER_OR_EQUAL:
         if (n1.doubleValue() >= n2.doubleValue()) {
            return true;
         }
         else {
            return false;
         }
      default:
         throw new IllegalStateException();
      }
   }

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      buffer.append(leftOperand);
      buffer.append(' ').append(operator).append(' ');
      buffer.append(rigthOperand);
      return buffer.toString();
   }

}
