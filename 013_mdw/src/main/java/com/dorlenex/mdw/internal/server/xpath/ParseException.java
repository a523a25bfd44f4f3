/*
 * Carries a parse error message, either given directly or built from the offending token.
 */
package com.dorlenex.mdw.internal.server.xpath;

/**
 * Thrown by the {@link XPathParser} when the tokens of an expression do not follow its grammar.
 */
class ParseException extends Exception {

   private static final long serialVersionUID = 1L;

   ParseException(String message) {
      super(message);
   }

   ParseException(Token token, String expected) {
      // Example: a ")" token at column 5 with expected "a name" gives: Encountered ")" at column
      // 5, was expecting a name.
      this("Encountered \"" + (token.kind == Token.EOF ? "<EOF>" : token.image) + "\" at column " + token.beginColumn + ", was expecting " + expected); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
   }
}
