package com.dorlenex.mdw.internal.server.xpath;

/**
 * A logical operator.
 */
public enum LogicalOperator {
   /** Logical AND. */
   AND("and"),
   /** Logical OR. */
   OR("or");

   /**
    * Used when expressions are printed, e.g. "a or b".
    */
   private String keyword;

   private LogicalOperator(String keyword) {
      this.keyword = keyword;
   }

   @Override
   public String toString() {
      return keyword;
   }
}
