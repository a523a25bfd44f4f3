/*
 * Top-level node for a library resource. Visiting walks its own nested content when the visitor
 * asks for children. Macros are read from the nested content of the unit declaration rather than
 * from the library itself, while usings are filtered straight from the library's own nested
 * content. It reports itself as a TGL resource and not an MQL one.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMacro;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUsing;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

public class ASTLibraryImpl extends ASTProjectUnitImpl implements ASTLibrary {

	ASTLibraryImpl(AST ast, String elementName) {
		super(ast, elementName);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	void _accept(ASTVisitor visitor) {
		// Children are visited only when visit returns true; endVisit runs either way.
		boolean visitChildren = visitor.visit(this);
		if (visitChildren) {
			acceptChildren(visitor, getNestedContent());
		}
		visitor.endVisit(this);
	}

	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTLibrary#getMacros()
	 */
	public List getMacros() {
		// With no unit declaration there are no macros, and the shared empty list returned cannot
		// be modified; getUnitDeclaration is searched twice on the non-empty path.
		if (getUnitDeclaration() != null) {
			return ASTUtils.getFilteredList(getUnitDeclaration().getNestedContent(),ASTMacro.class);
		} else {
			return Collections.EMPTY_LIST;
		}
	}
	
	public List getUsings() {
		return ASTUtils.getFilteredList(getNestedContent(),ASTUsing.class);
	}

	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	public int getElementType() {
		return 15;
	}
	@Override
	public boolean isMQLResource() {
		return false;
	}
	@Override
	public boolean isTGLResource() {
		return true;
	}
}
