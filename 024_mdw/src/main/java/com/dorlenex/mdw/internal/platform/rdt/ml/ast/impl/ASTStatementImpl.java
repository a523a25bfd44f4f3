/*
 * Represents a statement that carries its source text as an image and may hold nested content,
 * which visitors walk in order. It declares no variables of its own, and toString returns the
 * image, which is null until setImage is called.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTStatement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTStatement}.
 */
class ASTStatementImpl extends ASTSourceElementNamespaceImpl implements ASTStatement {
    private String image;

    public ASTStatementImpl(AST ast) {
        super(ast);
    }

    public List getVariables() {
        // Returns an immutable shared empty list, so callers must not add to it; ASTSelectBlock
        // overrides this with its select variables.
        return Collections.EMPTY_LIST;
    }

    @Override
    void _accept(ASTVisitor visitor) {
        // endVisit runs even when visit returns false and the nested content is skipped.
        boolean visitChildren = visitor.visit(this);
        if (visitChildren) {
            acceptChildren(visitor, getNestedContent());
        }
        visitor.endVisit(this);
    }

    
    /* (non-Javadoc)
     * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTStatement#getImage()
     */
    public String getImage() {
      return image;
    }

    /**
     * Sets the image
     * @param image
     */
    void setImage(String image) {
      this.image = image;
    }

    public int getElementType() {
        return 11;
    }

    public String toString() {
      // Yields null when no image has been set.
      return getImage();
    }
}
