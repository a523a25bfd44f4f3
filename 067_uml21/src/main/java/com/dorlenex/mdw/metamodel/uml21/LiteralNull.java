package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Literal Null</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A literal null specifies the lack of a value.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLiteralNull()
 * @model
 * @generated
 */
public interface LiteralNull extends LiteralSpecification {
} // LiteralNull
