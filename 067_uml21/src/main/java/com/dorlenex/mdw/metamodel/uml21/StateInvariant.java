package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>State Invariant</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A state invariant is a runtime constraint on the participants of the interaction. It may be used to specify a variety of different kinds of constraints, such as values of attributes or variables, internal or external states, and so on. A state invariant is an interaction fragment and it is placed on a lifeline.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateInvariant()
 * @model
 * @generated
 */
public interface StateInvariant extends InteractionFragment {
    /**
     * Returns the value of the '<em><b>Invariant</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A Constraint that should hold at runtime for this StateInvariant
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Invariant</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStateInvariant_Invariant()
     * @generated
     */
    Constraint getInvariant();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.StateInvariant#getInvariant <em>Invariant</em>}' containment reference.
     *
     * @param value the new value of the '<em>Invariant</em>' containment reference.
     * @see #getInvariant()
     * @generated
     */
    void setInvariant(Constraint value);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Invariant</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createInvariant(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Invariant</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createInvariant(String name);

} // StateInvariant
