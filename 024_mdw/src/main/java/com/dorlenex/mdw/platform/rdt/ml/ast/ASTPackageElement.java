/*
 * The compilation-unit node: ASTElement.getCompilationUnit returns this type. It is a namespace
 * with Java imports, a package declaration, and its simple, package and qualified names.
 */
package com.dorlenex.mdw.platform.rdt.ml.ast;

import java.util.List;

/**
 * A node of the AST of an MQL or TGL source.
 */
public interface ASTPackageElement extends ASTNamespace {

	List getJavaImports();

	ASTPackageElement getCompilationUnit();

	String getElementName();

	String getQualifiedName();

	String getSimpleName();

	String getPackageName();

	ASTPackageDeclaration getPackageDeclaration();

	/** Whether the source is a TGL source. */
	boolean isTGLResource();

	/** Whether the source is an MQL source. */
	boolean isMQLResource();
}
