package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java elements represented in the AST for TGL.<br>
 */
public class ASTDoBlock extends ASTStatementImpl {

	/**
	 * Kept in declaration order; addDoVariable is the only way in, so each variable gets this
	 * block as its parent.
	 */
	private final List doVariables=new ArrayList(0);
	private ASTSelectBlock selectBlock;
	private List contextVariables;	// cache, computed on first access

	
	public ASTDoBlock(AST ast) {
		super(ast);
	}
	
	void addDoVariable(ASTParameterImpl variable){
		doVariables.add(variable);
		variable.setParent(this);
	}
	
	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTVariableScope#getVariables()
	 */
	@Override
	public List /* <ASTParameter> */ getVariables() {
		return Collections.unmodifiableList(doVariables);
	}

	public ASTSelectBlock getSelectBlock() {
		return selectBlock;
	}
	
	public void setSelectBlock(ASTSelectBlock selectBlock) {
		this.selectBlock = selectBlock;
	}
	
	/**
	 * Returns the variables of the select block followed by those of its do blocks,
	 * up to and including this one.
	 */
	public List getContextVariables(){
		// Built once and then reused: do variables added or a select block set after the first
		// call do not change the cached list.
		if (contextVariables == null) {
			contextVariables = new ArrayList();
			if (getSelectBlock() != null){
				contextVariables.addAll(getSelectBlock().getVariables());
				// Walks the do blocks in order and stops after this one, so later siblings'
				// variables stay out of scope. If this block is not among them, every do block's
				// variables are included.
				for (int i = 0; i < getSelectBlock().getDoBlocks().size(); i++) {
					ASTDoBlock doBlock = (ASTDoBlock) getSelectBlock().getDoBlocks().get(i);
					contextVariables.addAll(doBlock.getVariables());
					if (doBlock == this) {
						break;
					}
				}
			}
		}
		return contextVariables;
	}

	/* (non-Javadoc)
	 * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTMQLElement#getElementType()
	 */
	@Override
	public int getElementType() {
		return 17;
	}
}
