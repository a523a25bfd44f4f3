/*
 * A mutable record that the token manager fills field by field; every field starts at 0 or null
 * until set, and the next fields build the comment chains.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

/**
 * A token read from a KM3 source by {@link KM3ParserTokenManager}. Comments are special tokens:
 * they are not handed to the parser but hang off the next regular token through
 * {@link #specialToken}, the last comment first, each comment linked to the previous one by its
 * own specialToken and to the following one by {@link #next}.
 */
public class Token {

	/**
	 * The kind of this token, one of the constants of {@link KM3ParserConstants}.
	 */
	public int kind;

	/**
	 * Line and column (both starting at 1) of the first and the last character of this token.
	 */
	public int beginLine;
	/**
	 * Both columns count from 1, so a one-character token has equal begin and end columns.
	 */
	public int beginColumn;
	public int endLine;
	public int endColumn;

	/**
	 * The text of this token, as it stands in the source.
	 */
	public String image;

	/**
	 * For a regular token, the next regular token once it has been read. For a special token, the
	 * next special token before the same regular token, or null.
	 */
	public Token next;

	/**
	 * The special token (comment) read just before this token, or null if there is none.
	 */
	public Token specialToken;

	/**
	 * Returns the image.
	 */
	@Override
	public String toString() {
		// Null until the token manager sets image; an EOF token has an empty image.
		return image;
	}

}
