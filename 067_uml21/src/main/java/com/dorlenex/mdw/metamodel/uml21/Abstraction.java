package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Abstraction</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An abstraction is a relationship that relates two elements or sets of elements that represent the same concept at different levels of abstraction or from different viewpoints.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAbstraction()
 * @model
 * @generated
 */
public interface Abstraction extends Dependency {
    /**
     * Returns the value of the '<em><b>Mapping</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An composition of an Expression that states the abstraction relationship between the supplier and the client. In some cases, such as Derivation, it is usually formal and unidirectional; in other cases, such as Trace, it is usually informal and bidirectional. The mapping expression is optional and may be omitted if the precise relationship between the elements is not specified.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Mapping</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAbstraction_Mapping()
     * @generated
     */
    OpaqueExpression getMapping();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Abstraction#getMapping <em>Mapping</em>}' containment reference.
     *
     * @param value the new value of the '<em>Mapping</em>' containment reference.
     * @see #getMapping()
     * @generated
     */
    void setMapping(OpaqueExpression value);

    /**
     * Creates a new {@link OpaqueExpression}, sets it as (or adds it to) the '<em>Mapping</em>' containment reference and returns it.
     * @generated NOT
     */
    OpaqueExpression createMapping(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OpaqueExpression}, sets it as (or adds it to) the '<em>Mapping</em>' containment reference and returns it.
     * @generated NOT
     */
    OpaqueExpression createMapping(String name, Type type);

} // Abstraction
