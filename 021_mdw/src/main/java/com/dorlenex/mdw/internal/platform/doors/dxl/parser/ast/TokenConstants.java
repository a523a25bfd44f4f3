package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * Kinds are plain values compared by equality in Token, not bit flags.
 */
public class TokenConstants {
    /**
     * Token kind for identifier.
     */
    public static final int KIND_IDENTIFIER = 0;

    /**
     * Token kind for operator.
     */
    public static final int KIND_OPERATOR = 1;

    /**
     * Token kind for string.
     */
    public static final int KIND_STRING = 2;

    /**
     * Token kind for character.
     */
    public static final int KIND_CHARACTER = 3;

    /**
     * Token kind for comment.
     */
    public static final int KIND_COMMENT = 4;

}
