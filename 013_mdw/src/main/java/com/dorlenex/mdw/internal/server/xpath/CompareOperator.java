/*
 * Lists the six comparisons an expression can make, each tied to the symbol it prints as.
 */
package com.dorlenex.mdw.internal.server.xpath;

/**
 * A comparison operator.
 */
enum CompareOperator {
   /** Equal to. */
   EQUAL("="),
   /** Not equal to. */
   NOT_EQUAL("!="),
   /** Lower than. */
   LOWER("<"),
   /** Lower than or equal to. */
   LOWER_OR_EQUAL("<="),
   /** Greater than. */
   GREATER(">"),
   /** Greater than or equal to. */
   GREATER_OR_EQUAL(">=");

   /**
    * Used when expressions are printed, e.g. "a != b".
    */
   private String symbol;

   private CompareOperator(String symbol) {
      this.symbol = symbol;
   }

   @Override
   public String toString() {
      // So printing LOWER_OR_EQUAL gives "<=", while name() still gives the constant's name.
      return symbol;
   }
}
