package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interaction Operand</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interaction operand is contained in a combined fragment. An interaction operand represents one operand of the expression given by the enclosing combined fragment.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionOperand()
 * @model
 * @generated
 */
public interface InteractionOperand extends Namespace, InteractionFragment {
    /**
     * Returns the value of the '<em><b>Guard</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Constraint of the operand.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Guard</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionOperand_Guard()
     * @generated
     */
    InteractionConstraint getGuard();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InteractionOperand#getGuard <em>Guard</em>}' containment reference.
     *
     * @param value the new value of the '<em>Guard</em>' containment reference.
     * @see #getGuard()
     * @generated
     */
    void setGuard(InteractionConstraint value);

    /**
     * Creates a new {@link InteractionConstraint}, sets it as (or adds it to) the '<em>Guard</em>' containment reference and returns it.
     * @generated NOT
     */
    InteractionConstraint createGuard(String name, EClass eClass);

    /**
     * Creates a new {@link InteractionConstraint}, sets it as (or adds it to) the '<em>Guard</em>' containment reference and returns it.
     * @generated NOT
     */
    InteractionConstraint createGuard(String name);

    /**
     * Returns the value of the '<em><b>Fragment</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The fragments of the operand.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Fragment</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInteractionOperand_Fragment()
     * @generated
     */
    MDWEList<InteractionFragment> getFragments();

    /**
     * Returns the first element of '<em>Fragment</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getFragment(String name);

    /**
     * Returns the first element of '<em>Fragment</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getFragment(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Creates a new {@link InteractionFragment}, sets it as (or adds it to) the '<em>Fragment</em>' containment reference list and returns it.
     * @generated NOT
     */
    InteractionFragment createFragment(String name, EClass eClass);

} // InteractionOperand
