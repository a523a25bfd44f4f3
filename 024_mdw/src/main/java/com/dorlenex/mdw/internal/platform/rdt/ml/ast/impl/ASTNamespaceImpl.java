/*
 * Base for elements that hold ordered child elements: addNestedContent appends a child and makes
 * this element its parent, while readers get only an unmodifiable view of the list.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTNamespace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ASTNamespaceImpl extends ASTElementImpl implements ASTNamespace, ASTNestedContentProvider {

	/**
	 * Keeps insertion order; the same element can be added more than once.
	 */
	private final List nestedContent = new ArrayList(0);

	ASTNamespaceImpl(AST ast) {
		super(ast);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTNamespace#getNestedContent()
	 */
	public List getNestedContent() {
		return Collections.unmodifiableList(nestedContent);
	}

	public void addNestedContent(ASTElementImpl element) {
		nestedContent.add(element);
		element.setParent(this);
	}
	
}
