/*
 * A node that holds nested content and declares variables; statements and method elements build on
 * it.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTNamespace extends ASTElement {

	List getNestedContent();

	/** The variables declared in this namespace. */
	List getVariables();
}
