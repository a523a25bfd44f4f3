package com.dorlenex.mdw.internal.platform.doors.dxl.parser.ast;

/**
 * A typed element (a variable definition or a parameter, for instance).<BR>
 * <B>Grammar:</B><BR>
 * basic_type [pointer ] [reference] pointer IDENTIFIER array_or_init<BR>
 * [ type_name | error | [pointer ] [reference] pointer] IDENTIFIER array_or_init
 */
public abstract class ASTTypedElement extends ASTNode {

    /** A variable that is an array. */
    public static final int ARRAY = 2;

    /** A variable that is a pointer. */
    public static final int POINTER = 4;

    /** A variable that is passed by reference if it is a function parameter. */
    public static final int REFERENCE = 8;

    private final Token typeToken;
    private final Token nameToken;
    /**
     * This is a bit set of ARRAY, POINTER and REFERENCE. Each flag is a separate bit, so they
     * combine: for example 6 means array and pointer, and 0 means none.
     */
    private final int kind;

    /**
     * Only the three defined bits are tested, so any other bits in kind are ignored by the is
     * methods.
     */
    public ASTTypedElement(Token typeToken, Token nameToken, int kind) {
        this.typeToken = typeToken;
        this.nameToken = nameToken;
        this.kind = kind;
    }

    /**
     * Returns the type name of the element, may be null.
     */
    public Token getTypeToken() {
        return this.typeToken;
    }

    /**
     * Tells whether the element is typed or not.
     */
    public boolean isTyped() {
        return this.typeToken != null;
    }

    /**
     * Returns the name of the element (mandatory).
     */
    public Token getNameToken() {
        return this.nameToken;
    }

    /**
     * Returns <code>true</code> if the element is an array, <code>false</code> otherwise.
     */
    public boolean isArray() {
        return (this.kind & ARRAY) != 0;
    }

    /**
     * Returns <code>true</code> if the element is a pointer, <code>false</code> otherwise.
     */
    public boolean isPointer() {
        return (this.kind & POINTER) != 0;
    }

    /**
     * Returns <code>true</code> if the element is passed by reference if it is a function parameter,
     * <code>false</code> otherwise.
     */
    public boolean isReference() {
        return (this.kind & REFERENCE) != 0;
    }
}
