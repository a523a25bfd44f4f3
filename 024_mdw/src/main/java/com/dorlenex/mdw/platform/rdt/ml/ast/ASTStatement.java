/*
 * A statement node: a namespace placed in the source, with an image, variables and nested content.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTStatement extends ASTNamespace, ASTSourceElement {

	List getVariables();

	String getImage();

	int getElementType();

	List getNestedContent();
}
