/*
 * Represents a script whose metatype is taken from the script container that is its parent rather
 * than stored on the script. Visitors see its parameters and then its nested content.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

/**
 * Implementation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript}.
 */
class ASTScriptImpl extends ASTMethodElementImpl implements ASTScript {
    
    ASTScriptImpl(AST ast) {
        super(ast);
    }

    public String getMetaType() {
        // Returns null when the parent is missing or is not a script container.
        if (getParent() != null && getParent() instanceof ASTScriptContainer) {
            return ((ASTScriptContainer)getParent()).getMetaType();
        }
        return null;
    }

    @Override       
    void _accept(ASTVisitor visitor) {
        // endVisit runs even when visit returns false and children are skipped.
        boolean visitChildren = visitor.visit(this);
        if (visitChildren) {
            acceptChildren(visitor, getParameters());
            acceptChildren(visitor, getNestedContent());
        }
        visitor.endVisit(this);
    }

    public int getElementType() {
        return 8;
    }
    
    public ASTScriptContainer getScriptContainer() {
        // The cast requires the compilation unit to be a script container; any other unit type
        // throws ClassCastException.
        return (ASTScriptContainer)getCompilationUnit();
    }
}
