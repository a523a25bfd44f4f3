/*
 * Node for a piece of dynamic text in a template; beyond its statement base it adds only the
 * constructor that binds it to an AST.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTDynamicText;

/**
 * Represents text (text template)<br>
 * 
 */
public class ASTDynamicTextImpl extends ASTStatementImpl implements ASTDynamicText {

	public ASTDynamicTextImpl(AST ast) {
		super(ast);
	}

}
