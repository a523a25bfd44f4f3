package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

/**
 * An element that accepts nested child elements.
 * 
 */
interface ASTNestedContentProvider {
	
	/**
	 * Implementations append the element and make themselves its parent.
	 */
	void addNestedContent(ASTElementImpl element);
}
