package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Test Identity Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A test identity action is an action that tests if two values are identical objects.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTestIdentityAction()
 * @model
 * @generated
 */
public interface TestIdentityAction extends Action {
    /**
     * Returns the value of the '<em><b>First</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the pin on which an object is placed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>First</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTestIdentityAction_First()
     * @generated
     */
    InputPin getFirst();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TestIdentityAction#getFirst <em>First</em>}' containment reference.
     *
     * @param value the new value of the '<em>First</em>' containment reference.
     * @see #getFirst()
     * @generated
     */
    void setFirst(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>First</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createFirst(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>First</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createFirst(String name, Type type);

    /**
     * Returns the value of the '<em><b>Second</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the pin on which an object is placed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Second</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTestIdentityAction_Second()
     * @generated
     */
    InputPin getSecond();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TestIdentityAction#getSecond <em>Second</em>}' containment reference.
     *
     * @param value the new value of the '<em>Second</em>' containment reference.
     * @see #getSecond()
     * @generated
     */
    void setSecond(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Second</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createSecond(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Second</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createSecond(String name, Type type);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether the two input objects are identical.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getTestIdentityAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.TestIdentityAction#getResult <em>Result</em>}' containment reference.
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

} // TestIdentityAction
