/*
 * A parameter node: a variable declaration with a type and an initializer, and the source ranges
 * of both.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.platform.rdt.SourceRange;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTParameter extends ASTVariableDeclaration {

	String getType();

	String getInitializer();

	SourceRange getInitializerRange();

	int getElementType();

	SourceRange getTypeRange();
}
