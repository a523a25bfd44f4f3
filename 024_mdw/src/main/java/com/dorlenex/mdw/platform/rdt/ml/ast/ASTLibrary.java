/*
 * A library node: a project unit with TGL usings and macros, which reports whether it is an MQL or
 * a TGL resource.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTLibrary extends ASTProjectUnit, ASTTGLResource {

	List getMacros();

	List getUsings();

	int getElementType();

	boolean isMQLResource();

	boolean isTGLResource();
}
