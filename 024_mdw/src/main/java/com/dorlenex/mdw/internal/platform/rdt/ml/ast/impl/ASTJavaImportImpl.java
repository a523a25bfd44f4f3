/*
 * Leaf node for a Java import line: it visits only itself, reports element type 1, and folds its
 * class into the inherited hash.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTJavaImport;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

/**
 * Represents a Java import.<br>
 * 
 */
class ASTJavaImportImpl extends ASTSourceElementImpl implements ASTJavaImport {
	
	ASTJavaImportImpl(AST ast) {
		super(ast);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTSourceElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	@Override
	void _accept(ASTVisitor visitor) {
		// No children are walked, so the result of visit is ignored and endVisit always follows at
		// once.
		visitor.visit(this);
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	@Override
	public int getElementType() {
		return 1;
	}
	
	/**
	 * Combines the inherited hash with the class hash as inherited * 17 + class hash.
	 */
	public int hashCode() {
		return hashCode(super.hashCode(), getClass().hashCode());
	}
}
