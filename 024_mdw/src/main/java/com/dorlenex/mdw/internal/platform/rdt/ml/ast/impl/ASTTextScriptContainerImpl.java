/*
 * Represents a script container flagged as TGL and not MQL. Visitors walk its package declaration,
 * then Java imports, then scripts. Its using entries are filtered from nested content and it
 * declares no variables.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTTextScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

/**
 * Represents an AST Text Script Container (class)..
 */
class ASTTextScriptContainerImpl extends ASTScriptContainerImpl implements ASTTextScriptContainer {
    ASTTextScriptContainerImpl(AST ast, String elementName) {
        super(ast, elementName);
    }

    @Override
    void _accept(ASTVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        if (visitChildren) {
            acceptChild(visitor, getPackageDeclaration());
            acceptChildren(visitor, getJavaImports());
            // Only scripts are visited from the nested content; using entries and other nested
            // elements are not passed to the visitor here.
            acceptChildren(visitor, getScripts());
        }
        visitor.endVisit(this);
    }
    
    public List getVariables() {
        // Returns an immutable empty list, so adding to it throws.
        return Collections.EMPTY_LIST;
    }

    public List getUsings() {
        // Keeps only ASTUsing entries, in their nested-content order.
        return ASTUtils.getFilteredList(getNestedContent(), ASTUsing.class);
    }

    public int getElementType() {
        return 3;
    }

    public boolean isTGLScriptContainer() {
        return true;
    }

    public boolean isMQLScriptContainer() {
        return false;
    }

    public boolean isMQLResource() {
        return false;
    }

    public boolean isTGLResource() {
        return true;
    }
}
