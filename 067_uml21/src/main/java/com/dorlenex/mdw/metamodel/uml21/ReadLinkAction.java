package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Read Link Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A read link action is a link action that navigates across associations to retrieve objects on one end.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkAction()
 * @model
 * @generated
 */
public interface ReadLinkAction extends LinkAction {
    /**
     * Returns the value of the '<em><b>Result</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The pin on which are put the objects participating in the association at the end not specified by the inputs.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Result</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReadLinkAction_Result()
     * @generated
     */
    OutputPin getResult();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ReadLinkAction#getResult <em>Result</em>}' containment reference.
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

} // ReadLinkAction
