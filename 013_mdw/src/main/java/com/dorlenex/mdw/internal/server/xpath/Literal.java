/*
 * Holds a constant built from a parser token or a plain string and returns it from evaluate
 * whatever the context node.
 */
package com.dorlenex.mdw.internal.server.xpath;

import com.dorlenex.mdw.server.report.XPathNode;

/**
 * {@link Expression} implementation for literal value.
 */
class Literal extends Expression {

   private final Object value;

   static Expression createInteger(Token token) {
      return new Literal(Integer.parseInt(token.image));
   }

   static Expression createDecimal(Token token) {
      // Decimal and double tokens both become Double values, so arithmetic on them takes the
      // Double branch.
      return new Literal(Double.parseDouble(token.image));
   }

   static Expression createDouble(Token token) {
      return new Literal(Double.parseDouble(token.image));
   }

   static Expression createString(Token token) {
      String value = token.image;
      // Drops the first and last character of the token image; toString adds double quotes back
      // around string values.
      value = value.substring(1,  value.length() - 1);
      return createString(value);
   }

   static Expression createString(String value) {
      return new Literal(value);
   }

   private Literal(Object value) {
      this.value = value;
   }

   @Override
   Object evaluate(XPathNode node) {
      return value;
   }

   @Override
   public String toString() {
      if (value instanceof String) {
         return new StringBuilder()
          .append("\"")
          .append(value)
          .append("\"")
          .toString();
      }
      else {
         return value.toString();
      }
   }
}
