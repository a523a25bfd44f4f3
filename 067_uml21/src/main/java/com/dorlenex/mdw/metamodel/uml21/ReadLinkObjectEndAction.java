package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Read Link Object End Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A read link object end action is an action that retrieves an end object from a link object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndAction()
 * @model
 * @generated
 */
public interface ReadLinkObjectEndAction extends Action {
    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the input pin from which the link object is obtained.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction#getObject <em>Object</em>}' containment reference.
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

    /**
     * Returns the value of the '<em><b>End</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Link end to be read.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>End</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndAction_End()
     * @generated
     */
    Property getEnd();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction#getEnd <em>End</em>}' reference.
     *
     * @param value the new value of the '<em>End</em>' reference.
     * @see #getEnd()
     * @generated
     */
    void setEnd(Property value);

    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Pin where the result value is placed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndAction#getResult <em>Result</em>}' containment reference.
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

} // ReadLinkObjectEndAction
