package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Execution Environment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * An execution environment is a node that offers an execution environment for specific types of components that are deployed on it in the form of executable artifacts.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExecutionEnvironment()
 * @model
 * @generated
 */
public interface ExecutionEnvironment extends Node {
} // ExecutionEnvironment
