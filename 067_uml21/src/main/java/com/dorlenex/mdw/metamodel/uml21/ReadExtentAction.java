package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Read Extent Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A read extent action is an action that retrieves the current instances of a classifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadExtentAction()
 * @model
 * @generated
 */
public interface ReadExtentAction extends Action {
    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The runtime instances of the classifier.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadExtentAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadExtentAction#getResult <em>Result</em>}' containment reference.
     *
     * @param value the new value of the '<em>Result</em>' containment reference.
     * @see #getResult()
     * @generated
     */
    void setResult(OutputPin value);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Result</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createResult(String name, Type type);

    /**
     * Returns the value of the '<em><b>Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier whose instances are to be retrieved.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadExtentAction_Classifier()
     * @generated
     */
    Classifier getClassifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadExtentAction#getClassifier <em>Classifier</em>}' reference.
     *
     * @param value the new value of the '<em>Classifier</em>' reference.
     * @see #getClassifier()
     * @generated
     */
    void setClassifier(Classifier value);

} // ReadExtentAction
