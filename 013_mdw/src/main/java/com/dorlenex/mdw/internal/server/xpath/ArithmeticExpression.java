/*
 * Evaluates a chain of operands joined by one arithmetic operator and folds their numeric values
 * left to right. The static create method extends an existing chain when the operator repeats, so
 * "a + b + c" becomes one expression with three operands. A different operator makes the old chain
 * the first operand of a new one. Operand values come from ConvertUtils.evaluateNumber, and the
 * boxed type of the running result chooses the arithmetic for each step.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Expression} implementation for {@link ArithmeticOperator}.
 */
class ArithmeticExpression extends Expression {

   private final List<Expression> expressions;
   private final ArithmeticOperator operator;

   static Expression create(Expression first, ArithmeticOperator operator, Expression second) {
      if (first instanceof ArithmeticExpression) {
         // The operand is appended to first's own list, so the returned object is the same
         // instance as first.
         if (((ArithmeticExpression)first).operator == operator) {
            ((ArithmeticExpression)first).expressions.add(second);
            return first;
         }
      }
      return new ArithmeticExpression(first, operator, second);
   }

   private ArithmeticExpression(Expression first, ArithmeticOperator operator, Expression second) {
      this.operator = operator;
      // The constructor stores two operands, so the list is never empty and evaluate never returns
      // null.
      this.expressions = new ArrayList<Expression>(2);
      expressions.add(first);
      expressions.add(second);
   }

   @Override
   Object evaluate(XPathNode node) throws CoreException {
      Number result = null;
      for (Expression expression : expressions) {
         Number value = ConvertUtils.evaluateNumber(this, expression, node);
         if (value == null) {
            // A missing value counts as 0, e.g. an empty node set in "x + 5" gives 5.
            value = 0;
         }
         if (result == null) {
            result = value;
         }
         else {
            result = evaluate(result, value);
         }
      }
      return result;
   }

   /**
    * Only the type of n1 decides the arithmetic, and n2 is converted to that type: Integer 7 div
    * Double 2.5 truncates 2.5 to 2 and gives 3. A Number type other than the four checked here
    * ends in IllegalStateException.
    */
   private Number evaluate(Number n1, Number n2) {
      if (n1 instanceof Integer) {
         switch (operator) {
            case PLUS:
               return n1.intValue() + n2.intValue(); 
            case MINUS:
               return n1.intValue() - n2.intValue(); 
            case MULTIPLY:
               return n1.intValue() * n2.intValue(); 
            case DIVIDE:
            case IDIVIDE:
               // On int and long, div and idiv both truncate, e.g. 7 div 2 gives 3, and a zero
               // divisor raises ArithmeticException.
               return n1.intValue() / n2.intValue(); 
            case MODULO:
               return n1.intValue() % n2.intValue(); 
            default:
            throw new IllegalStateException();
         }
      }
      if (n1 instanceof Long) {
         switch (operator) {
            case PLUS:
               return n1.longValue() + n2.longValue(); 
            case MINUS:
               return n1.longValue() - n2.longValue(); 
            case MULTIPLY:
               return n1.longValue() * n2.longValue(); 
            case DIVIDE:
            case IDIVIDE:
               return n1.longValue() / n2.longValue(); 
            case MODULO:
               return n1.longValue() % n2.longValue(); 
            default:
            throw new IllegalStateException();
         }
      }
      if (n1 instanceof Float) {
         switch (operator) {
            case PLUS:
               return n1.floatValue() + n2.floatValue(); 
            case MINUS:
               return n1.floatValue() - n2.floatValue(); 
            case MULTIPLY:
               return n1.floatValue() * n2.floatValue(); 
            case DIVIDE:
               // Floating-point division by zero gives Infinity or NaN and raises no exception.
               return n1.floatValue() / n2.floatValue(); 
            case IDIVIDE:
               // idiv and mod on floating values truncate to an Integer, e.g. 7.5 idiv 2 gives
               // (int) 3.75 = 3, so any later step in the chain uses the Integer branch.
               return (int)(n1.floatValue() / n2.floatValue()); 
            case MODULO:
               return (int)(n1.floatValue() % n2.floatValue()); 
            default:
            throw new IllegalStateException();
         }
      }
      if (n1 instanceof Double) {
         switch (operator) {
            case PLUS:
               return n1.doubleValue() + n2.doubleValue(); 
            case MINUS:
               return n1.doubleValue() - n2.doubleValue(); 
            case MULTIPLY:
               return n1.doubleValue() * n2.doubleValue(); 
            case DIVIDE:
               return n1.doubleValue() / n2.doubleValue(); 
            case IDIVIDE:
               return (int)(n1.doubleValue() / n2.doubleValue()); 
            case MODULO:
               return (int)(n1.doubleValue() % n2.doubleValue()); 
            default:
            throw new IllegalStateException();
         }
      }
      throw new IllegalStateException();
   }

   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder();
      for (Expression expression : expressions) {
         if (buffer.length() != 0) {
            // Prints the flat chain with the operator keyword, e.g. "a + b + c"; nested chains get
            // no parentheses.
            buffer.append(' ').append(operator).append(' ');
         }
         buffer.append(expression);
      }
      return buffer.toString();
   }

}
