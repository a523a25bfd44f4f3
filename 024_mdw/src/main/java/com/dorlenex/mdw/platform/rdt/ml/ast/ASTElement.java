/*
 * Base contract of every AST node: its name, owning AST, parent, compilation unit, and a numeric
 * element type that the subinterfaces redeclare.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTElement {

	/**
	 * Visits this node and, when the visitor asks for it, its children.
	 */
	void accept(ASTVisitor visitor);

	String getElementName();

	AST getAST();

	ASTElement getParent();

	ASTPackageElement getCompilationUnit();

	int getElementType();
}
