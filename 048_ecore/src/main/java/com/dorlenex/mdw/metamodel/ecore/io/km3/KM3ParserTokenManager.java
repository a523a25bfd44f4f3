/*
 * Turns a character stream into Token objects for the KM3 parser, one regular token per call to
 * getNextToken. Characters come through peek, which holds one character of lookahead, and read,
 * which consumes that character and advances the line and column counters that each token copies
 * as its begin and end position. Each scanned name is looked up in a keyword table that is built
 * once from tokenImage. Comments met before a regular token are chained together and hung off that
 * token instead of being returned. The reader, position and lookahead belong to the instance, so
 * one instance scans one source from its start.
 */
package com.dorlenex.mdw.metamodel.ecore.io.km3;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits a KM3 source into tokens. Blanks are skipped. A comment runs from "--" to the end of the
 * line, line break included, and becomes a special token attached to the next regular token.
 * Keywords are case sensitive; any other name is an IDENTIFIER, or a QUOTEDIDENTIFIER when written
 * between double quotes.
 */
public class KM3ParserTokenManager implements KM3ParserConstants {

	private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();

	static {
		// The kinds from ABSTRACT to SUBSETS are the keywords; their images are in tokenImage,
		// between double quotes.
		for (int kind = ABSTRACT; kind <= SUBSETS; kind++) {
			String image = tokenImage[kind];
			// The key must be the bare text because getNextToken looks up the scanned name without
			// quotes; a scanned name absent from this map becomes an IDENTIFIER.
			KEYWORDS.put(image.substring(1, image.length() - 1), kind);
		}
	}

	private final Reader reader;
	private int line = 1;
	/**
	 * Column of the last consumed character on the current line, 0 before any; a token's
	 * beginColumn is column + 1, so columns start at 1.
	 */
	private int column = 0;
	/**
	 * The character read ahead, or -2 when none is read ahead.
	 */
	private int lookahead = -2;

	/**
	 * Creates a token manager reading from the given source.
	 */
	public KM3ParserTokenManager(Reader reader) {
		this.reader = reader;
	}

	/**
	 * A character is fetched only when none is held, so repeated peeks return the same character
	 * without consuming it; -1 from the reader marks the end of input.
	 */
	private int peek() throws ParseException {
		if (lookahead == -2) {
			try {
				lookahead = reader.read();
			}
			catch (IOException e) {
				// Only the message of the IOException is kept in the ParseException.
				throw new ParseException(e.getMessage());
			}
		}
		return lookahead;
	}

	/**
	 * Consumes the character returned by peek and updates the position.
	 */
	private int read() throws ParseException {
		int c = peek();
		// Clearing the lookahead before the '\r' test lets the inner peek fetch the character that
		// follows the '\r'.
		lookahead = -2;
		if (c == '\n') {
			line++;
			column = 0;
		}
		else if (c == '\r') {
			// A "\r\n" pair counts as one line break, which the '\n' completes.
			if (peek() != '\n') {
				line++;
				column = 0;
			}
			else {
				// For "\r\n" the '\r' only moves the column on by one, then the '\n' raises the
				// line and resets the column, so the pair counts one line; a lone '\r' ends the
				// line by itself.
				column++;
			}
		}
		else if (c != -1) {
			// End of input (-1) leaves the position unchanged.
			column++;
		}
		return c;
	}

	private static boolean isLetter(int c) {
		// Only ASCII letters and the underscore can start a name; digits are accepted after the
		// first character by the name loop in getNextToken.
		return c == '_' || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
	}

	private static boolean isDigit(int c) {
		return c >= '0' && c <= '9';
	}

