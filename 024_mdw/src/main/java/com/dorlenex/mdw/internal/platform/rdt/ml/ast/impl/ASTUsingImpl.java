/*
 * Represents a using entry as a leaf node with an optional alias, which stays null until setAlias
 * is called.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

/**
 * Implementation of the {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing}.
 */
class ASTUsingImpl extends ASTSourceElementImpl implements ASTUsing {
    private String alias;

	public String getAlias() {
		return alias;
	}

	/**
	 * @param alias the alias to set
	 */
	void setAlias(String alias) {
		this.alias = alias;
	}

    ASTUsingImpl(AST ast) {
        super(ast);
    }
    
    @Override
    void _accept(ASTVisitor visitor) {
        // The result of visit is ignored because there are no children, and endVisit always
        // follows.
        visitor.visit(this);
        visitor.endVisit(this);
    }

    public int getElementType() {
        return 14;
    }
}
