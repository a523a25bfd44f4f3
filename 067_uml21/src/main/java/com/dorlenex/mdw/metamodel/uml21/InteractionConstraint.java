package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interaction Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interaction constraint is a Boolean expression that guards an operand in a combined fragment.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionConstraint()
 * @model
 * @generated
 */
public interface InteractionConstraint extends Constraint {
    /**
     * Returns the value of the '<em><b>Minint</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The minimum number of iterations of a loop
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Minint</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionConstraint_Minint()
     * @generated
     */
    ValueSpecification getMinint();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionConstraint#getMinint <em>Minint</em>}' containment reference.
     *
     * @param value the new value of the '<em>Minint</em>' containment reference.
     * @see #getMinint()
     * @generated
     */
    void setMinint(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Minint</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createMinint(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Maxint</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The maximum number of iterations of a loop
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Maxint</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionConstraint_Maxint()
     * @generated
     */
    ValueSpecification getMaxint();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionConstraint#getMaxint <em>Maxint</em>}' containment reference.
     *
     * @param value the new value of the '<em>Maxint</em>' containment reference.
     * @see #getMaxint()
     * @generated
     */
    void setMaxint(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Maxint</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createMaxint(String name, Type type, EClass eClass);

} // InteractionConstraint
