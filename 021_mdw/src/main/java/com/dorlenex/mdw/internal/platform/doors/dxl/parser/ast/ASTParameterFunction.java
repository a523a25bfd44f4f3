package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A function parameter description.<BR>
 * <B>Grammar:</B> [basic_type | error ] IDENTIFIER
 */
public class ASTParameterFunction extends ASTNode {
    private final Token typeToken;
    private final Token nameToken;

    /**
     * The type token is null for an untyped prototype parameter, and isTyped reads only that. The
     * name is not checked for null.
     */
    public ASTParameterFunction(Token typeToken, Token nameToken) {
        this.typeToken = typeToken;
        this.nameToken = nameToken;
    }

    /**
     * Returns true when the parameter is typed, false otherwise (in case of an untyped parameter
     * in a prototype, for instance).
     */
    public boolean isTyped() {
        return this.typeToken != null;
    }

    /**
     * Returns the type name of the parameter, if any, null otherwise (in case of an untyped parameter
     * in a prototype, for instance).
     */
    public Token getTypeToken() {
        return this.typeToken;
    }

    /**
     * Returns the name of the parameter (mandatory).
     */
    public Token getNameToken() {
        return this.nameToken;
    }
}
