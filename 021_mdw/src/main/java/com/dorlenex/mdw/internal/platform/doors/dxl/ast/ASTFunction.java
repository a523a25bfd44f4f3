/*
 * Holds one function of a DXL outline: its name with the region that name occupies, its return
 * type, its parameters, the comment before it, and whether it is only a forward declaration.
 * Instances are built inside the package and hold fixed values.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.ast;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.text.IRegion;

/**
 * A function declared at the root of a DXL text, for example
 * <code>string getName(Object o, bool full) { ... }</code>. A forward declaration ends with ';'
 * instead of a body.
 */
public class ASTFunction extends ASTNode {

    private final String name;
    private final IRegion nameRegion;
    private final String returnType;
    private final List<Parameter> parameters;
    private final String comment;
    private final boolean forward;

    ASTFunction(AST parent, IRegion sourceRegion, String name, IRegion nameRegion, String returnType, List<Parameter> parameters, String comment,
            boolean forward) {
        // The source region spans the whole declaration, while nameRegion covers only the name.
        super(parent, sourceRegion);
        this.name = name;
        this.nameRegion = nameRegion;
        this.returnType = returnType;
        // The list is kept as given, not copied, so later changes by its builder show through
        // getParameters.
        this.parameters = parameters;
        this.comment = comment;
        this.forward = forward;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the region of the function name.
     */
    public IRegion getNameRegion() {
        return this.nameRegion;
    }

    public String getReturnType() {
        return this.returnType;
    }

    public List<Parameter> getParameters() {
        // This is a read-only view of the list; callers cannot add or remove parameters.
        return Collections.unmodifiableList(this.parameters);
    }

    /**
     * Returns the comment written just before the declaration, an empty string when there is none.
     */
    public String getComment() {
        return this.comment;
    }

    /**
     * Tells whether this is a forward declaration, with no body.
     */
    public boolean isForward() {
        return this.forward;
    }

    @Override
    public String toString() {
        // Only the name is returned, without return type or parameters.
        return this.name;
    }

    /**
     * A parameter of a function: its type, its name, and whether it is itself a function.
     */
    public static class Parameter {

        /**
         * A type can carry a suffix, as in "Object&".
         */
        private final String type;
        private final String name;
        /**
         * This is true for a parameter that is itself a function signature.
         */
        private final boolean function;

        Parameter(String type, String name, boolean function) {
            this.type = type;
            this.name = name;
            this.function = function;
        }

        /**
         * Returns the type, for example "string" or "Object&".
         */
        public String getType() {
            return this.type;
        }

        /**
         * Returns the name, an empty string when the declaration gives none.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Tells whether the parameter is a function, as in <code>void f(bool test(int))</code>.
         */
        public boolean isFunction() {
            return this.function;
        }
    }
}
