/*
 * Carries KM3 syntax errors as a checked exception. The token constructor builds a message giving
 * the token and its position and keeps the token; the message constructor leaves currentToken
 * null.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

/**
 * Raised when a KM3 source does not follow the KM3 syntax, either because a character cannot
 * start any token or because a token stands where the grammar does not allow it.
 */
public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The token at which the parser stopped, or null for a lexical error.
	 */
	public Token currentToken;

	/**
	 * Creates an exception for an unexpected token.
	 * 
	 * @param token the unexpected token
	 * @param expected what the grammar expected at this place
	 */
	public ParseException(Token token, String expected) {
		// An EOF token is shown as <EOF> because the token manager gives it an empty image.
		super("Encountered \"" + (token.kind == KM3ParserConstants.EOF ? "<EOF>" : token.image) + "\" at line "
				+ token.beginLine + ", column " + token.beginColumn + ". Was expecting " + expected + ".");
		this.currentToken = token;
	}

	/**
	 * Creates an exception with the given message.
	 */
	public ParseException(String message) {
		super(message);
	}

}
