package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Protocol State Machine</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A protocol state machine is always defined in the context of a classifier. It specifies which operations of the classifier can be called in which state and under which condition, thus specifying the allowed call sequences on the classifier's operations. A protocol state machine presents the possible and permitted transitions on the instances of its context classifier, together with the operations which carry the transitions. In this manner, an instance lifecycle can be created for a classifier, by specifying the order in which the operations can be activated and the states through which an instance progresses during its existence.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolStateMachine()
 * @model
 * @generated
 */
public interface ProtocolStateMachine extends StateMachine {
    /**
     * Returns the value of the '<em><b>Conformance</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Conformance between protocol state machines.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Conformance</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolStateMachine_Conformance()
     * @generated
     */
    MDWEList<ProtocolConformance> getConformances();

    /**
     * Creates a new {@link ProtocolConformance}, sets it as (or adds it to) the '<em>Conformance</em>' containment reference list and returns it.
     * @generated NOT
     */
    ProtocolConformance createConformance(EClass eClass);

    /**
     * Creates a new {@link ProtocolConformance}, sets it as (or adds it to) the '<em>Conformance</em>' containment reference list and returns it.
     * @generated NOT
     */
    ProtocolConformance createConformance();

} // ProtocolStateMachine
