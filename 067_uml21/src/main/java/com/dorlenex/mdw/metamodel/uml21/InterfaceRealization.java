package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Interface Realization</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An interface realization is a specialized realization relationship between a classifier and an interface. This relationship signifies that the realizing classifier conforms to the contract specified by the interface.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterfaceRealization()
 * @model
 * @generated
 */
public interface InterfaceRealization extends Realization {
    /**
     * Returns the value of the '<em><b>Contract</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Interface specifying the conformance contract.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Contract</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterfaceRealization_Contract()
     * @generated
     */
    Interface getContract();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InterfaceRealization#getContract <em>Contract</em>}' reference.
     *
     * @param value the new value of the '<em>Contract</em>' reference.
     * @see #getContract()
     * @generated
     */
    void setContract(Interface value);

    /**
     * Returns the value of the '<em><b>Implementing Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the BehavioredClassifier that owns this Interfacerealization (i.e., the classifier that realizes the Interface to which it points).
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Implementing Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getInterfaceRealization_ImplementingClassifier()
     * @generated
     */
    BehavioredClassifier getImplementingClassifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.InterfaceRealization#getImplementingClassifier <em>Implementing Classifier</em>}' reference.
     *
     * @param value the new value of the '<em>Implementing Classifier</em>' reference.
     * @see #getImplementingClassifier()
     * @generated
     */
    void setImplementingClassifier(BehavioredClassifier value);

} // InterfaceRealization
