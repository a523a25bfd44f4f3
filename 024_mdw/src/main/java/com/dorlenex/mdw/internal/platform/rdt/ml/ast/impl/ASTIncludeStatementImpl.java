/*
 * Node for an include statement; its only addition to the statement base is the fixed element-type
 * code 19 it reports.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTInclude;

/**
 * Represents an include statement.<br>
 * 
 */
public class ASTIncludeStatementImpl extends ASTStatementImpl implements ASTInclude {

	public ASTIncludeStatementImpl(AST ast) {
		super(ast);
	}

	@Override
	public int getElementType() {
		return 19;
	}
}
