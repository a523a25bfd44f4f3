package com.dorlenex.mdw.internal.server.xpath;

/**
 * An arithmetic operator.
 */
enum ArithmeticOperator {
   /** Addition. */
   PLUS("+"),
   /** Subtraction. */
   MINUS("-"),
   /** Multiplication. */
   MULTIPLY("*"),
   /** Division.*/
   DIVIDE("div"),
   /** Division, returning only the integer part. */
   IDIVIDE("idiv"),
   /** Remainder from a division. */
   MODULO("mod");

   /**
    * The keyword appears when expressions are printed, e.g. "a div b".
    */
   private String keyword;

   private ArithmeticOperator(String keyword) {
      this.keyword = keyword;
   }

   @Override
   public String toString() {
      return keyword;
   }
}
