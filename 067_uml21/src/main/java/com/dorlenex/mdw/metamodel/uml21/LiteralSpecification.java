package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Literal Specification</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A literal specification identifies a literal constant being modeled.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralSpecification()
 * @model abstract="true"
 * @generated
 */
public interface LiteralSpecification extends ValueSpecification {
} // LiteralSpecification
