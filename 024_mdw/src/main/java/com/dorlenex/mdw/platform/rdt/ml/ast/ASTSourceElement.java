/*
 * A node placed in the source text, with the ranges of the whole node and of its name.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.platform.rdt.SourceRange;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTSourceElement extends ASTElement {

	SourceRange getSourceRange();

	SourceRange getNameRange();
}
