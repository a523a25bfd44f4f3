package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Multiplicity Element</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A multiplicity is a definition of an inclusive interval of non-negative integers beginning with a lower bound and ending with a (possibly infinite) upper bound. A multiplicity element embeds this information to specify the allowable cardinalities for an instantiation of this element.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement()
 * @model abstract="true"
 * @generated
 */
public interface MultiplicityElement extends Element {
    /**
     * Returns the value of the '<em><b>Is Ordered</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * For a multivalued multiplicity, this attribute specifies whether the values in an instantiation of this element are sequentially ordered.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Ordered</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_IsOrdered()
     * @generated
     */
    boolean isOrdered();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#isOrdered <em>Is Ordered</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Ordered</em>' attribute.
     * @see #isOrdered()
     * @generated
     */
    void setIsOrdered(boolean value);

    /**
     * Returns the value of the '<em><b>Is Unique</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * For a multivalued multiplicity, this attributes specifies whether the values in an instantiation of this element are unique.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Unique</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_IsUnique()
     * @generated
     */
    boolean isUnique();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#isUnique <em>Is Unique</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Unique</em>' attribute.
     * @see #isUnique()
     * @generated
     */
    void setIsUnique(boolean value);

    /**
     * Returns the value of the '<em><b>Upper</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the upper bound of the multiplicity interval.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Upper</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_Upper()
     * @generated
     */
    int getUpper();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#getUpper <em>Upper</em>}' attribute.
     *
     * @param value the new value of the '<em>Upper</em>' attribute.
     * @see #getUpper()
     * @generated
     */
    void setUpper(int value);

    /**
     * Returns the value of the '<em><b>Lower</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the lower bound of the multiplicity interval.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Lower</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_Lower()
     * @generated
     */
    int getLower();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#getLower <em>Lower</em>}' attribute.
     *
     * @param value the new value of the '<em>Lower</em>' attribute.
     * @see #getLower()
     * @generated
     */
    void setLower(int value);

    /**
     * Returns the value of the '<em><b>Upper Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specification of the upper bound for this multiplicity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Upper Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_UpperValue()
     * @generated
     */
    ValueSpecification getUpperValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#getUpperValue <em>Upper Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Upper Value</em>' containment reference.
     * @see #getUpperValue()
     * @generated
     */
    void setUpperValue(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Upper Value</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createUpperValue(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Lower Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The specification of the lower bound for this multiplicity.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Lower Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getMultiplicityElement_LowerValue()
     * @generated
     */
    ValueSpecification getLowerValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.MultiplicityElement#getLowerValue <em>Lower Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Lower Value</em>' containment reference.
     * @see #getLowerValue()
     * @generated
     */
    void setLowerValue(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Lower Value</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createLowerValue(String name, Type type, EClass eClass);

} // MultiplicityElement
