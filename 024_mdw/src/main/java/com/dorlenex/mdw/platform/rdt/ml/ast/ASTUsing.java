package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * Represents the imported code modules or meta data types.
 */
public interface ASTUsing extends ASTSourceElement {

    /**
     * @return the alias for the imported symbol
     */
    public String getAlias();

}
