package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A local variable definition.<BR>
 * <B>Grammar:</B><BR>
 *   declaration_specifiers init_declarator_list ';'
 *   | static_assert_declaration
 */
public class ASTVariableDeclaration extends ASTTypedElement {
    /**
     * kind is the ARRAY, POINTER and REFERENCE bit set, and 0 means none of them.
     */
    public ASTVariableDeclaration(Token typeToken, Token nameToken, int kind) {
        super(typeToken, nameToken, kind);
    }
}
