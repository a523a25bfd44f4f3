package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Typed Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A typed element is a kind of named element that represents an element with a type.
 * A typed element has a type.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTypedElement()
 * @model abstract="true"
 * @generated
 */
public interface TypedElement extends NamedElement {
    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * This information is derived from the return result for this Operation.
     * The type of the TypedElement.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTypedElement_Type()
     * @generated
     */
    Type getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TypedElement#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Type value);

} // TypedElement
