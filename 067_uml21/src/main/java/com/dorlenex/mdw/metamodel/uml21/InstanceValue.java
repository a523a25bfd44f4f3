package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Instance Value</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An instance value is a value specification that identifies an instance.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceValue()
 * @model
 * @generated
 */
public interface InstanceValue extends ValueSpecification {
    /**
     * Returns the value of the '<em><b>Instance</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The instance that is the specified value.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Instance</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInstanceValue_Instance()
     * @generated
     */
    InstanceSpecification getInstance();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InstanceValue#getInstance <em>Instance</em>}' reference.
     *
     * @param value the new value of the '<em>Instance</em>' reference.
     * @see #getInstance()
     * @generated
     */
    void setInstance(InstanceSpecification value);

} // InstanceValue
