package com.dorlenex.mdw.metamodel.uml13;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Structural Feature</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStructuralFeature()
 * @model abstract="true"
 * @generated
 */
public interface StructuralFeature extends Feature {
    /**
     * Returns the value of the '<em><b>Multiplicity</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Multiplicity</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStructuralFeature_Multiplicity()
     * @generated
     */
    Multiplicity getMultiplicity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.StructuralFeature#getMultiplicity <em>Multiplicity</em>}' containment reference.
     *
     * @param value the new value of the '<em>Multiplicity</em>' containment reference.
     * @see #getMultiplicity()
     * @generated
     */
    void setMultiplicity(Multiplicity value);

    /**
     * Creates a new {@link Multiplicity}, sets it as (or adds it to) the '<em>Multiplicity</em>' containment reference and returns it.
     * @generated NOT
     */
    Multiplicity createMultiplicity(EClass eClass);

    /**
     * Creates a new {@link Multiplicity}, sets it as (or adds it to) the '<em>Multiplicity</em>' containment reference and returns it.
     * @generated NOT
     */
    Multiplicity createMultiplicity();

    /**
     * Returns the value of the '<em><b>Changeability</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Changeability</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStructuralFeature_Changeability()
     * @generated
     */
    ChangeableKind getChangeability();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.StructuralFeature#getChangeability <em>Changeability</em>}' attribute.
     *
     * @param value the new value of the '<em>Changeability</em>' attribute.
     * @see #getChangeability()
     * @generated
     */
    void setChangeability(ChangeableKind value);

    /**
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getStructuralFeature_Type()
     * @generated
     */
    Classifier getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.StructuralFeature#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Classifier value);

} // StructuralFeature
