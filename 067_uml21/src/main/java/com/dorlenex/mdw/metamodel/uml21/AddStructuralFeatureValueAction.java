package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Add Structural Feature Value Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An add structural feature value action is a write structural feature action for adding values to a structural feature.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAddStructuralFeatureValueAction()
 * @model
 * @generated
 */
public interface AddStructuralFeatureValueAction extends WriteStructuralFeatureAction {
    /**
     * Returns the value of the '<em><b>Is Replace All</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies whether existing values of the structural feature of the object should be removed before adding the new value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Replace All</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAddStructuralFeatureValueAction_IsReplaceAll()
     * @generated
     */
    boolean isReplaceAll();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.AddStructuralFeatureValueAction#isReplaceAll <em>Is Replace All</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Replace All</em>' attribute.
     * @see #isReplaceAll()
     * @generated
     */
    void setIsReplaceAll(boolean value);

    /**
     * Returns the value of the '<em><b>Insert At</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the position at which to insert a new value or move an existing value in ordered structural features. The type of the pin is UnlimitedNatural, but the value cannot be zero. This pin is omitted for unordered structural features.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Insert At</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAddStructuralFeatureValueAction_InsertAt()
     * @generated
     */
    InputPin getInsertAt();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.AddStructuralFeatureValueAction#getInsertAt <em>Insert At</em>}' containment reference.
     *
     * @param value the new value of the '<em>Insert At</em>' containment reference.
     * @see #getInsertAt()
     * @generated
     */
    void setInsertAt(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Insert At</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createInsertAt(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Insert At</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createInsertAt(String name, Type type);

} // AddStructuralFeatureValueAction
