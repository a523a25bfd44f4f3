package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * User function definition.<BR>
 * <B>Grammar:</B> IDENTIFIER '(' parameter_list ')' ';'<BR>
 * <B>Grammar:</B> IDENTIFIER '(' parameter_list ')' declaration_or_directive<BR>
 * <BR>
 * Also used for recognizing function calls.
 */
public class ASTFunction extends ASTNode {
    /**
     * The name token is stored as given with no null check, and it is the only state this node
     * adds.
     */
    private final Token nameToken;

    public ASTFunction(Token nameToken) {
        this.nameToken = nameToken;
    }

    /**
     * Returns the name of the function (mandatory).
     */
    public Token getNameToken() {
        return this.nameToken;
    }
}
