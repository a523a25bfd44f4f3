/*
 * Leaf node for a package declaration; when it is added as nested content, ASTPackageElementImpl
 * uses its element name as the package name.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

class ASTPackageDeclarationImpl extends ASTSourceElementImpl implements ASTPackageDeclaration {

	ASTPackageDeclarationImpl(AST ast) {
		super(ast);
	}

	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	void _accept(ASTVisitor visitor) {
		// No children, so the result of visit is ignored.
		visitor.visit(this);
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	public int getElementType() {
		return 13;
	}
	
	/**
	 * Combines the inherited hash with the class hash as inherited * 17 + class hash.
	 */
	public int hashCode() {
		return hashCode(super.hashCode(), getClass().hashCode());
	}

}
