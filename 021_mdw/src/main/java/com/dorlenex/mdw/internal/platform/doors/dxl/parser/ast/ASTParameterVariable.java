package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A variable parameter description.<BR>
 * <B>Grammar:</B><BR>
 * basic_type [pointer_or_array] [reference] pointer_or_array IDENTIFIER array_or_init<BR>
 * [ type_name | error | [pointer_or_array ] [reference] pointer_or_array] IDENTIFIER array_or_init
 */
public class ASTParameterVariable extends ASTTypedElement {

    /**
     * beforeNameRef becomes the kind bit set of ASTTypedElement, made of ARRAY, POINTER and
     * REFERENCE.
     */
    public ASTParameterVariable(Token typeToken, Token nameToken, int beforeNameRef) {
        super(typeToken, nameToken, beforeNameRef);
    }

    /**
     * Constructor in the case the type is missing (in the case of a prototype parameter list).
     */
    public ASTParameterVariable(Token nameToken, int beforeNameRef) {
        // A null type makes isTyped return false and getTypeToken return null.
        super(null, nameToken, beforeNameRef);
    }
}
