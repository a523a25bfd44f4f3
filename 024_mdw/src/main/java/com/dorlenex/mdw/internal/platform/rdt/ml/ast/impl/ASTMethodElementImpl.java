/*
 * Shared base for method-like nodes such as macros. Package code adds parameters in source order
 * through addParameter, which also makes this element their parent. Variables, counts, names and
 * type names are all read through getParameters, so they reflect the same list. Signature and
 * return-type ranges, return type and visibility are plain settable values. Equality depends on
 * concrete class, name and parameter count.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.SourceRange;
import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract DS for a method element (e.g. Macro).
 * 
 */
abstract class ASTMethodElementImpl extends ASTSourceElementNamespaceImpl
	implements ASTMethodElement{

	/**
	 * Holds ASTParameterImpl entries in declaration order and is handed out only as an
	 * unmodifiable view.
	 */
	private List parameters = new ArrayList(0);
	private String returnType;
	private String visibility;
	private SourceRange signatureRange;
	private SourceRange returnTypeRange;
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getSignatureRange()
	 */
	@Override
	public SourceRange getSignatureRange() {
		return signatureRange;
	}

	public void setSignatureRange(SourceRange signatureRange) {
		this.signatureRange = signatureRange;
	}

	ASTMethodElementImpl(AST ast) {
		super(ast);
	}
	/**
	 * A method's variable scope is exactly its parameter list.
	 */
	@Override
	public List getVariables() {
		return getParameters();
	}
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getReturnType()
	 */
	public String getReturnType() {
		return returnType;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getVisibility()
	 */
	public String getVisibility() {
		return visibility;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	public void setVisibility(String visibility) {
		this.visibility = visibility;
	}


	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getParameters()
	 */
	public List getParameters() {
		// The unmodifiable view wraps the live list, so it shows parameters added later by
		// addParameter.
		if (parameters == null) {
			parameters = new ArrayList(0);
		}
		return Collections.unmodifiableList(parameters);
	}
	
	/**
	 * Setting the parent lets the parameter's getParent lead back to this method.
	 */
	void addParameter(ASTParameterImpl parameter){
		parameters.add(parameter);
		parameter.setParent(this);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getParameterCount()
	 */
	public int getParameterCount() {
		return getParameters().size();
	}
	
	/**
	 * Builds a new modifiable list of names in parameter order; two parameters named a and b give
	 * [a, b].
	 */
	public List getParameterNames() {
		List parameterNames = new ArrayList(0);
		for (Iterator params = getParameters().iterator(); params.hasNext();) {
			ASTParameter param = (ASTParameter) params.next();
			parameterNames.add(param.getElementName());
		}
		return parameterNames;
	}
	
	/**
	 * Same walk as getParameterNames but collects each getType value, so the two lists line up
	 * index by index.
	 */
	public List getParameterTypeNames() {
		List parameterTypeNames = new ArrayList(0);
		for (Iterator params = getParameters().iterator(); params.hasNext();) {
			ASTParameter param = (ASTParameter) params.next();
			parameterTypeNames.add(param.getType());
		}
		return parameterTypeNames;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMethodElement#getReturnTypeRange()
	 */
	public SourceRange getReturnTypeRange() {
		return returnTypeRange;
	}
	public void setReturnTypeRange(SourceRange returnTypeRange) {
		this.returnTypeRange = returnTypeRange;
	}


	
	/**
	 * Equal only when the concrete class, the element name and the parameter count all match.
	 * Parameter types play no part, so two macros named m with one parameter each compare equal
	 * whatever those types are.
	 */
	public boolean equals(Object o) { 
		if (o == this) { 
			return true; 
		}

		if (o == null || (getClass() != o.getClass())) {
			return false;
		}

		ASTMethodElement other = (ASTMethodElement)o;
		boolean sameParClass  = getParameterCount() == other.getParameterCount();
		boolean sameElementName = this.getElementName().equals(other.getElementName()); 

		if (sameParClass && sameElementName) { 
			return true; 
		}

		return false;
	}
	
	/**
	 * Combines the inherited hash with the class hash as inherited * 17 + class hash.
	 */
	public int hashCode() {
		return hashCode(super.hashCode(), getClass().hashCode());
	}
}
