package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Value Pin</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A value pin is an input pin that provides a value by evaluating a value specification.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getValuePin()
 * @model
 * @generated
 */
public interface ValuePin extends InputPin {
    /**
     * Returns the value of the '<em><b>Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Value that the pin will provide.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getValuePin_Value()
     * @generated
     */
    ValueSpecification getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ValuePin#getValue <em>Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Value</em>' containment reference.
     * @see #getValue()
     * @generated
     */
    void setValue(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Value</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createValue(String name, Type type, EClass eClass);

} // ValuePin
