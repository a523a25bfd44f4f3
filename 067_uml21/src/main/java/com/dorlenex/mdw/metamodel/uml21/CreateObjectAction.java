package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Create Object Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A create object action is an action that creates an object that conforms to a statically specified classifier and puts it on an output pin at runtime.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCreateObjectAction()
 * @model
 * @generated
 */
public interface CreateObjectAction extends Action {
    /**
     * Returns the value of the '<em><b>Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Classifier to be instantiated.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCreateObjectAction_Classifier()
     * @generated
     */
    Classifier getClassifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CreateObjectAction#getClassifier <em>Classifier</em>}' reference.
     *
     * @param value the new value of the '<em>Classifier</em>' reference.
     * @see #getClassifier()
     * @generated
     */
    void setClassifier(Classifier value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the output pin on which the result is put.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getCreateObjectAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.CreateObjectAction#getResult <em>Result</em>}' containment reference.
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

} // CreateObjectAction
