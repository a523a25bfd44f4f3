package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;

import java.util.Collections;
import java.util.List;

/**
 * Java elements represented in the AST for TGL.<br>
 */
public class ASTForeachStatement extends ASTStatementImpl {

	
	public ASTForeachStatement(AST ast) {
		super(ast);
	}
	
	public ASTVariableDeclarationStatementImpl getIterableElement() {
		return iterableElement;
	}

	/**
	 * Also makes this statement the declaration's parent. A null argument sets the field and then
	 * throws NullPointerException.
	 */
	public void setIterableElement(ASTVariableDeclarationStatementImpl iterableElement) {
		this.iterableElement = iterableElement;
		iterableElement.setParent(this);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableScope#getVariables()
	 */
	@Override
	public List getVariables() {
		// Exposes at most one variable: the iterable declaration, or none before it is set.
		return iterableElement == null ? Collections.EMPTY_LIST : Collections.singletonList(iterableElement);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	@Override
	public int getElementType() {
		return 18;
	}

	//Declaration of the iterable element of this foreach statement
	public ASTVariableDeclarationStatementImpl iterableElement;

}
