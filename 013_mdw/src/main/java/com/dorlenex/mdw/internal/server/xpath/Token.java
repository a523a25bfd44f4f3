/*
 * Holds one lexical unit of an expression: an immutable kind, text and start column, which the
 * parser reads directly through package-private fields.
 */
package com.dorlenex.mdw.internal.server.xpath;

/**
 * A token read by the {@link XPathParser}: its kind, its text as it stands in the expression, and
 * the column (from 1) where it begins.
 */
class Token {

   /** End of the expression. */
   static final int EOF = 0;
   /** A name. */
   static final int NAME = 1;
   /** An integer literal, e.g. 12. */
   static final int INTEGER = 2;
   /** A decimal literal, e.g. 1.5 or .5. */
   static final int DECIMAL = 3;
   /** A double literal with an exponent, e.g. 1e3. */
   static final int DOUBLE = 4;
   /** A string literal in single or double quotes, quotes included in the image. */
   static final int STRING = 5;
   /** An operator or punctuation: / | [ ] ( ) @ = != < <= > >= + - *. */
   static final int SYMBOL = 6;

   /**
    * One of the constants above; an EOF token shows as <EOF> in parse errors rather than by its
    * image.
    */
   final int kind;
   final String image;
   final int beginColumn;

   Token(int kind, String image, int beginColumn) {
      this.kind = kind;
      this.image = image;
      this.beginColumn = beginColumn;
   }

   @Override
   public String toString() {
      // The image alone, so a token prints as the text it was read from.
      return image;
   }
}
