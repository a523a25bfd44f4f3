/*
 * Container node for MQL scripts. When the visitor allows children, visiting walks the list from
 * getScripts, and the four kind flags mark it as an MQL script container and an MQL resource
 * rather than a TGL one.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLScriptContainer;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

import java.util.Collections;
import java.util.List;

/**
 * Represents a script container that may contain nested {@link ASTScriptImpl}.
 * 
 */
class ASTMQLScriptContainerImpl extends ASTScriptContainerImpl implements ASTMQLScriptContainer {

	public ASTMQLScriptContainerImpl(AST ast, String elementName) {
		super(ast, elementName);
	}
	/**
	 * Declares no variables of its own; the shared empty list returned cannot be modified.
	 */
	@Override
	public List getVariables() {
		return Collections. EMPTY_LIST;
	}

	
	@Override
	void _accept(ASTVisitor visitor) {
		   // endVisit runs whether or not the scripts were walked.
		   boolean visitChildren = visitor.visit(this);
		    if (visitChildren)
		      acceptChildren(visitor, getScripts());
		    visitor.endVisit(this);
	  }
	

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	@Override
	public int getElementType() {
		return 3;
	}

	public boolean isTGLScriptContainer() {
		return false;
	}

	public boolean isMQLScriptContainer() {
		return true;
	}

	public boolean isMQLResource() {
		return true;
	}

	public boolean isTGLResource() {
		return false;
	}

}
