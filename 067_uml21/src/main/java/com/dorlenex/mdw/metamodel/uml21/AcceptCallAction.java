package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Accept Call Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An accept call action is an accept event action representing the receipt of a synchronous call request. In addition to the normal operation parameters, the action produces an output that is needed later to supply the information to the reply action necessary to return control to the caller. This action is for synchronous calls. If it is used to handle an asynchronous call, execution of the subsequent reply action will complete immediately with no effects.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptCallAction()
 * @model
 * @generated
 */
public interface AcceptCallAction extends AcceptEventAction {
    /**
     * Returns the value of the '<em><b>Return Information</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Pin where a value is placed containing sufficient information to perform a subsequent reply and return control to the caller. The contents of this value are opaque. It can be passed and copied but it cannot be manipulated by the model.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Return Information</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getAcceptCallAction_ReturnInformation()
     * @generated
     */
    OutputPin getReturnInformation();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.AcceptCallAction#getReturnInformation <em>Return Information</em>}' containment reference.
     *
     * @param value the new value of the '<em>Return Information</em>' containment reference.
     * @see #getReturnInformation()
     * @generated
     */
    void setReturnInformation(OutputPin value);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Return Information</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createReturnInformation(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link OutputPin}, sets it as (or adds it to) the '<em>Return Information</em>' containment reference and returns it.
     * @generated NOT
     */
    OutputPin createReturnInformation(String name, Type type);

} // AcceptCallAction
