package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Read Link Object End Qualifier Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A read link object end qualifier action is an action that retrieves a qualifier end value from a link object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndQualifierAction()
 * @model
 * @generated
 */
public interface ReadLinkObjectEndQualifierAction extends Action {
    /**
     * Returns the value of the '<em><b>Object</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Gives the input pin from which the link object is obtained.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Object</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndQualifierAction_Object()
     * @generated
     */
    InputPin getObject();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndQualifierAction#getObject <em>Object</em>}' containment reference.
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
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Pin where the result value is placed.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndQualifierAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndQualifierAction#getResult <em>Result</em>}' containment reference.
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
     * Returns the value of the '<em><b>Qualifier</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The attribute representing the qualifier to be read.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Qualifier</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkObjectEndQualifierAction_Qualifier()
     * @generated
     */
    Property getQualifier();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkObjectEndQualifierAction#getQualifier <em>Qualifier</em>}' reference.
     *
     * @param value the new value of the '<em>Qualifier</em>' reference.
     * @see #getQualifier()
     * @generated
     */
    void setQualifier(Property value);

} // ReadLinkObjectEndQualifierAction
