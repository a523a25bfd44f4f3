package com.dorlenex.mdw.metamodel.uml13;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Association End</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd()
 * @model
 * @generated
 */
public interface AssociationEnd extends ModelElement {
    /**
     * Returns the value of the '<em><b>Is Navigable</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Is Navigable</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_IsNavigable()
     * @generated
     */
    boolean isNavigable();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#isNavigable <em>Is Navigable</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Navigable</em>' attribute.
     * @see #isNavigable()
     * @generated
     */
    void setIsNavigable(boolean value);

    /**
     * Returns the value of the '<em><b>Ordering</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Ordering</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Ordering()
     * @generated
     */
    OrderingKind getOrdering();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getOrdering <em>Ordering</em>}' attribute.
     *
     * @param value the new value of the '<em>Ordering</em>' attribute.
     * @see #getOrdering()
     * @generated
     */
    void setOrdering(OrderingKind value);

    /**
     * Returns the value of the '<em><b>Aggregation</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Aggregation</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Aggregation()
     * @generated
     */
    AggregationKind getAggregation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getAggregation <em>Aggregation</em>}' attribute.
     *
     * @param value the new value of the '<em>Aggregation</em>' attribute.
     * @see #getAggregation()
     * @generated
     */
    void setAggregation(AggregationKind value);

    /**
     * Returns the value of the '<em><b>Changeability</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Changeability</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Changeability()
     * @generated
     */
    ChangeableKind getChangeability();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getChangeability <em>Changeability</em>}' attribute.
     *
     * @param value the new value of the '<em>Changeability</em>' attribute.
     * @see #getChangeability()
     * @generated
     */
    void setChangeability(ChangeableKind value);

    /**
     * Returns the value of the '<em><b>Multiplicity</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Multiplicity</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Multiplicity()
     * @generated
     */
    Multiplicity getMultiplicity();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getMultiplicity <em>Multiplicity</em>}' containment reference.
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
     * Returns the value of the '<em><b>Type</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Type</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Type()
     * @generated
     */
    Classifier getType();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getType <em>Type</em>}' reference.
     *
     * @param value the new value of the '<em>Type</em>' reference.
     * @see #getType()
     * @generated
     */
    void setType(Classifier value);

    /**
     * Returns the value of the '<em><b>Association</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Association</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAssociationEnd_Association()
     * @generated
     */
    Association getAssociation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.AssociationEnd#getAssociation <em>Association</em>}' reference.
     *
     * @param value the new value of the '<em>Association</em>' reference.
     * @see #getAssociation()
     * @generated
     */
    void setAssociation(Association value);

} // AssociationEnd
