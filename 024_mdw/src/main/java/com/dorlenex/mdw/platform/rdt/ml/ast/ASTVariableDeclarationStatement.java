/*
 * A variable declaration that is also a statement. It has a settable type, and its name, type and
 * initializer each carry a source range. Of those ranges, only the initializer range has a setter
 * here.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTVariableDeclarationStatement extends ASTStatement, ASTVariableDeclaration {

	List getVariables();

	String getType();

	void setType(String type);

	String getElementName();

	SourceRange getNameRange();

	int getElementType();

	SourceRange getTypeRange();

	String getInitializer();

	SourceRange getInitializerRange();

	void setInitializerRange(SourceRange expressionRange);
}
