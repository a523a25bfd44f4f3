package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * A parameter referencing a model element
 */
public interface ASTModelParameter extends ASTParameter {

    /**
     * @return the direction of the parameter
     */
    public String getDirection();

}
