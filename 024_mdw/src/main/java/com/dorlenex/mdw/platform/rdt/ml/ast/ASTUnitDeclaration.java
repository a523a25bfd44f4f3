package com.dorlenex.mdw.platform.rdt.ml.ast;

/**
 * The declaration of a unit, acting as a namespace.
 */
public interface ASTUnitDeclaration extends ASTNamespace, ASTSourceElement, ASTProjectElement {
}
