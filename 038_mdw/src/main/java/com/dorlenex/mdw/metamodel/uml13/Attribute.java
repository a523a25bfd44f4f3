package com.dorlenex.mdw.metamodel.uml13;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Attribute</b></em>'.
 * <!-- end-user-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAttribute()
 * @model
 * @generated
 */
public interface Attribute extends StructuralFeature {
    /**
     * Returns the value of the '<em><b>Initial Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @return the value of the '<em>Initial Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package#getAttribute_InitialValue()
     * @generated
     */
    Expression getInitialValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml13.Attribute#getInitialValue <em>Initial Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Initial Value</em>' containment reference.
     * @see #getInitialValue()
     * @generated
     */
    void setInitialValue(Expression value);

    /**
     * Creates a new {@link Expression}, sets it as (or adds it to) the '<em>Initial Value</em>' containment reference and returns it.
     * @generated NOT
     */
    Expression createInitialValue(EClass eClass);

    /**
     * Creates a new {@link Expression}, sets it as (or adds it to) the '<em>Initial Value</em>' containment reference and returns it.
     * @generated NOT
     */
    Expression createInitialValue();

} // Attribute
