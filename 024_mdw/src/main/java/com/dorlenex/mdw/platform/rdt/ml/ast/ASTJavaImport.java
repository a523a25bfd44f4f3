/*
 * A Java import node: a source element with its own element type.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTJavaImport extends ASTSourceElement {

	int getElementType();
}
