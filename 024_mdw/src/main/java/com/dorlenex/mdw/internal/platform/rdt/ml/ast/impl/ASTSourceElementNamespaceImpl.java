/*
 * Provides an abstract base that keeps an ordered list of nested elements and makes itself the
 * parent of each one added.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTNamespace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of the {@link ASTNamespace}.
 */
abstract class ASTSourceElementNamespaceImpl extends ASTSourceElementImpl implements ASTNamespace, ASTNestedContentProvider {
    private final List nestedContent = new ArrayList(0);

    ASTSourceElementNamespaceImpl(AST ast) {
        super(ast);
    }

    public void addNestedContent(ASTElementImpl element) {
        nestedContent.add(element);
        // Setting the parent here keeps every child's parent pointing to the namespace that holds
        // it.
        element.setParent(this);
    }

    public List getNestedContent() {
        // The view is read-only but live, so later additions show through it.
        return Collections.unmodifiableList(nestedContent);
    }

}
