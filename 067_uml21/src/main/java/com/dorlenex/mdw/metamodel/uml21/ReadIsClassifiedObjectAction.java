package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Read Is Classified Object Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A read is classified object action is an action that determines whether a runtime object is classified by a given classifier.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadIsClassifiedObjectAction()
 * @model
 * @generated
 */
public interface ReadIsClassifiedObjectAction extends Action {
    /**
     * Returns the value of the '<em><b>Is Direct</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether the classifier must directly classify the input object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Direct</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadIsClassifiedObjectAction_IsDirect()
     * @generated
     */
    boolean isDirect();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction#isDirect <em>Is Direct</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Direct</em>' attribute.
     * @see #isDirect()
     * @generated
     */
    void setIsDirect(boolean value);

    /**
     * Returns the value of the '<em><b>Classifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The classifier against which the classification of the input object is tested.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Classifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadIsClassifiedObjectAction_Classifier()
     * @generated
     */
    Classifier getClassifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction#getClassifier <em>Classifier</em>}' reference.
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
     * After termination of the action, will hold the result of the test.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadIsClassifiedObjectAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction#getResult <em>Result</em>}' containment reference.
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
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Holds the object whose classification is to be tested.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadIsClassifiedObjectAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadIsClassifiedObjectAction#getObject <em>Object</em>}' containment reference.
     *
     * @param value the new value of the '<em>Object</em>' containment reference.
     * @see #getObject()
     * @generated
     */
    void setObject(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Object</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createObject(String name, Type type);

} // ReadIsClassifiedObjectAction
