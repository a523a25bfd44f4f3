/*
 * Statement node for a macro call that keeps its arguments as plain strings in the order
 * addArgument receives them.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;

import java.util.ArrayList;
import java.util.List;

/**
 * Java elements represented in the AST for TGL.<br>
 */
public class ASTMacroCallImpl extends ASTStatementImpl {

	/**
	 * Returned as is by getArguments, so callers see the live list rather than a copy.
	 */
	List arguments = new ArrayList(0);

	public ASTMacroCallImpl(AST ast) {
		super(ast);
	}

	public List getArguments() {
		return arguments;
	}

	void addArgument(String argument) {
		arguments.add(argument);
	}
}
