/*
 * A script container that is also a TGL resource, so it declares usings besides its scripts and
 * variables.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTTextScriptContainer extends ASTScriptContainer, ASTTGLResource {

	List getVariables();

	List getUsings();

	int getElementType();

	boolean isTGLScriptContainer();

	boolean isMQLScriptContainer();

	boolean isMQLResource();

	boolean isTGLResource();
}
