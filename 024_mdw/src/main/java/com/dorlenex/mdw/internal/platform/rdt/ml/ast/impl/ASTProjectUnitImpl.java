/*
 * Base for top-level units whose signature lives in a nested unit declaration. Each parameter
 * query looks that declaration up again in nested content and delegates to it. When there is none,
 * it falls back to an empty immutable list, or to null for visibility. The unit's variables are
 * its parameters.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTUnitDeclaration;

import java.util.Collections;
import java.util.List;

/**
 * Abstract DS for a top level resource whose parameters come from its unit declaration.
 * 
 */
abstract class ASTProjectUnitImpl extends ASTPackageElementImpl implements ASTProjectUnit {

	ASTProjectUnitImpl(AST ast, String elementName){
		super(ast, elementName);
	}
	
	@Override
	public List getVariables() {
		return getParameters();
	}
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit#getUnitDeclaration()
	 */
	public ASTUnitDeclaration getUnitDeclaration() {
		// Filters nested content on every call, so the accessors below repeat the search each time
		// they use it.
		return (ASTUnitDeclaration)ASTUtils.getFilteredElement(getNestedContent(), ASTUnitDeclaration.class);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit#getVisibility()
	 */
	public String getVisibility() {
		if(getUnitDeclaration() != null)
		return getUnitDeclaration().getVisibility();
		
		return null;
	}
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTProjectUnit#getParameters()
	 */
	public List getParameters() {
		// Without a unit declaration the unit has no parameters, and the shared empty list
		// returned cannot be modified.
		if (getUnitDeclaration() != null) {
			return getUnitDeclaration().getParameters();
		} else {
			return(Collections.EMPTY_LIST);
		}
	}
	/**
	 * Counts whatever getParameters returns, so it is 0 when there is no unit declaration.
	 */
	public int getParameterCount() {
		return getParameters().size();
	}
	public List getParameterNames() {
		if (getUnitDeclaration() != null) {
			return getUnitDeclaration().getParameterNames();
		}else {
			return(Collections.EMPTY_LIST);
		}
	}
	public List getParameterTypeNames() {
		if (getUnitDeclaration() != null) {
			return getUnitDeclaration().getParameterTypeNames();
		}else {
			return(Collections.EMPTY_LIST);
		}
	}

}
