package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Substitution</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A substitution is a relationship between two classifiers signifies that the substituting classifier complies with the contract specified by the contract classifier. This implies that instances of the substituting classifier are runtime substitutable where instances of the contract classifier are expected.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSubstitution()
 * @model
 * @generated
 */
public interface Substitution extends Realization {
    /**
     * Returns the value of the '<em><b>Contract</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The contract with which the substituting classifier complies.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Contract</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSubstitution_Contract()
     * @generated
     */
    Classifier getContract();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Substitution#getContract <em>Contract</em>}' reference.
     *
     * @param value the new value of the '<em>Contract</em>' reference.
     * @see #getContract()
     * @generated
     */
    void setContract(Classifier value);

    /**
     * Returns the value of the '<em><b>Substituting Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Instances of the substituting classifier are runtime substitutable where instances of the contract classifier are expected.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Substituting Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getSubstitution_SubstitutingClassifier()
     * @generated
     */
    Classifier getSubstitutingClassifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Substitution#getSubstitutingClassifier <em>Substituting Classifier</em>}' reference.
     *
     * @param value the new value of the '<em>Substituting Classifier</em>' reference.
     * @see #getSubstitutingClassifier()
     * @generated
     */
    void setSubstitutingClassifier(Classifier value);

} // Substitution
