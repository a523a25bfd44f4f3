package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Exception Handler</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An exception handler is an element that specifies a body to execute in case the specified exception occurs during the execution of the protected node.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExceptionHandler()
 * @model
 * @generated
 */
public interface ExceptionHandler extends Element {
    /**
     * Returns the value of the '<em><b>Handler Body</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A node that is executed if the handler satisfies an uncaught exception.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Handler Body</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExceptionHandler_HandlerBody()
     * @generated
     */
    ExecutableNode getHandlerBody();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExceptionHandler#getHandlerBody <em>Handler Body</em>}' reference.
     *
     * @param value the new value of the '<em>Handler Body</em>' reference.
     * @see #getHandlerBody()
     * @generated
     */
    void setHandlerBody(ExecutableNode value);

    /**
     * Returns the value of the '<em><b>Exception Input</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An object node within the handler body. When the handler catches an exception, the exception token is placed in this node, causing the body to execute.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Exception Input</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExceptionHandler_ExceptionInput()
     * @generated
     */
    ObjectNode getExceptionInput();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExceptionHandler#getExceptionInput <em>Exception Input</em>}' reference.
     *
     * @param value the new value of the '<em>Exception Input</em>' reference.
     * @see #getExceptionInput()
     * @generated
     */
    void setExceptionInput(ObjectNode value);

    /**
     * Returns the value of the '<em><b>Exception Type</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The kind of instances that the handler catches. If an exception occurs whose type is any of the classifiers in the set, the handler catches the exception and executes its body.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Exception Type</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExceptionHandler_ExceptionType()
     * @generated
     */
    MDWEList<Classifier> getExceptionTypes();

    /**
     * Returns the first element of '<em>Exception Type</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getExceptionType(String name);

    /**
     * Returns the first element of '<em>Exception Type</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching Classifier or null if not found
     * @generated NOT
     */
    Classifier getExceptionType(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Protected Node</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The node protected by the handler. The handler is examined if an exception propagates to the outside of the node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Protected Node</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExceptionHandler_ProtectedNode()
     * @generated
     */
    ExecutableNode getProtectedNode();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ExceptionHandler#getProtectedNode <em>Protected Node</em>}' reference.
     *
     * @param value the new value of the '<em>Protected Node</em>' reference.
     * @see #getProtectedNode()
     * @generated
     */
    void setProtectedNode(ExecutableNode value);

} // ExceptionHandler
