/*
 * Lists the three MagicDraw shape type literals; isShape tests a type string against them, and
 * toString yields the literal, e.g. "TextBox" rather than TEXT_BOX.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md;

/**
 * Enumeration of MagicDraw shapes.
 */
public enum MagicDrawShape {
   TEXT_BOX("TextBox"), 

   RECTANGULAR_SHAPE("RectangularShape"),

   SEPARATOR("Separator");

   private String literal;

   private MagicDrawShape(String literal) {
      this.literal = literal;
   }

   public String getLiteral() {
      return literal;
   }

   @Override
   public String toString() {
      return literal;
   }

   /**
    * Exact, case-sensitive match; a null type returns false.
    */
   public static boolean isShape(String type) {
      for (MagicDrawShape shape : MagicDrawShape.values()) {
         if (shape.getLiteral().equals(type)) {
            return true;
         }
      }
      return false;
   }

}
