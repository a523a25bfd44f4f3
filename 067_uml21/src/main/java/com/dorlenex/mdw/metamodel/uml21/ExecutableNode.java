package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Executable Node</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An executable node is an abstract class for activity nodes that may be executed. It is used as an attachment point for exception handlers.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutableNode()
 * @model abstract="true"
 * @generated
 */
public interface ExecutableNode extends ActivityNode {
    /**
     * Returns the value of the '<em><b>Handler</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * A set of exception handlers that are examined if an uncaught exception propagates to the outer level of the executable node.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Handler</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutableNode_Handler()
     * @generated
     */
    MDWEList<ExceptionHandler> getHandlers();

    /**
     * Creates a new {@link ExceptionHandler}, sets it as (or adds it to) the '<em>Handler</em>' containment reference list and returns it.
     * @generated NOT
     */
    ExceptionHandler createHandler(EClass eClass);

    /**
     * Creates a new {@link ExceptionHandler}, sets it as (or adds it to) the '<em>Handler</em>' containment reference list and returns it.
     * @generated NOT
     */
    ExceptionHandler createHandler();

} // ExecutableNode
