/*
 * Converts raw expression results (nodes, node lists, strings, booleans, numbers) into the types
 * each operator needs. evaluatePrimitive first reduces node results to their values, and toBoolean
 * or toNumber then parse them. toNodes goes the other way and widens a single node to a list. A
 * failed conversion raises a CoreException whose message names the expression and its enclosing
 * context.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.server.report.XPathNode;

import java.util.Collections;
import java.util.List;

/**
 * Utility methods for conversions of {@link Expression} evaluation.
 */
class ConvertUtils {

   /**
    * Reduces a node, or a list holding exactly one node, to that node's value, and an empty list
    * to null; other values pass through unchanged.
    */
   static Object evaluatePrimitive(Expression expression, XPathNode node) throws CoreException {
      return toPrimitive(expression, expression.evaluate(node));
   }

   private static Object toPrimitive(Expression expression, Object value) throws CoreException {
      if (value instanceof XPathNode) {
         return ((XPathNode) value).getValue();
      }
      else if (value instanceof List && ((List<?>) value).size() <= 1) {
         if (((List<?>) value).size() == 1) {
            // The single element is cast to XPathNode, so the list must hold nodes.
            return ((XPathNode) ((List<?>) value).get(0)).getValue();
         }
         else {
            return null;
         }
      }
      else {
         return value;
      }
   }

   static Boolean evaluateBoolean(Expression context, Expression expression, XPathNode node) throws CoreException {
      return toBoolean(context, expression, evaluatePrimitive(expression, node));
   }

   private static Boolean toBoolean(Expression context, Expression expression, Object value) throws CoreException {
      if (value instanceof Boolean) {
         return (Boolean) value;
      }
      else if (value instanceof String) {
         String stringValue = (String) value;
         // Matching ignores case, so "TRUE" and "False" convert, while "yes" or "1" raise
         // CoreException.
         if (Boolean.TRUE.toString().equalsIgnoreCase(stringValue)) {
            return true;
         }
         else if (Boolean.FALSE.toString().equalsIgnoreCase(stringValue)) {
            return false;
         }
         else {
            throw createConvertException(context, expression, "boolean");
         }
      }
      else if (value != null) {
         throw createConvertException(context, expression, "boolean");
      }
      else {
         // Null passes through, and each caller decides what absence means; LogicalExpression, for
         // one, treats it as false.
         return null;
      }
   }

   static Number evaluateNumber(Expression context, Expression expression, XPathNode node) throws CoreException {
      return toNumber(context, expression, evaluatePrimitive(expression, node));
   }

   static Number toNumber(Expression context, Expression expression, Object value) throws CoreException {
      if (value instanceof Number) {
         return (Number) value;
      }
      else if (value instanceof String) {
         try {
            // Integer parsing comes first so that "42" stays an Integer and keeps integer
            // arithmetic; "42.5", or "3000000000", which is beyond int range, falls back to
            // Double.
            return Integer.parseInt((String) value);
         }
         catch (NumberFormatException e) {
            // not an integer, try a decimal below
         }
         try {
            return Double.parseDouble((String) value);
         }
         catch (NumberFormatException e) {
            throw createConvertException(context, expression, "number");
         }
      }
      else if (value != null) {
         throw createConvertException(context, expression, "number");
      }
      else {
         return null;
      }
   }

   static List<XPathNode> evaluateNodes(Expression context, Expression expression, XPathNode node) throws CoreException {
      return toNodes(context, expression, expression.evaluate(node));
   }

   @SuppressWarnings("unchecked")
   static List<XPathNode> toNodes(Object context, Object expression, Object value) throws CoreException {
      if (value instanceof XPathNode) {
         // A single node becomes a one-element list and null becomes an empty list, so callers can
         // loop without checks.
         return Collections.singletonList((XPathNode)value);
      }
      else if (value instanceof List) {
         // The cast is unchecked; the elements are not checked to be nodes.
         return (List<XPathNode>) value;
      }
      else if (value != null) {
         throw createConvertException(context, expression, "Node");
      }
      else {
         return Collections.emptyList();
      }
   }
   
   static boolean equals(Expression context, Expression expression, Object o1, Object o2) throws CoreException {
      if (o1 == null) {
         return (o2 == null);
      }
      else if (o2 == null) {
         return false;
      }
      else if (o1.getClass() != o2.getClass()) {
         // Only a String on the left is coerced toward the type of the right value: "5" against
         // Integer 5 becomes Integer 5 and is equal, while "5.0" parses as Double and does not
         // equal Integer 5.
         if (o1 instanceof String) {
            if (o2 instanceof Boolean) {
               o1 = toBoolean(context, expression, o1);
            }
            else if (o2 instanceof Number) {
               o1 = toNumber(context, expression, o1);
            }
         }
      }
      return o1.equals(o2);
   }

   private static CoreException createConvertException(Object context, Object expression, String type) {
      StringBuilder buffer = new StringBuilder();
      buffer.append("Expression ").append(expression);
      // The context is added only when it differs from the expression, giving e.g. "Expression
      // price in price > x does not evaluate to a number".
      if ((context != null) && (context != expression)) {
         buffer.append(" in ").append(context);
      }
      buffer.append(" does not evaluate to a ").append(type);
      return new CoreException(buffer.toString());
   }

   private ConvertUtils() {
   }

}
