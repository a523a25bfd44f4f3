package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Structural Feature Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * StructuralFeatureAction is an abstract class for all structural feature actions.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuralFeatureAction()
 * @model abstract="true"
 * @generated
 */
public interface StructuralFeatureAction extends Action {
    /**
     * Returns the value of the '<em><b>Structural Feature</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Structural feature to be read.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Structural Feature</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuralFeatureAction_StructuralFeature()
     * @generated
     */
    StructuralFeature getStructuralFeature();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StructuralFeatureAction#getStructuralFeature <em>Structural Feature</em>}' reference.
     *
     * @param value the new value of the '<em>Structural Feature</em>' reference.
     * @see #getStructuralFeature()
     * @generated
     */
    void setStructuralFeature(StructuralFeature value);

    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the input pin from which the object whose structural feature is to be read or written is obtained.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStructuralFeatureAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StructuralFeatureAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

} // StructuralFeatureAction
