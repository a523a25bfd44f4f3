package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Type</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A type is a named element that is used as the type for a typed element. A type can be contained in a package.
 * A type constrains the values represented by a typed element.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getType()
 * @model abstract="true"
 * @generated
 */
public interface Type extends PackageableElement {
    /**
     * Returns the value of the '<em><b>Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the owning package of this classifier, if any.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Package</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getType_Package()
     * @generated
     */
    com.dorlenex.mdw.metamodel.uml21.Package getPackage();

} // Type
