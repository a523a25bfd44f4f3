package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * A project unit holding a unit declaration.
 */
public interface ASTProjectUnit extends ASTPackageElement, ASTProjectElement {

    /**
     * @return the {@link ASTUnitDeclaration} child node of the unit
     */
    public ASTUnitDeclaration getUnitDeclaration();
}
