package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Structural Feature</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A structural feature is a typed feature of a classifier that specifies the structure of instances of the classifier.
 * By specializing multiplicity element, it supports a multiplicity that specifies valid cardinalities for the collection of values associated with an instantiation of the structural feature.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuralFeature()
 * @model abstract="true"
 * @generated
 */
public interface StructuralFeature extends Feature, TypedElement, MultiplicityElement {
    /**
     * Returns the value of the '<em><b>Is Read Only</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * States whether the feature's value may be modified by a client.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Read Only</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuralFeature_IsReadOnly()
     * @generated
     */
    boolean isReadOnly();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StructuralFeature#isReadOnly <em>Is Read Only</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Read Only</em>' attribute.
     * @see #isReadOnly()
     * @generated
     */
    void setIsReadOnly(boolean value);

} // StructuralFeature
