package com.dorlenex.mdw.metamodel.ecore.io.km3;

/**
 * Token literal values and constants.
 */
public interface KM3ParserConstants {

    /**
     * End of File.
     */
    public static final int EOF = 0;
    /**
     * RegularExpression Id.
     */
    public static final int WHITE_SPACE = 6;
    /**
     * RegularExpression Id.
     */
    public static final int SINGLE_LINE_COMMENT = 8;
    /**
     * RegularExpression Id.
     */
    public static final int NUMBER = 10;
    /**
     * RegularExpression Id.
     */
    public static final int ABSTRACT = 11;
    /**
     * RegularExpression Id.
     */
    public static final int ATTRIBUTE = 12;
    /**
     * RegularExpression Id.
     */
    public static final int CLASS = 13;
    /**
     * RegularExpression Id.
     */
    public static final int CONTAINER = 14;
    /**
     * RegularExpression Id.
     */
    public static final int DATATYPE = 15;
    /**
     * RegularExpression Id.
     */
    public static final int ENUMERATION = 16;
    /**
     * RegularExpression Id.
     */
    public static final int EXTENDS = 17;
    /**
     * RegularExpression Id.
     */
    public static final int LITERAL = 18;
    /**
     * RegularExpression Id.
     */
    public static final int OPERATION = 19;
    /**
     * RegularExpression Id.
     */
    public static final int OPPOSITEOF = 20;
    /**
     * RegularExpression Id.
     */
    public static final int ORDERED = 21;
    /**
     * RegularExpression Id.
     */
    public static final int PACKAGE = 22;
    /**
     * RegularExpression Id.
     */
    public static final int PARAMETER = 23;
    /**
     * RegularExpression Id.
     */
    public static final int REFERENCE = 24;
    /**
     * RegularExpression Id.
     */
    public static final int UNIQUE = 25;
    /**
     * RegularExpression Id.
     */
    public static final int SUBSETS = 26;
    /**
     * RegularExpression Id.
     */
    public static final int LPAREN = 27;
    /**
     * RegularExpression Id.
     */
    public static final int RPAREN = 28;
    /**
     * RegularExpression Id.
     */
    public static final int LBRACE = 29;
    /**
     * RegularExpression Id.
     */
    public static final int RBRACE = 30;
    /**
     * RegularExpression Id.
     */
    public static final int LBRACKET = 31;
    /**
     * RegularExpression Id.
     */
    public static final int RBRACKET = 32;
    /**
     * RegularExpression Id.
     */
    public static final int SEMICOLON = 33;
    /**
     * RegularExpression Id.
     */
    public static final int COMMA = 34;
    /**
     * RegularExpression Id.
     */
    public static final int DOUBLEQUOTE = 35;
    /**
     * RegularExpression Id.
     */
    public static final int MINUS = 36;
    /**
     * RegularExpression Id.
     */
    public static final int STAR = 37;
    /**
     * RegularExpression Id.
     */
    public static final int COLON = 38;
    /**
     * RegularExpression Id.
     */
    public static final int IDENTIFIER = 39;
    /**
     * RegularExpression Id.
     */
    public static final int LETTER = 40;
    /**
     * RegularExpression Id.
     */
    public static final int DIGIT = 41;
    /**
     * RegularExpression Id.
     */
    public static final int QUOTEDIDENTIFIER = 42;

    /**
     * Lexical state.
     */
    public static final int DEFAULT = 0;
    /**
     * Lexical state.
     */
    public static final int IN_SINGLE_LINE_COMMENT = 1;

    /**
     * Literal token values.
     */
    public static final String[] tokenImage = {"<EOF>", "\" \"", "\"\\t\"", "\"\\n\"", "\"\\r\"", "\"\\f\"",
            "<WHITE_SPACE>", "\"--\"", "<SINGLE_LINE_COMMENT>", "<token of kind 9>", "<NUMBER>", "\"abstract\"",
            "\"attribute\"", "\"class\"", "\"container\"", "\"datatype\"", "\"enumeration\"", "\"extends\"",
            "\"literal\"", "\"operation\"", "\"oppositeOf\"", "\"ordered\"", "\"package\"", "\"parameter\"",
            "\"reference\"", "\"unique\"", "\"subsets\"", "\"(\"", "\")\"", "\"{\"", "\"}\"", "\"[\"", "\"]\"",
            "\";\"", "\",\"", "\"\\\"\"", "\"-\"", "\"*\"", "\":\"", "<IDENTIFIER>", "<LETTER>", "<DIGIT>",
            "<QUOTEDIDENTIFIER>",};

}
