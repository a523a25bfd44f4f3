/*
 * Base for file-level elements. The constructor derives a simple name from the element name, and
 * addNestedContent remembers any package declaration so the qualified name can join package and
 * simple names. Equality and hashing both use that qualified name, so both change when a package
 * declaration is added after the element is placed in a hashed collection.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTJavaImport;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageDeclaration;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;

import java.util.List;

/**
 * Represents first level elements in the AST (files elements).<br>
 *
 */
abstract class ASTPackageElementImpl extends ASTNamespaceImpl implements ASTPackageElement {

	private final String elementName;
	private final String simpleName;
	private ASTPackageDeclaration packageDeclaration;
	
	ASTPackageElementImpl(AST ast, String elementName) {
		super(ast);
		this.elementName = elementName;
		// Keeps the text before the first dot: "Report.tgl" gives "Report" and "a.b.c" gives "a".
		// For a name with no dot, indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		simpleName = elementName.substring(0, elementName.indexOf('.'));
	}

	public void addNestedContent(ASTElementImpl element) {
		super.addNestedContent(element);
		// If several package declarations are added, the last one is what getPackageName reports.
		if (element instanceof ASTPackageDeclaration) {
			this.packageDeclaration = (ASTPackageDeclaration) element;
		}
	}

	public List getJavaImports() {
		return ASTUtils.getFilteredList(getNestedContent(), ASTJavaImport.class);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getCompilationUnit()
	 */
	public ASTPackageElement getCompilationUnit() {
		return this;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement#getElementName()
	 */
	public String getElementName() {
		return elementName;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTCompilationUnit#getQualifiedName()
	 */
	public String getQualifiedName() {
		// An empty simple name gives an empty result whatever the package. Package "a.b" with
		// simple name "Report" gives "a.b.Report", and with no package it gives just "Report".
		String simpleName = getSimpleName();
		if (simpleName.length() == 0)
			return ""; //$NON-NLS-1$
		final String packageName = getPackageName();
		if (packageName.length() == 0)
			return simpleName;
		return packageName + "." + simpleName; //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTCompilationUnit#getSimpleName()
	 */
	public String getSimpleName() {
		return simpleName;
	}

	public String getPackageName() {
		return packageDeclaration != null ? packageDeclaration.getElementName() : ""; //$NON-NLS-1$
	}

	/**
	 * Looks the declaration up in nested content on each call instead of using the field that
	 * addNestedContent sets.
	 */
	public ASTPackageDeclaration getPackageDeclaration() {
		return (ASTPackageDeclaration)ASTUtils.getFilteredElement(getNestedContent(), ASTPackageDeclaration.class);
	}

	/**
	 * Any ASTPackageElement with the same qualified name is equal, even if it is of another class
	 * or resource kind.
	 */
	public boolean equals(Object object) {
		if (object instanceof ASTPackageElement && getQualifiedName().equals(((ASTPackageElement)object).getQualifiedName())) {
			return true;
		}
		return false;
	}

	/**
	 * Hashes the same qualified name that equals compares, so equal elements share a hash.
	 */
	public int hashCode() {
		return getQualifiedName().hashCode();
	}
}