	/**
	 * Returns the next regular token, with the comments read before it chained to it through
	 * specialToken. At the end of the source an EOF token is returned.
	 */
	public Token getNextToken() throws ParseException {
		// Comments read during this call collect here, the most recent one held in the variable.
		Token special = null;
		while (true) {
			int c = peek();
			while (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f') {
				read();
				c = peek();
			}
			Token token = new Token();
			token.beginLine = line;
			// A token whose first character is the first on its line gets column 0 + 1 = 1.
			token.beginColumn = column + 1;
			StringBuilder image = new StringBuilder();
			if (c == -1) {
				token.kind = EOF;
				token.image = "";
			}
			else if (isLetter(c)) {
				// Scanning stops at the first character that is neither letter nor digit, e.g.
				// "abc1;" gives the name abc1 and leaves ';' for the next call.
				while (isLetter(peek()) || isDigit(peek())) {
					image.append((char) read());
				}
				token.image = image.toString();
				Integer keyword = KEYWORDS.get(token.image);
				token.kind = keyword != null ? keyword : IDENTIFIER;
			}
			else if (isDigit(c)) {
				// Only digits are taken, so "12ab" gives NUMBER 12 and then IDENTIFIER ab on the
				// next call.
				while (isDigit(peek())) {
					image.append((char) read());
				}
				token.kind = NUMBER;
				token.image = image.toString();
			}
			else if (c == '"') {
				// The opening quote, and below the closing one, stay in the image; there is no
				// escape, so the first following quote ends the name, and line breaks inside are
				// accepted.
				image.append((char) read());
				while (peek() != '"' && peek() != -1) {
					image.append((char) read());
				}
				if (peek() == '"') {
					image.append((char) read());
					token.kind = QUOTEDIDENTIFIER;
					token.image = image.toString();
				}
				else {
					// Reached when the input ends before a closing quote.
					throw new ParseException("Lexical error at line " + token.beginLine + ", column " + token.beginColumn
							+ ". Unterminated quoted identifier.");
				}
			}
			else if (c == '-') {
				image.append((char) read());
				// A single '-' is MINUS; a second '-' starts a comment, and that '-' is taken by
				// the loop below as the first character it appends.
				if (peek() == '-') {
					// A comment: everything up to and including the line break.
					while (peek() != '\n' && peek() != '\r' && peek() != -1) {
						image.append((char) read());
					}
					// A "\r\n" ending is consumed whole, so the comment image includes both
					// characters.
					if (peek() == '\r') {
						image.append((char) read());
					}
					if (peek() == '\n') {
						image.append((char) read());
					}
					token.kind = SINGLE_LINE_COMMENT;
				}
				else {
					token.kind = MINUS;
				}
				token.image = image.toString();
			}
			else {
				// Any character not listed in punctuation yields -1 and a lexical error naming the
				// character and its position.
				token.kind = punctuation(c);
				if (token.kind < 0) {
					throw new ParseException("Lexical error at line " + token.beginLine + ", column " + token.beginColumn
							+ ". Encountered: \"" + (char) c + "\"");
				}
				image.append((char) read());
				token.image = image.toString();
			}
			token.endLine = line;
			// endColumn is the column of the last consumed character, so a one-character token has
			// endColumn equal to beginColumn.
			token.endColumn = column;

			if (token.kind == SINGLE_LINE_COMMENT) {
				if (special != null) {
					// Each new comment points back to the previous one through specialToken and
					// the previous one points forward through next, building the chain that Token
					// describes.
					token.specialToken = special;
					special.next = token;
				}
				special = token;
			}
			else {
				// The chain head is the last comment read; special is local, so comments never
				// carry over to a later call.
				token.specialToken = special;
				return token;
			}
		}
	}

	/**
	 * Maps each one-character punctuation mark to its kind; -1 tells getNextToken that no token
	 * starts with c.
	 */
	private static int punctuation(int c) {
		switch (c) {
			case '(':
				return LPAREN;
			case ')':
				return RPAREN;
			case '{':
				return LBRACE;
			case '}':
				return RBRACE;
			case '[':
				return LBRACKET;
			case ']':
				return RBRACKET;
			case ';':
				return SEMICOLON;
			case ',':
				return COMMA;
			case '*':
				return STAR;
			case ':':
				return COLON;
			default:
				return -1;
		}
	}

}
