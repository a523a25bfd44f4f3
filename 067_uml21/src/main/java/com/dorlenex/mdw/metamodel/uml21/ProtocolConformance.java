package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Protocol Conformance</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * Protocol state machines can be redefined into more specific protocol state machines, or into behavioral state machines. Protocol conformance declares that the specific protocol state machine specifies a protocol that conforms to the general state machine one, or that the specific behavioral state machine abide by the protocol of the general protocol state machine.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolConformance()
 * @model
 * @generated
 */
public interface ProtocolConformance extends DirectedRelationship {
    /**
     * Returns the value of the '<em><b>General Machine</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the protocol state machine to which the specific state machine conforms.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>General Machine</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolConformance_GeneralMachine()
     * @generated
     */
    ProtocolStateMachine getGeneralMachine();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProtocolConformance#getGeneralMachine <em>General Machine</em>}' reference.
     *
     * @param value the new value of the '<em>General Machine</em>' reference.
     * @see #getGeneralMachine()
     * @generated
     */
    void setGeneralMachine(ProtocolStateMachine value);

    /**
     * Returns the value of the '<em><b>Specific Machine</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the state machine which conforms to the general state machine.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Specific Machine</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getProtocolConformance_SpecificMachine()
     * @generated
     */
    ProtocolStateMachine getSpecificMachine();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.ProtocolConformance#getSpecificMachine <em>Specific Machine</em>}' reference.
     *
     * @param value the new value of the '<em>Specific Machine</em>' reference.
     * @see #getSpecificMachine()
     * @generated
     */
    void setSpecificMachine(ProtocolStateMachine value);

} // ProtocolConformance
