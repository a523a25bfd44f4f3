package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Change Event</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A change event models a change in the system configuration that makes a condition true.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getChangeEvent()
 * @model
 * @generated
 */
public interface ChangeEvent extends Event {
    /**
     * Returns the value of the '<em><b>Change Expression</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A Boolean-valued expression that will result in a change event whenever its value changes from false to true.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Change Expression</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getChangeEvent_ChangeExpression()
     * @generated
     */
    ValueSpecification getChangeExpression();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ChangeEvent#getChangeExpression <em>Change Expression</em>}' containment reference.
     *
     * @param value the new value of the '<em>Change Expression</em>' containment reference.
     * @see #getChangeExpression()
     * @generated
     */
    void setChangeExpression(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Change Expression</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createChangeExpression(String name, Type type, EClass eClass);

} // ChangeEvent
