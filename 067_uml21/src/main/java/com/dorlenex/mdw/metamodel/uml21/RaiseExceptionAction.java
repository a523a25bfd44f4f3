package com.dorlenex.mdw.metamodel.uml21;


import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Raise Exception Action</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A raise exception action is an action that causes an exception to occur. The input value becomes the exception object.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRaiseExceptionAction()
 * @model
 * @generated
 */
public interface RaiseExceptionAction extends Action {
    /**
     * Returns the value of the '<em><b>Exception</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An input pin whose value becomes an exception object.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Exception</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getRaiseExceptionAction_Exception()
     * @generated
     */
    InputPin getException();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.RaiseExceptionAction#getException <em>Exception</em>}' containment reference.
     *
     * @param value the new value of the '<em>Exception</em>' containment reference.
     * @see #getException()
     * @generated
     */
    void setException(InputPin value);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Exception</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createException(String name, Type type, EClass eClass);

    /**
     * Creates a new {@link InputPin}, sets it as (or adds it to) the '<em>Exception</em>' containment reference and returns it.
     * @generated NOT
     */
    InputPin createException(String name, Type type);

} // RaiseExceptionAction
