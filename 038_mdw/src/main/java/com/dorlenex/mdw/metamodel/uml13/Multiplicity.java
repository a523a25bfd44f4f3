package com.dorlenex.mdw.metamodel.uml13;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Multiplicity</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getMultiplicity()
 * @model
 * @generated
 */
public interface Multiplicity extends Element {
    /**
     * Returns the value of the '<em><b>Range</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Range</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getMultiplicity_Range()
     * @generated
     */
    MDWEList<MultiplicityRange> getRange();

    /**
     * Creates a new {@link MultiplicityRange}, sets it as (or adds it to) the '<em>Range</em>' containment reference list and returns it.
     * @generated NOT
     */
    MultiplicityRange createRange(EClass eClass);

    /**
     * Creates a new {@link MultiplicityRange}, sets it as (or adds it to) the '<em>Range</em>' containment reference list and returns it.
     * @generated NOT
     */
    MultiplicityRange createRange();

} // Multiplicity
