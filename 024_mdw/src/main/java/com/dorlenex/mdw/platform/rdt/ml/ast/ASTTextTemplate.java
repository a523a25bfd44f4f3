/*
 * A text template node: a project unit that declares macros and, as a TGL resource, usings.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTTextTemplate extends ASTProjectUnit, ASTTGLResource {

	List getMacros();

	int getElementType();

	boolean isMQLResource();

	boolean isTGLResource();

	List getUsings();
}
