/*
 * Punctuation tokens of the expression syntax, each given both as a String and as a char.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

public interface ExpressionConstants {

	public static final String OPEN_BRACE = "{";

	public static final String CLOSE_BRACE = "}";

	public static final String OPEN_PAREN = "(";

	public static final String CLOSE_PAREN = ")";

	public static final String COLON = ":";

	public static final String SEMICOLON = ";";

	public static final String COMMA = ",";

	public static final String EQUALS = "=";

	/**
	 * ASTUtils.getStartOfExpression compares scanned characters against the char forms of the
	 * parentheses, comma and equals sign.
	 */
	public static final char CHAR_OPEN_BRACE = '{';

	public static final char CHAR_CLOSE_BRACE = '}';

	public static final char CHAR_OPEN_PAREN = '(';

	public static final char CHAR_CLOSE_PAREN = ')';

	public static final char CHAR_COLON = ':';

	public static final char CHAR_SEMICOLON = ';';

	public static final char CHAR_COMMA = ',';

	public static final char CHAR_EQUALS = '=';

}
