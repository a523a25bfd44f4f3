package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>General Ordering</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A general ordering represents a binary relation between two occurrence specifications, to describe that one occurrence specification must occur before the other in a valid trace. This mechanism provides the ability to define partial orders of occurrence cpecifications that may otherwise not have a specified order.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralOrdering()
 * @model
 * @generated
 */
public interface GeneralOrdering extends NamedElement {
    /**
     * Returns the value of the '<em><b>Before</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The OccurrenceSpecification referenced comes before the OccurrenceSpecification referenced by after.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Before</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralOrdering_Before()
     * @generated
     */
    OccurrenceSpecification getBefore();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GeneralOrdering#getBefore <em>Before</em>}' reference.
     *
     * @param value the new value of the '<em>Before</em>' reference.
     * @see #getBefore()
     * @generated
     */
    void setBefore(OccurrenceSpecification value);

    /**
     * Returns the value of the '<em><b>After</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The OccurrenceSpecification referenced comes after the OccurrenceSpecification referenced by before.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>After</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralOrdering_After()
     * @generated
     */
    OccurrenceSpecification getAfter();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GeneralOrdering#getAfter <em>After</em>}' reference.
     *
     * @param value the new value of the '<em>After</em>' reference.
     * @see #getAfter()
     * @generated
     */
    void setAfter(OccurrenceSpecification value);

} // GeneralOrdering
