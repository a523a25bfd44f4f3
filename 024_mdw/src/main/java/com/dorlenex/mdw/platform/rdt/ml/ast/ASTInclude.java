/*
 * An include node: a statement that redeclares its element type.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTInclude extends ASTStatement {

	int getElementType();
}
