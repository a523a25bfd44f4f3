/*
 * Node for a macro: a method element whose visit covers only itself, so its parameters are not
 * passed to the visitor. It reports element type 6.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

class ASTMacroImpl extends ASTMethodElementImpl implements ASTMacro {

	ASTMacroImpl(AST ast) {
		super(ast);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	void _accept(ASTVisitor visitor) {
		// The result of visit is ignored because no children are walked.
		visitor.visit(this);
		visitor.endVisit(this);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	public int getElementType() {
		return 6;
	}
	
}
