/*
 * Leaf node for a parameter: a type string that starts empty, plus its source range.
 * getInitializer and getInitializerRange always return null here. Visiting covers only the node
 * itself, and it reports element type 10.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

class ASTParameterImpl extends ASTSourceElementImpl implements ASTParameter {
	
	/**
	 * Starts empty rather than null, so getType callers such as getParameterTypeNames get a string
	 * even when no type was set.
	 */
	private String type = ""; //$NON-NLS-1$
	private SourceRange typeRange;
	
	ASTParameterImpl(AST ast) {
		super(ast);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter#getType()
	 */
	public String getType() {
		return type;
	}

	/**
	 * ASTModelParameterImpl also calls this to store its metamodel ID.
	 */
	void setType(String type) {
		this.type = type;
	}
	
	public String getInitializer(){
		return null;
	}
	
	public SourceRange getInitializerRange(){
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTSourceElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	void _accept(ASTVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	public int getElementType() {
		return 10;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter#getTypeRange()
	 */
	public SourceRange getTypeRange() {
		return typeRange;
	}
	
	void setTypeRange(SourceRange typeRange) {
		this.typeRange = typeRange;
	}
}
