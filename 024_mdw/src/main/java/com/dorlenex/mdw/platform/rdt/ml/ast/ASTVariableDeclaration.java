package com.dorlenex.mdw.platform.rdt.ml.ast;

import com.dorlenex.mdw.platform.rdt.SourceRange;

/**
 * A variable declaration
 */
public interface ASTVariableDeclaration extends ASTSourceElement {

    /**
     * Overrides a supertype declaration. The type and the initializer each carry their own
     * SourceRange, separate from this element's range.
     */
    @Override
    public String getElementName();

    /**
     * @return the variable type
     */
    public String getType();

    /**
     * @return the variable type range
     */
    public SourceRange getTypeRange();
    
    /**
     * @return the initializer expression
     */
    public String getInitializer();

    /**
     * @return the initializer expression range
     */
    public SourceRange getInitializerRange();

}
