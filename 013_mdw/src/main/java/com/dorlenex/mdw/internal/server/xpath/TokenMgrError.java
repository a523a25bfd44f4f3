/*
 * Extends Error rather than Exception, so lexical failures pass through catch blocks for
 * Exception.
 */
package com.dorlenex.mdw.internal.server.xpath;

/**
 * Thrown by the {@link XPathParser} when an expression holds a character that begins no token, or
 * a string that is not closed.
 */
class TokenMgrError extends Error {

   private static final long serialVersionUID = 1L;

   TokenMgrError(String message) {
      super(message);
   }
}
