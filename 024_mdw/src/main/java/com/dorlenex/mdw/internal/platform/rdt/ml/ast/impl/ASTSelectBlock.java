/*
 * Represents a statement that holds select variables and do blocks, each in insertion order. Each
 * add method also sets the back-link on the added element, and the getters return read-only views
 * of the live lists.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ASTSelectBlock extends ASTStatementImpl {

    private final List selectVariables = new ArrayList(0);
	private final List doBlocks = new ArrayList(0);
    
    public ASTSelectBlock(AST ast) {
        super(ast);
    }

    void addSelectVariable(ASTParameterImpl variable) {
        selectVariables.add(variable);
        // Links the variable back to this block as its parent.
        variable.setParent(this);
    }
    
    public List getVariables() {
        return Collections.unmodifiableList(selectVariables);
    }
    
    public List getDoBlocks() {
        return Collections.unmodifiableList(doBlocks);
    }
    
    public void addDoBlock(ASTDoBlock doBlock) {
        doBlocks.add(doBlock);
        // Links the do block back to this select block so it can reach it.
        doBlock.setSelectBlock(this);
    }

    /* (non-Javadoc)
     * @see com.dorlenex.mdw.platform.rdt.ml.ast.ASTElement#getElementType()
     */
    public int getElementType() {
        return 16;
    }
}
