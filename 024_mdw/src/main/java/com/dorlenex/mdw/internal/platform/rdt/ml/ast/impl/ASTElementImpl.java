package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTPackageElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Iterator;
import java.util.List;

/**
 * Implementation of {@link ASTElement}.
 *
 */
abstract class ASTElementImpl implements ASTElement {
	
	/**
	 * Starts as an empty string so hashCode can call name.hashCode() before setName runs.
	 */
	private String name="";
	private ASTElement parent;
	private final AST ast;
		
	void setName(String name) {
		this.name = name;
	}
	
	/**
	 * The element registers itself in its AST's element list while still being constructed, so
	 * subclass fields are not yet set at that point. A null ast throws NullPointerException here.
	 */
	ASTElementImpl(AST ast){
		this.ast = ast;
		ast.getElements().add(this);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getElementName()
	 */
	public String getElementName(){
		return name;
	}
	
	/**
	 * Combines two hash codes, e.g. (3, 5) gives 3*17+5 = 56. Overflow wraps around, which is
	 * harmless for hashing.
	 */
	static int hashCode(int hashCode1, int hashCode2) {
	    return (hashCode1*17)+hashCode2;
	  }
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getAST()
	 */
	public AST getAST() {
		return ast;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getParent()
	 */
	public ASTElement getParent() {
		return parent;
	}

	void setParent(ASTElement parent) {
		this.parent = parent;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	public final void accept(ASTVisitor visitor) {
		// A null visitor is rejected here, so _accept implementations can use it without checking.
		if (visitor == null) {
			throw new IllegalArgumentException();
		}
		_accept(visitor);
	}

	/**
	 * Accepts the given visitor on behalf of the receiving element.
	 * <p>
	 * Override this method to implement double-dispatch behavior on the specified visitor.
	 * </p>
	 * 
	 * @param visitor the visitor object for the element, where the structure of the element
	 *    is specified in a visitor pattern like manner so that the visitor knows what to
	 *    expect when querying the element for its constituent parts
	 */
	abstract void _accept(ASTVisitor visitor);

	/**
	 * Accepts the given visitor on behalf of the receiving child element.
	 * 
	 * @param visitor the visitor object
	 * @param child the child element
	 */
	final void acceptChild(ASTVisitor visitor, ASTElement child) {
		// Absent optional children are skipped rather than visited.
		if (child == null) {
			return;
		}
		child.accept(visitor);
	}

	/**
	 * Accepts the given visitor on behalf of the receiving child elements.
	 * 
	 * @param visitor the visitor object
	 * @param children the child elements
	 */
	final void acceptChildren(ASTVisitor visitor, List children) {
		// A null list is skipped, but the elements inside the list must not be null.
		if (children == null) {
			return;
		}
		for (Iterator index = children.iterator(); index.hasNext();) {
			ASTElement child = (ASTElement) index.next();
			child.accept(visitor);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getCompilationUnit()
	 */
	public ASTPackageElement getCompilationUnit() {
		// Returns this element or its nearest ancestor that is a package element, or null if the
		// parent chain holds none.
		if (this instanceof ASTPackageElement)
			return (ASTPackageElement)this;
		ASTElement parent = getParent();
		if (parent instanceof ASTPackageElement) {
			return (ASTPackageElement)parent;
		}
		while(parent != null) {
			parent = parent.getParent();
			if (parent instanceof ASTPackageElement) {
				return (ASTPackageElement)parent;
			}
		}
		return null;
	}
	
	/**
	 * Only the name and the runtime class feed the hash, so same-named elements of one class share
	 * a hash.
	 */
	public int hashCode() {
		return hashCode(name.hashCode(), getClass().hashCode());
	}

}
