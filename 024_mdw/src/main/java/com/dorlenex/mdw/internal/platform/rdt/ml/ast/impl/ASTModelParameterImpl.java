/*
 * Parameter node for a model. It carries a direction string and stores its metamodel ID in the
 * inherited type field, so getType and getMetamodelID return the same value. Visiting covers only
 * the node itself.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTModelParameter;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor;

class ASTModelParameterImpl extends ASTParameterImpl implements ASTModelParameter {

	private String direction;
	
	ASTModelParameterImpl(AST ast) {
		super(ast);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTModelParameter#getDirection()
	 */
	public String getDirection() {
		return direction;
	}

	/**
	 * Alias of the type field; setMetamodelID overwrites whatever setType stored, and the reverse.
	 */
	public String getMetamodelID() {
		return getType();
	}

	public void setMetamodelID(String metamodelID) {
		setType(metamodelID);
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.impl.ASTSourceElementImpl#_accept(com.dorlenex.mdw.platform.rdt.ml.ast.ASTVisitor)
	 */
	void _accept(ASTVisitor visitor) {
		visitor.visit(this);
		visitor.endVisit(this);
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	public int getElementType() {
		return 5;
	}
}
